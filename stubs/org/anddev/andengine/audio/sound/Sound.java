// Stand-in for AndEngine's Sound: keeps its volume and counts its plays; plays no audio.
package org.anddev.andengine.audio.sound;

public class Sound {
	private float mVolume = 1;
	private int mPlayCount;

	public float getVolume() { return mVolume; }
	public void setVolume(float pVolume) { mVolume = pVolume; }
	public int getPlayCount() { return mPlayCount; }
	public void play() { mPlayCount++; }
}
