// Stand-in for the ad SDK's initialisation listener type (the real SDK is not served here).
package g2;

public interface b_2 {
	void a();
}
