// Stand-in for the ad SDK's initialisation listener type (the real SDK is not served here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
	void onInitializationComplete(InitializationStatus status);
}
