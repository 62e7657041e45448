/*
 * Runs the game's main menu as an AndEngine activity. onLoadEngine measures the screen in
 * landscape terms and stores the results in G. It also reads the saved volume, which
 * onLoadResources then uses to pick the hdpi or mdpi asset folder and set the audio level.
 * onLoadScene wires the touch areas and, one second later, starts a 30 Hz timer that walks the rat
 * sprite back and forth along the bottom. Touches either launch Map and show an interstitial ad,
 * or toggle the 0/1 volume, which is persisted under "volume" in the "SUPER_RAT" preferences.
 */
package com.norvavel.mazejerryescape;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Menu extends BaseGameActivity implements Scene.IOnAreaTouchListener
{
	// Engine, Camera, Scene										//
	private Camera mCamera;
	private Scene mScene;
	private Sprite mBackgroundSp;
	private TiledSprite mPlaySp;
	/**
	 * Texture edge sizes in pixels, set in onLoadResources; on hdpi each is doubled, so P64
	 * becomes 128 and P512 becomes 1024.
	 */
	private int P64 , P128 , P256 , P512;	
	
	//Music														//
	private Music mMusic = null;
	private Sound mSound;
	
	//Rat														//
	private TiledSprite mRatSp;
	
	//Volume													//
	private TiledSprite mVolumeSp;
	/**
	 * Opened in onLoadEngine, before onLoadResources reads G.volume, and reused by the volume
	 * toggle.
	 */
	private SharedPreferences settings;
	private SharedPreferences.Editor editor;
	
	//Ads                                                       //
	AdRequest adRequest;
    InterstitialAd interstitial;
    
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        
        // An ad is requested as soon as the activity is created, so one may be ready by the time
        // Play is first pressed.
        adRequest = new AdRequest.Builder().build(); 
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        interstitial.loadAd(adRequest); 
	}
	
	public Engine onLoadEngine() 													//Called to make engine and camera		
	{
		DisplayMetrics dm = new DisplayMetrics();                                   // We set the width and height the Android Way
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        G.width = dm.widthPixels;
        G.height = dm.heightPixels;
        // Width and height are swapped when the display reports portrait, so width is always the
        // longer side. For example, 720x1280 becomes 1280x720, giving scaleX 2.667 and scaleY
        // 2.25, and hdpi is true because 1280 > 800.
        if(G.height>G.width) {G.width = dm.heightPixels; G.height = dm.widthPixels;}
        G.scaleX = G.width/480.0F;
        G.scaleY = G.height/320.0F;
        if(G.width>800) G.hdpi = true;
        
        settings = getSharedPreferences("SUPER_RAT",MODE_PRIVATE);
        // Defaults to 1 (sound on) when nothing is saved; the value is only ever written as 0 or
        // 1.
        G.volume = (byte)settings.getInt("volume", 1);
            
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
		mCamera = new Camera(0, 0, G.getX(480.0F), G.getY(320.0F));
		// The resolution policy is given the same size as the camera, so the view keeps that
		// aspect ratio.
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy((int)G.getX(480.0F), (int)G.getY(320.0F))
				, mCamera).setNeedsMusic(true).setNeedsSound(true);
		
        mEngine = new Engine(engineOptions);
		return mEngine;
	}
	 
