/*
 * Sets up the activity's content view as a RelativeLayout holding AndEngine's render surface and a
 * smart-banner ad view. The surface is placed below the ad and the ad request is loaded after both
 * views are added. A third-party SDK is initialised before the layout is set. The four AndEngine
 * lifecycle callbacks are left empty or return null, so a subclass must supply the engine and
 * scene for this layout to render anything.
 */
package com.norvavel.mazejerryescape;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MyBaseGameActivity  extends BaseGameActivity
{

	@Override
	public Engine onLoadEngine() {
		return null;
	}

	@Override
	public void onLoadResources() {
		
	}

	@Override
	public Scene onLoadScene() {
		return null;
	}

	@Override
	public void onLoadComplete() {
	
	}

	protected void onSetContentView() 
	{
		final RelativeLayout relativeLayout = new RelativeLayout(this);
		FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
		
		AdView adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setTag("adView");
		// The id given here is what the surface's BELOW rule refers to, so it must be set before
		// that rule is added.
		adView.setId(1);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		// Marks the emulator as a test device, so requests made from it are treated as test
		// traffic.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build(); // TEST DEVICE
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			
		// mRenderSurfaceView and mEngine are inherited fields; mEngine must already exist when
		// this runs, since it becomes the surface's renderer.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);
		RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(this.createSurfaceViewLayoutParams());
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		surfaceViewLayoutParams.addRule(RelativeLayout.BELOW, adView.getId());
		relativeLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		// Added without layout rules, so the ad sits at the top-left, with the surface laid out
		// beneath it.
		relativeLayout.addView(adView , params);
		adView.loadAd(adRequest);

		//StartApp
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID","YOUR_APP_ID",true);
        
		this.setContentView(relativeLayout, relativeLayoutLayoutParams);
	    
	}
}
