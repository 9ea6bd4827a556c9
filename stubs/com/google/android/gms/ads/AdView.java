// Stand-in for the ad SDK's banner view: it keeps its unit id and size and never fills an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public String adUnitId;
	public AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Can be set again here; the SDK throws IllegalStateException on a second set.
	 */
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/** This stand-in never fills an ad. */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