@Override																					//Called to load textures, sprites and sounds
public void onLoadResources()
{		
		mScene = new Scene(1);
		
		// Relies on G.hdpi having been set in onLoadEngine, which AndEngine calls before this
		// method.
		if(G.hdpi){
			TextureRegionFactory.setAssetBasePath("hdpi/");						
			P64 = 128; 	P128 = 256;  P256 = 512; P512 = 1024;
		}
		else{
			TextureRegionFactory.setAssetBasePath("mdpi/");
			P64 = 64; 	P128 = 128;  P256 = 256; P512 = 512;
		}
	
		// background                                                               //
		Texture mBackgroundTx = new Texture(P512, P512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion mBackgroundRg = TextureRegionFactory.createFromAsset(mBackgroundTx, getApplicationContext(), "menu.png", 0, 0);
		mBackgroundSp = new Sprite(0, 0, G.getX(480.0F), G.getY(320.0F), mBackgroundRg);
		mScene.getLayer(0).addEntity(mBackgroundSp);
		mEngine.getTextureManager().loadTextures(mBackgroundTx);
		
		// Rat Menu														            //
		Texture mRatTx = new Texture(P256, P256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The rat sheet is 4 columns by 6 rows, so tile indices run 0 to 23; the animation timer
		// wraps before reaching 24.
		TiledTextureRegion mRatRg = TextureRegionFactory.createTiledFromAsset(mRatTx, getApplicationContext(), "raton.png", 0, 0,4,6);
		mRatSp = new TiledSprite(G.getX(49), G.getY(265), G.getX(62.0F), G.getY(42.0F), mRatRg);
		mScene.getLayer(0).addEntity(mRatSp);
		// Starts on tile 20, the first idle frame, matching the initial state of the animation
		// fields.
		mRatSp.setCurrentTileIndex(id);
		mEngine.getTextureManager().loadTextures(mRatTx);
		
		//StartButton
		Texture mPlayTx = new Texture(P256, P256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TiledTextureRegion mPlayRg = TextureRegionFactory.createTiledFromAsset(mPlayTx, getApplicationContext(), "boton_start.png", 0, 0,1,2);
		mPlaySp = new TiledSprite(G.getX(119), G.getY(200), G.getX(242.0F), G.getY(72.0F), mPlayRg);
		mScene.getLayer(0).addEntity(mPlaySp);
		mEngine.getTextureManager().loadTextures(mPlayTx);
		
		//VolumeButton
		Texture mVolumeTx = new Texture(P128, P64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TiledTextureRegion mVolumeRg = TextureRegionFactory.createTiledFromAsset(mVolumeTx, getApplicationContext(), "sonido.png", 0, 0,2,1);
		mVolumeSp = new TiledSprite(G.getX(415), G.getY(255), G.getX(55.0F), G.getY(55.0F), mVolumeRg);
		mScene.getLayer(0).addEntity(mVolumeSp);
		// G.volume (0 or 1) doubles as the tile index, so the button shows the matching on/off
		// frame.
		mVolumeSp.setCurrentTileIndex(G.volume);
		mEngine.getTextureManager().loadTextures(mVolumeTx);
		
		//Music
        try {
			mMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "sounds/menumusic.ogg");
			mMusic.setLooping(true);
			// The 0/1 volume is passed straight through, so the music is either silent or at full
			// level.
			mMusic.setVolume(G.volume);
			mMusic.play();
			
			// Music is loaded with a full asset path, but the sound factory needs its own base
			// path set before loading "button.ogg".
			SoundFactory.setAssetBasePath("sounds/");
			mSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "button.ogg");
			mSound.setVolume(G.volume);
		} catch (Exception e) {}  

}		
		
@Override
public Scene onLoadScene() 
{
	mEngine.setScene(mScene);
	
	mScene.getLayer(0).registerTouchArea(mPlaySp);
	mScene.getLayer(0).registerTouchArea(mVolumeSp);	
	mScene.setOnAreaTouchListener(this);
	
	final Handler handler = new Handler();
	final Runnable r = new Runnable()
	{
		public void run() 
		{
			// The rat animation starts one second after the scene is set, rather than immediately
			// when it loads.
			mEngine.registerUpdateHandler(handleGame);
			// Clears any remaining queued posts of this runnable, so the handler is registered
			// only once.
			handler.removeCallbacks(this);
		}
	};
	handler.postDelayed(r, 1000);
    
	return mScene;	
	}									

public void onLoadComplete() {}

@Override  
public boolean onAreaTouched( final TouchEvent pTouchEvent,final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY)    
{	
	// Only the finger-down action triggers anything; move and up events fall through and are still
	// consumed by the return below.
	if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)       
	{
		if(pTouchArea.equals(mPlaySp)){
			mSound.play();
			// Tile 1 is the pressed frame of the two-frame start button.
			mPlaySp.setCurrentTileIndex(1);
			startActivity(new Intent(Menu.this,Map.class));
			// The interstitial is shown after Map is started; onResume replaces it with a freshly
			// loaded one when the menu returns.
			interstitial.show();
		}
		else if(pTouchArea.equals(mVolumeSp)){
			editor = settings.edit();
			
			if(G.volume==1){
				G.volume = 0;
				mMusic.setVolume(0);
				mSound.setVolume(0);
			}
			else{
				G.volume = 1;
				mMusic.setVolume(G.volume);
				mSound.setVolume(1);
				// Plays the button sound on unmute only, as audible confirmation.
				mSound.play();
			}
			
			editor.putInt("volume", G.volume);
            // commit writes synchronously, so the saved setting matches G.volume before the tile
            // is updated.
            editor.commit(); 
            mVolumeSp.setCurrentTileIndex(G.volume);
		}		
	}
	return true;    
}

@Override
public void onPause() 
{
    super.onPause();
    if(this.mMusic!=null) this.mMusic.pause();
}

@Override                                    
public void onResume() 
{
    super.onResume();
    if(this.mMusic!=null) this.mMusic.resume();
    // A new InterstitialAd is created on every resume, because the one shown from Play has already
    // been used.
    adRequest = new AdRequest.Builder().build(); 
    interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
    interstitial.loadAd(adRequest); 
    
}
@Override
public void onDestroy()
{
    super.onDestroy();
    System.gc();
}
/**
 * Animation state. velX is -1 (walking left), 0 (idling) or 1 (walking right); id is the current
 * tile; toChange counts down the 5 ticks between frame changes; posX is the rat's centre in
 * unscaled units.
 */
private byte id=20,toChange=5,velX=0;
private int posX=80;

// Walks the rat between x=80 and x=400, idling at each end before turning around
private final TimerHandler handleGame = new TimerHandler(1/30F,true, new ITimerCallback ()
{
public void onTimePassed(final TimerHandler pTimerHandler)                                //Update Timer								      
  {													
	switch(velX)
	{
	// Each tick moves 2 units and advances through walk tiles 8 to 11 every 5 ticks. A full walk
	// from 400 to 80 takes 160 ticks, about 5.3 seconds at 30 Hz.
	case -1:
			posX-=2;
			// On reaching the end, the position is clamped and the rat switches to idle tile 20.
			if(posX<=80) {posX = 80; id = 20; velX=0;}
			else{
				toChange--;
				if(toChange==0){
					toChange = 5;
					id++;
					if(id==12) id = 8;
				}
			}
			// Subtracting 31, half of the sprite's 62-unit width, makes posX the sprite's centre.
			mRatSp.setPosition(G.getX(posX-31), G.getY(265));
			mRatSp.setCurrentTileIndex(id);
			break;
			
	case 0:
			// Idle steps through tiles 20 to 23, one every 5 ticks, for about 20 ticks in total;
			// reaching 24 ends the idle.
			toChange--;
			if(toChange==0){
				toChange = 5;
				id++;
				if(id==24) {
					id = 8;
					              //Update image with mirror image
					if(posX==400){velX = -1; mRatSp.getTextureRegion().setFlippedHorizontal(true);}
					else{velX = 1; mRatSp.getTextureRegion().setFlippedHorizontal(false);}
				}
				mRatSp.setCurrentTileIndex(id);
			}
			break;
			
	case 1:
			posX+=2;
			if(posX>=400) {posX = 400; id = 20; velX=0;}
			else{
				toChange--;
				if(toChange==0){
					toChange = 5;
					id++;
					if(id==12) id = 8;
				}
			}
			mRatSp.setPosition(G.getX(posX-31), G.getY(265));
			mRatSp.setCurrentTileIndex(id);
			break;
	}													   
 }
});

@Override
public void onBackPressed() 
{

	// The themed AlertDialog.Builder constructor only exists from Honeycomb on, so older devices
	// use the plain one.
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) 
		builder = new AlertDialog.Builder(this);
	else 
		builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	
	builder.setTitle("Thank you :)");
	builder.setMessage("Thank You For Playing Tom Maze and Jerry Escape");
	builder.setNegativeButton("RATE APP", new DialogInterface.OnClickListener() 
	{
		public void onClick(DialogInterface dialog, int which) 
		{   
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.norvavel.mazejerryescape"));
			startActivity(marketIntent); 
			Toast.makeText(Menu.this, "Thank you for your Rating", Toast.LENGTH_SHORT).show();
		}
	});
	builder.setPositiveButton("QUIT", new DialogInterface.OnClickListener() 
	{
		public void onClick(DialogInterface dialog, int which) 
		{   
			finish();   
		}
	});
	builder.setNeutralButton("MORE", new DialogInterface.OnClickListener() 
	{
		public void onClick(DialogInterface dialog, int which) 
		{   
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:Sample Studio"));
			startActivity(marketIntent); 
		}
	});
	
	AlertDialog alertDialog = builder.create();
	alertDialog.show();
}

	/**
	 * Assigned each time Back is pressed, so every dialog is built from a new builder.
	 */
	AlertDialog.Builder builder;
}
