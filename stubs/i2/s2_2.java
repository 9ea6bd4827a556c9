// Stand-in for the ad SDK's initialisation-status callback, handed to the settings manager.
package i2;

public class s2_2 {
	public s2_2(t2_2 manager) {
	}
}
