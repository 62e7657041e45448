// Stand-in for AndEngine's Sprite: position, size and region; a touch area. No drawing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite implements Scene.ITouchArea {
	private float mX, mY;
	private final float mWidth, mHeight;
	protected final TextureRegion mTextureRegion;

	public Sprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion) {
		mX = pX; mY = pY; mWidth = pWidth; mHeight = pHeight; mTextureRegion = pTextureRegion;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public TextureRegion getTextureRegion() { return mTextureRegion; }

	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }

	/**
	 * Tests only the plain rectangle, whereas AndEngine's sprite tests its rotated and scaled
	 * shape.
	 */
	public boolean contains(float pX, float pY) {
		return pX >= mX && pX < mX + mWidth && pY >= mY && pY < mY + mHeight;
	}
}
