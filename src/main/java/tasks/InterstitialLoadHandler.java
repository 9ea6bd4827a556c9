package tasks;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalroria.Butterflyframes.WeddingFrameActivity;

/**
 * Keeps a loaded interstitial in the activity; a failed load leaves none.
 */
public class InterstitialLoadHandler extends InterstitialAdLoadCallback {

	public final WeddingFrameActivity activity;

	public InterstitialLoadHandler(WeddingFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(InterstitialAd ad) {
		activity.interstitialAd = ad;
	}

	@Override
	public void onAdFailedToLoad(String error) {
		activity.interstitialAd = null;
	}
}
