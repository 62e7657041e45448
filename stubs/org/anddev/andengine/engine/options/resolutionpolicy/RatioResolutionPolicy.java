// Stand-in for AndEngine's RatioResolutionPolicy; the render surface fills its parent.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(int pWidth, int pHeight) {}
}
