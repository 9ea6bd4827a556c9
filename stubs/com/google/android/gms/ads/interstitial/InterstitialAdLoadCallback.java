// Stand-in for the ad SDK's interstitial load callback.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

	public abstract void onAdLoaded(InterstitialAd ad);

	/**
	 * The SDK passes a LoadAdError.
	 */
	public abstract void onAdFailedToLoad(String error);
}
