// Working replacement for androidx.core's permission request (not served by the registries here).
package y;

import android.app.Activity;

public class a_2 {

	public static void d(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
