// Stand-in for the ad SDK's flags: a and b (background initialisation paths) are off.
package com.google.android.gms.internal.ads;

public class Flag {
	public static final Flag a = new Flag(false);
	public static final Flag b = new Flag(false);

	private final Object value;

	public Flag(Object value) {
		this.value = value;
	}

	public Object get() {
		return value;
	}
}
