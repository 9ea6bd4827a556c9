// Stand-in for the ad SDK's interstitial load callback.
package interstitial;

public abstract class InterstitialLoadCallback {

	public abstract void onAdLoaded(InterstitialLoader ad);

	public abstract void onAdFailedToLoad(String error);
}
