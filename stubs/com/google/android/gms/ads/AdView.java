// Stand-in for Google Mobile Ads' AdView: a banner-high View that keeps its unit id and request.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String mAdUnitId;
	private AdRequest mAdRequest;

	public AdView(Context pContext) { super(pContext); }

	@Override
	protected void onMeasure(int pWidthSpec, int pHeightSpec) { setMeasuredDimension(MeasureSpec.getSize(pWidthSpec), 50); }

	public String getAdUnitId() { return mAdUnitId; }
	public void setAdUnitId(String pAdUnitId) { mAdUnitId = pAdUnitId; }
	public void setAdSize(AdSize pAdSize) {}
	public AdRequest getAdRequest() { return mAdRequest; }
	public void loadAd(AdRequest pAdRequest) { mAdRequest = pAdRequest; }
}
