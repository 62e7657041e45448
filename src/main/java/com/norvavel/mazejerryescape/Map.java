package com.norvavel.mazejerryescape;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/**
 * The game screen that the start button opens; its camera covers the menu's scaled 480x320.
 */
public class Map extends MyBaseGameActivity
{
	@Override
	public Engine onLoadEngine()
	{
		// On a 960x540 screen, with scaleX 2 and scaleY 1.6875, the camera spans 960x540 scene
		// units.
		Camera camera = new Camera(0, 0, G.getX(480.0F), G.getY(320.0F));
		mEngine = new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy((int)G.getX(480.0F), (int)G.getY(320.0F)), camera));
		return mEngine;
	}
}
