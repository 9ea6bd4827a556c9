// Stand-in for the ad SDK's flag registry: A8 (initialise off the calling thread) is off.
package j3;

import android.content.Context;

public class fr {
	public static final ps A8 = new ps(false);

	public static void c(Context context) {
	}

	public Object a(ps flag) {
		return flag.e();
	}
}
