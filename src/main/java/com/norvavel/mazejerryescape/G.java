package com.norvavel.mazejerryescape;

/**
 * The game's globals: screen size, scale from the 480x320 layout, hdpi art, and volume (0 or 1).
 */
public class G
{
	public static int width, height;
	/**
	 * Screen size over the layout, e.g. height 540 gives scaleY 540/320 = 1.6875.
	 */
	public static float scaleX, scaleY;
	public static boolean hdpi;
	public static byte volume;

	// Scales a coordinate of the 480x320 layout to the screen.
	public static float getX(float x) { return x * scaleX; }
	public static float getY(float y) { return y * scaleY; }
}
