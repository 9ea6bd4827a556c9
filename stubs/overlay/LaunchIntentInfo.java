// Stand-in for the ad SDK's launch intent description.
package overlay;

import android.content.Intent;

public class LaunchIntentInfo {
	public boolean useActivityContext;
	public Intent launchTarget;
}
