// Stand-in for AndEngine's Scene and its layers: finds the touch area a touch falls on.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene {
	private final Layer[] mLayers;
	private IOnAreaTouchListener mOnAreaTouchListener;

	public Scene(int pLayerCount) {
		mLayers = new Layer[pLayerCount];
		for (int i = 0; i < pLayerCount; i++) mLayers[i] = new Layer();
	}

	public Layer getLayer(int pLayerIndex) { return mLayers[pLayerIndex]; }
	public void setOnAreaTouchListener(IOnAreaTouchListener pOnAreaTouchListener) { mOnAreaTouchListener = pOnAreaTouchListener; }

	public boolean onSceneTouchEvent(TouchEvent pTouchEvent) {
		float x = pTouchEvent.getX(), y = pTouchEvent.getY();
		for (Layer layer : mLayers) {
			for (ITouchArea area : layer.mTouchAreas) {
				if (mOnAreaTouchListener != null && area.contains(x, y)) {
					return mOnAreaTouchListener.onAreaTouched(pTouchEvent, area, x - area.getX(), y - area.getY());
				}
			}
		}
		return false;
	}

	public static class Layer {
		private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();

		/**
		 * The entity is dropped, whereas AndEngine's layer keeps it for drawing and updates.
		 */
		public void addEntity(Sprite pEntity) {}
		public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
	}

	public interface ITouchArea {
		float getX();
		float getY();
		boolean contains(float pX, float pY);
	}

	public interface IOnAreaTouchListener {
		boolean onAreaTouched(TouchEvent pTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
