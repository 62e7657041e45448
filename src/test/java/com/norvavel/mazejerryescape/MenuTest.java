/*
 * Robolectric tests that start the Menu activity, and once the Map activity, and check their state
 * by reading private fields through reflection. Taps are dispatched to the render surface, so they
 * reach the scene the way a finger would. Time is advanced by idling the main looper, which is
 * where the stub engine ticks its timers. The static values in G are read after a start to check
 * the screen set-up.
 */
package com.norvavel.mazejerryescape;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;
import java.lang.reflect.Field;
import java.time.Duration;
import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
	/**
	 * G's fields are static, so the hdpi flag set by the large-screen start in the first test
	 * could carry into later tests; this resets it.
	 */
	@After
	public void resetDisplay() { G.hdpi = false; }

	@Test
	public void startsWithLongerSideAsWidthAndArtForTheDisplay() throws Exception
	{
		Menu menu = start().get();
		// Robolectric's default screen is 320 by 470 dp at mdpi, so the longer side, 470, is
		// expected as the width, with the 480-wide low-density background.
		assertEquals(470, G.width);
		assertFalse(G.hdpi);
		assertEquals(480, ((Sprite) field(menu, "mBackgroundSp")).getTextureRegion().getWidth());

		// At the default mdpi density, this gives a 960 by 540 pixel landscape screen, and the
		// menu built next must pick the hdpi art.
		RuntimeEnvironment.setQualifiers("w960dp-h540dp-land");
		menu = Robolectric.buildActivity(Menu.class, menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName())).setup().get();
		assertEquals(540, G.height);
		// 540 / 320 = 1.6875, the vertical scale from the 320-high layout.
		assertEquals(1.6875f, G.scaleY, 0);
		assertTrue(G.hdpi);
		assertEquals(960, ((Sprite) field(menu, "mBackgroundSp")).getTextureRegion().getWidth());
		assertEquals(20, ((TiledSprite) field(menu, "mRatSp")).getCurrentTileIndex());
		assertEquals(1, ((TiledSprite) field(menu, "mVolumeSp")).getCurrentTileIndex());
		Music music = field(menu, "mMusic");
		assertTrue(music.isPlaying() && music.isLooping() && music.getVolume() == 1);
	}

	@Test
	public void musicPausesAndResumesAndEachResumeLoadsAnInterstitial() throws Exception
	{
		ActivityController<Menu> controller = start();
		Music music = field(controller.get(), "mMusic");
		// Kept so that, after the pause and resume, the test can show that the field holds a
		// different object.
		Object first = controller.get().interstitial;
		controller.pause();
		assertFalse(music.isPlaying());
		controller.resume();
		assertTrue(music.isPlaying());
		assertNotSame(first, controller.get().interstitial);
	}

	@Test
	public void backDialogRatesShowsMoreAndQuits()
	{
		Menu menu = start().get();
		clickBackDialog(menu, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("market://details?id=com.norvavel.mazejerryescape", shadowOf(menu).getNextStartedActivity().getDataString());
		assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());
		clickBackDialog(menu, AlertDialog.BUTTON_NEUTRAL);
		assertEquals("market://search?q=pub:Sample Studio", shadowOf(menu).getNextStartedActivity().getDataString());
		assertFalse(menu.isFinishing());
		clickBackDialog(menu, AlertDialog.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void volumeButtonMutesSavesAndUnmutesButBackgroundDoesNothing() throws Exception
	{
		Menu menu = start().get();
		Music music = field(menu, "mMusic");
		Sound click = field(menu, "mSound");
		TiledSprite button = field(menu, "mVolumeSp");
		// A tap on the background at (50, 50) must leave the volume tile unchanged.
		tap(menu, 50, 50);
		assertEquals(1, button.getCurrentTileIndex());
		tap(menu, 440, 280);
		assertEquals(0, button.getCurrentTileIndex());
		// Muting plays no click, so the play count stays at 0.
		assertTrue(music.getVolume() == 0 && click.getVolume() == 0 && click.getPlayCount() == 0);
		// A second Menu reads the saved volume, so its button starts on tile 0.
		assertEquals(0, ((TiledSprite) field(start().get(), "mVolumeSp")).getCurrentTileIndex());
		tap(menu, 440, 280);
		assertEquals(1, button.getCurrentTileIndex());
		assertTrue(music.getVolume() == 1 && click.getVolume() == 1 && click.getPlayCount() == 1);
		assertEquals(1, menu.getSharedPreferences("SUPER_RAT", 0).getInt("volume", 0));
	}

	@Test
	public void startButtonClicksAndOpensMap() throws Exception
	{
		Menu menu = start().get();
		// (240, 236) in the 480x320 layout is on the start button.
		tap(menu, 240, 236);
		assertEquals(1, ((Sound) field(menu, "mSound")).getPlayCount());
		assertEquals(1, ((TiledSprite) field(menu, "mPlaySp")).getCurrentTileIndex());
		assertEquals(Map.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void mapShowsItsEngineSurfaceAndTestBanner() throws Exception
	{
		Menu menu = start().get();
		tap(menu, 240, 236);
		Map map = Robolectric.buildActivity(Map.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		// The content view's first child is the layout that holds the render surface (child 0) and
		// the banner (child 1).
		ViewGroup root = (ViewGroup) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
		assertNotNull(field(map, "mEngine"));
		assertSame(field(map, "mEngine"), field(root.getChildAt(0), "mEngine"));
		AdView ad = (AdView) root.getChildAt(1);
		// The banner's bottom edge meets the surface's top edge, so the banner sits directly above
		// the game view.
		assertEquals(ad.getBottom(), root.getChildAt(0).getTop());
		assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ", ad.getAdUnitId());
		assertTrue(ad.getAdRequest().isTestDevice(AdRequest.DEVICE_ID_EMULATOR));
		assertTrue(StartAppSDK.isInitialised());
	}

	@Test
	public void ratIdlesThenWalksToEachEndAndStopsWhenPaused() throws Exception
	{
		long started = SystemClock.uptimeMillis();
		ActivityController<Menu> controller = start();
		TiledSprite rat = field(controller.get(), "mRatSp");
		// Tick 12 falls at started + 1000 + 400 + 15 ms; by then the rat has left its idle tile
		// and stands at x 49.
		idleUntil(started, 12);
		assertEquals(G.getX(49), rat.getX(), 0);
		assertEquals(22, rat.getCurrentTileIndex());
		idleUntil(started, 100);
		// Tick 100 is about halfway through the 88 ticks from tick 12 to tick 188, so the rat is
		// near x 209; the tolerance of 2 layout units absorbs timer rounding.
		assertEquals(G.getX(209), rat.getX(), G.getX(2));
		assertFalse(rat.getTextureRegion().isFlippedHorizontal());
		idleUntil(started, 188);
		assertEquals(G.getX(369), rat.getX(), 0);
		idleUntil(started, 276);
		assertEquals(G.getX(209), rat.getX(), G.getX(2));
		// On the way back, the region is mirrored so the rat faces left.
		assertTrue(rat.getTextureRegion().isFlippedHorizontal());
		idleUntil(started, 364);
		assertEquals(G.getX(49), rat.getX(), 0);
		// Pausing stops the engine's ticks, so the rat must still be at x 49 at tick 420.
		controller.pause();
		idleUntil(started, 420);
		assertEquals(G.getX(49), rat.getX(), 0);
	}

	private static ActivityController<Menu> start()
	{
		return Robolectric.buildActivity(Menu.class).setup();
	}

	// Runs the clock into the given tick of the rat's 30-per-second timer, which starts 1 s after the menu.
	private static void idleUntil(long started, int tick)
	{
		// The integer division truncates, so tick 100 gives 3333 ms. The extra 15 ms lets the
		// engine's 10 ms poll run past the tick boundary.
		long until = started + 1000 + tick * 1000L / 30 + 15;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(until - SystemClock.uptimeMillis()));
	}

	// Taps the point (x, y) of the 480x320 layout on the menu's render surface.
	private static void tap(Menu menu, float x, float y) throws Exception
	{
		View surface = field(menu, "mRenderSurfaceView");
		// Converts layout units to surface pixels; the engine maps them back through its camera.
		x = x * surface.getWidth() / 480;
		y = y * surface.getHeight() / 320;
		// A full DOWN then UP pair is sent, so a handler that reacts to either action sees it.
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static void clickBackDialog(Menu menu, int button)
	{
		// Each call opens a new dialog, so its title is checked before the chosen button is
		// pressed.
		menu.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Thank you :)", shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		// Runs any work the click posted, such as the toast or the activity start, before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static <T> T field(Object owner, String name) throws Exception
	{
		// Starts at the runtime class and walks up, so fields declared in a superclass, such as
		// BaseGameActivity's mEngine, are found.
		for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				// The cast is unchecked; a wrong target type fails with ClassCastException where
				// the caller assigns the result.
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {}
		}
	}
}
