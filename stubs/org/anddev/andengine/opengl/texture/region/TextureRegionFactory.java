// Stand-in for AndEngine's TextureRegionFactory: reads an asset's image size and refuses an image
// that does not fit its texture.
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

	public static TextureRegion createFromAsset(Texture pTexture, Context pContext, String pAssetPath, int pX, int pY) {
		// Returns a one-tile TiledTextureRegion, whereas AndEngine gives a plain TextureRegion
		// here.
		return createTiledFromAsset(pTexture, pContext, pAssetPath, pX, pY, 1, 1);
	}

	public static TiledTextureRegion createTiledFromAsset(Texture pTexture, Context pContext, String pAssetPath, int pX, int pY, int pTileColumns, int pTileRows) {
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		if (size.outWidth <= 0 || pX + size.outWidth > pTexture.getWidth() || pY + size.outHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException(sAssetBasePath + pAssetPath + " does not fit its texture");
		}
		return new TiledTextureRegion(size.outWidth, size.outHeight);
	}
}
