/*
 * Receives the mobile-ads initialization-complete callback and does nothing with the reported
 * status.
 */
package com.jalroria.Butterflyframes;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
	@Override
	public final void onInitializationComplete(InitializationStatus status) {
	}
}
