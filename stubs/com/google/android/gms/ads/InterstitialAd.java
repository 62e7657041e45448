// Stand-in for Google Mobile Ads' InterstitialAd: no ad is fetched, so there is none to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context pContext) {}

	public void setAdUnitId(String pAdUnitId) {}
	public void loadAd(AdRequest pAdRequest) {}
	public void show() {}
}
