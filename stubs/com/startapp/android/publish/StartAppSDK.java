// Stand-in for the StartApp SDK: init only records that it ran. No network.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
	private static boolean sInitialised;

	public static void init(Activity pActivity, String pDeveloperId, String pAppId, boolean pReturnAds) { sInitialised = true; }

	public static boolean isInitialised() { return sInitialised; }
}
