// Stand-in for the ad SDK's background-thread initialisation task.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class BackgroundInitializer implements Runnable {
	private final MobileAdsSettingManager manager;
	private final Context context;

	public BackgroundInitializer(MobileAdsSettingManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void run() {
		manager.initialize(context);
	}
}
