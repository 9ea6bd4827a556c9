// Stand-in for the ad SDK's ad size: a width and a height in dp; d marks an anchored adaptive size.
package com.google.android.gms.ads;

public class AdSize {
	/** The fixed 320x50 banner. */
	public static final AdSize q = new AdSize(320, 50);

	public final int width;
	public final int height;
	public boolean d;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
