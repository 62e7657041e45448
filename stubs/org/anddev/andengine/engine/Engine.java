// Stand-in for AndEngine's Engine: while started, ticks its timers on the main thread; hands
// touches to the scene in camera coordinates. No drawing.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {
	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = this::onTick;
	private Scene mScene;
	private long mLastTick;

	public Engine(EngineOptions pEngineOptions) { mEngineOptions = pEngineOptions; }

	public TextureManager getTextureManager() { return mTextureManager; }
	public MusicManager getMusicManager() { return mMusicManager; }
	public SoundManager getSoundManager() { return mSoundManager; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public void registerUpdateHandler(TimerHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	/**
	 * Ticks run every 10 ms on the main looper, so tests drive them by idling that looper, whereas
	 * AndEngine's Engine updates from its own update thread.
	 */
	public void start() {
		stop();
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, 10);
	}

	public void stop() { mHandler.removeCallbacks(mTick); }

	private void onTick() {
		long now = SystemClock.uptimeMillis();
		for (TimerHandler updateHandler : mUpdateHandlers) updateHandler.onUpdate((now - mLastTick) / 1000f);
		mLastTick = now;
		mHandler.postDelayed(mTick, 10);
	}

	public boolean onTouch(View pView, MotionEvent pEvent) {
		if (mScene == null) return false;
		Camera camera = mEngineOptions.getCamera();
		float x = camera.getMinX() + pEvent.getX() * camera.getWidth() / pView.getWidth();
		float y = camera.getMinY() + pEvent.getY() * camera.getHeight() / pView.getHeight();
		return mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
	}
}
