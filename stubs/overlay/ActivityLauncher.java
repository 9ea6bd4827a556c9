// Stand-in for the ad SDK's activity launcher: it starts the launch target on the given context.
package overlay;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {

	public static boolean launch(Context context, LaunchIntentInfo info, Object leaveAppListener,
			Intent target) {
		if (target == null) {
			return false;
		}
		context.startActivity(target);
		return true;
	}
}
