// Stand-in for the ad SDK's flag registry: A8 (initialise off the calling thread) is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Flags {
	public static final Flag A8 = new Flag(false);

	public static void initialize(Context context) {
	}

	public Object get(Flag flag) {
		return flag.get();
	}
}
