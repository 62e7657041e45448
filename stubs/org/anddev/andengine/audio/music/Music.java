// Stand-in for AndEngine's Music: keeps volume, looping and playing state; plays no audio.
package org.anddev.andengine.audio.music;

public class Music {
	private float mVolume = 1;
	private boolean mLooping, mPlaying;

	public float getVolume() { return mVolume; }
	public void setVolume(float pVolume) { mVolume = pVolume; }
	public boolean isLooping() { return mLooping; }
	public void setLooping(boolean pLooping) { mLooping = pLooping; }
	public boolean isPlaying() { return mPlaying; }
	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public void resume() { mPlaying = true; }
}
