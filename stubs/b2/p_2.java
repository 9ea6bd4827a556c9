// Stand-in for the ad SDK's request configuration: the test device ids.
package b2;

import java.util.List;

public class p_2 {
	public final List<String> testDeviceIds;

	public p_2(List<String> testDeviceIds) {
		this.testDeviceIds = testDeviceIds;
	}
}
