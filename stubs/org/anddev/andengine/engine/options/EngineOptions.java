// Stand-in for AndEngine's EngineOptions: holds the camera the engine maps touches to.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation { LANDSCAPE }

	private final Camera mCamera;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() { return mCamera; }
	/**
	 * The flag is ignored here, whereas AndEngine's Engine throws from getMusicManager unless
	 * music was enabled.
	 */
	public EngineOptions setNeedsMusic(boolean pNeedsMusic) { return this; }
	public EngineOptions setNeedsSound(boolean pNeedsSound) { return this; }
}
