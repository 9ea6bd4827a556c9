// Stand-in for the library's object handler type.
package internal;

public interface ObjectHandler {
	void handle(Object object);
}
