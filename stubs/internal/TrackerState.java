// Stand-in for the library's shared tracker state.
package internal;

public class TrackerState {
}
