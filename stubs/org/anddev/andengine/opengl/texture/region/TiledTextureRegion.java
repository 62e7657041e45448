// Stand-in for AndEngine's TiledTextureRegion: a region of tiles, which can be shown mirrored.
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	private boolean mFlippedHorizontal;

	public TiledTextureRegion(int pWidth, int pHeight) {
		super(pWidth, pHeight);
	}

	public boolean isFlippedHorizontal() { return mFlippedHorizontal; }

	public void setFlippedHorizontal(boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}
}
