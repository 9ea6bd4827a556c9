// Stand-in for the ad SDK's event logger: it keeps the events it is given.
package internal;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
	public static int responseState;

	public final List<String> events = new ArrayList<>();
}
