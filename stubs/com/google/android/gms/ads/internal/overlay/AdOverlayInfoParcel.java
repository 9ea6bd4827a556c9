// Stand-in for the ad SDK's overlay description: only the fields that AdHelper reads.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import client.AdClickListener;
import internal.OverlayClickListener;
import overlay.LaunchIntentInfo;

public class AdOverlayInfoParcel implements Parcelable {
	/** The launch intent, for the click branch. */
	public LaunchIntentInfo h;
	public AdClickListener i;
	/** The app-event listener; the click branch runs only without one. */
	public Object j;
	/** The ad's host, which may know its activity. */
	public Host k;
	/** The leave-app listener, handed to the launcher. */
	public Object p;
	/** The overlay type; 4 is a click. */
	public int r;
	public VersionInfo t = new VersionInfo();
	public OverlayClickListener F;

	public interface Host {
		Activity getActivity();
	}

	public static class VersionInfo {
		public boolean useClientJar;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes only r; the SDK writes every field, and this class has no CREATOR to read it
		// back.
		dest.writeInt(r);
	}
}
