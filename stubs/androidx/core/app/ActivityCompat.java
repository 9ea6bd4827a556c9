// Working replacement for androidx.core's permission request (not served by the registries here).
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {

	/**
	 * Skips androidx's check, which rejects null or empty permission names.
	 */
	public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
