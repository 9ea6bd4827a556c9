// Stand-in for the ad SDK's client holder: d is the instance, c its flag reader.
package i2;

import j3.fr;

public class r_2 {
	public static final r_2 d = new r_2();

	public final fr c = new fr();
}
