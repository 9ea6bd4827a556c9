// Stand-in for the library's releasable type.
package internal;

public interface Releasable {
	void release();
}
