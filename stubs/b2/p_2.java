// Stand-in for the ad SDK's request configuration: the test device ids.
package b2;

import java.util.List;

public class p_2 {
	public p_2(List<String> testDeviceIds) {
	}
}
