// Stand-in for the library's flag value.
package internal;

public class FlagValue {
	private final Object value;

	public FlagValue(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
