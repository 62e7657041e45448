// Stand-in for Google Mobile Ads' AdRequest: keeps its test devices. No network.
package com.google.android.gms.ads;

import java.util.HashSet;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	private final HashSet<String> mTestDevices = new HashSet<>();

	public boolean isTestDevice(String pDeviceId) { return mTestDevices.contains(pDeviceId); }

	public static class Builder {
		private final AdRequest mAdRequest = new AdRequest();

		public Builder addTestDevice(String pDeviceId) {
			mAdRequest.mTestDevices.add(pDeviceId);
			return this;
		}

		public AdRequest build() { return mAdRequest; }
	}
}
