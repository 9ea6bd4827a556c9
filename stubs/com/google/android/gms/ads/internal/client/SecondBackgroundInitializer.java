// Stand-in for the ad SDK's second background-thread initialisation task.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class SecondBackgroundInitializer extends BackgroundInitializer {

	public SecondBackgroundInitializer(MobileAdsSettingManager manager, Context context) {
		super(manager, context);
	}
}
