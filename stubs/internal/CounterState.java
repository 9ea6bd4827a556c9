// Stand-in for the library's shared counter state.
package internal;

public class CounterState {
}
