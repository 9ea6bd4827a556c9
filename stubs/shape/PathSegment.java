// Stand-in for the library's path segment type.
package shape;

public class PathSegment {
}
