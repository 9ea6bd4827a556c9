// Stand-in for the ad SDK's service locator.
package runtime;

import helpers.IntentHelper;
import overlay.ActivityLauncher;

public class ServiceLocator {
	public static final ServiceLocator instance = new ServiceLocator();

	public final ActivityLauncher launcher = new ActivityLauncher();
	public final IntentHelper intentHelper = new IntentHelper();
}
