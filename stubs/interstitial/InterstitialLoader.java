// Stand-in for the ad SDK's interstitial ad. load never fills an ad: it answers the callback
// with a failed load.
package interstitial;

import android.content.Context;

import adrequest.AdLoadRequest;

public abstract class InterstitialLoader {

	public static void load(Context context, String adUnitId, AdLoadRequest request,
			InterstitialLoadCallback callback) {
		callback.onAdFailedToLoad("No fill");
	}
}
