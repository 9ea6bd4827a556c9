// Stand-in for the ad SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLogger {
	public static void debug(String message) {
		Log.d("Ads", message);
	}

	public static void error(String message, Throwable error) {
		Log.e("Ads", message, error);
	}
}
