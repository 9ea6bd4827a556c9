// Stand-in for the ad SDK's initialisation-status callback, handed to the settings manager.
package com.google.android.gms.ads.internal.client;

public class InitializationStatusListener {
	public InitializationStatusListener(MobileAdsSettingManager manager) {
	}
}
