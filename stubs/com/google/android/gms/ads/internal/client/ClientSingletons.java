// Stand-in for the ad SDK's client holder: its instance and that instance's flag reader.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Flags;

public class ClientSingletons {
	public static final ClientSingletons instance = new ClientSingletons();

	public final Flags flags = new Flags();
}
