// Stand-in for the library's default instance: it remembers being released.
package internal;

public class DefaultInstance implements Releasable {
	public boolean released;

	@Override
	public void release() {
		released = true;
	}
}
