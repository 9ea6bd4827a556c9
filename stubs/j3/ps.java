// Stand-in for the ad SDK's flags: a and b (background initialisation paths) are off.
package j3;

public class ps {
	public static final ps a = new ps(false);
	public static final ps b = new ps(false);

	private final Object value;

	public ps(Object value) {
		this.value = value;
	}

	public Object e() {
		return value;
	}
}
