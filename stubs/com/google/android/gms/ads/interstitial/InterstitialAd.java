// Stand-in for the ad SDK's interstitial ad. load never fills an ad: it answers the callback
// with a failed load.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {

	public static void load(Context context, String adUnitId, AdRequest request,
			InterstitialAdLoadCallback callback) {
		// Answers at once, while the SDK answers later.
		callback.onAdFailedToLoad("No fill");
	}
}
