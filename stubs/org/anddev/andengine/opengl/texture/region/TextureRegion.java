// Stand-in for AndEngine's TextureRegion: the size of an image placed on a texture.
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion {
	private final int mWidth;

	/**
	 * Drops the height, unlike AndEngine's region.
	 */
	public TextureRegion(int pWidth, int pHeight) { mWidth = pWidth; }

	public int getWidth() { return mWidth; }
}
