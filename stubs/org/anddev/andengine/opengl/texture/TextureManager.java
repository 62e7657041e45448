// Stand-in for AndEngine's TextureManager: nothing goes to a GPU here.
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	public void loadTextures(Texture... pTextures) {}
}
