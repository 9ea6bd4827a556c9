// Stand-in for the ad SDK's request configuration: the test device ids.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
	/**
	 * The ids are dropped.
	 */
	public RequestConfiguration(List<String> testDeviceIds) {
	}
}
