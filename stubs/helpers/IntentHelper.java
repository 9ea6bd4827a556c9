// Stand-in for the ad SDK's intent helper: it starts the given intent on the given context.
package helpers;

import android.content.Context;
import android.content.Intent;

public class IntentHelper {

	public static void startActivity(Context context, Intent intent) {
		context.startActivity(intent);
	}
}
