// Stand-in for the ad SDK's second background-thread initialisation task.
package i2;

import android.content.Context;

public class r2_2 extends q2_2 {

	public r2_2(t2_2 manager, Context context) {
		super(manager, context);
	}
}
