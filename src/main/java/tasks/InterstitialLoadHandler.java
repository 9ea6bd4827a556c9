package tasks;

import com.jalroria.Butterflyframes.WeddingFrameActivity;

import interstitial.InterstitialLoadCallback;
import interstitial.InterstitialLoader;

/**
 * Keeps a loaded interstitial in the activity; a failed load leaves none.
 */
public class InterstitialLoadHandler extends InterstitialLoadCallback {

	public final WeddingFrameActivity activity;

	public InterstitialLoadHandler(WeddingFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(InterstitialLoader ad) {
		activity.interstitialAd = ad;
	}

	@Override
	public void onAdFailedToLoad(String error) {
		activity.interstitialAd = null;
	}
}
