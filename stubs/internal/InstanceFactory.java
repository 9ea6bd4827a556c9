// Stand-in for the library's instance factory type.
package internal;

public interface InstanceFactory {
	Object create();
}
