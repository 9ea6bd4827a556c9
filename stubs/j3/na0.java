// Stand-in for the ad SDK's logger.
package j3;

import android.util.Log;

public class na0 {
	public static void b(String message) {
		Log.d("Ads", message);
	}

	public static void h(String message, Throwable error) {
		Log.w("Ads", message, error);
	}
}
