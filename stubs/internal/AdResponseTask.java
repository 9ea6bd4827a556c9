// Stand-in for the task that asks the ad signals service for a response. It reaches no service:
// the response, with the requested code, is on its queue at once.
package internal;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AdResponseTask {
	public final BlockingQueue<AdResponse> responseQueue = new LinkedBlockingQueue<>();
	public final long startTime = System.currentTimeMillis();
	private final EventLogger logger;

	public AdResponseTask(Context context, int code, String str, String str2, EventLogger logger) {
		this.logger = logger;
		AdResponse response = new AdResponse();
		response.code = code;
		responseQueue.add(response);
	}

	public void logEvent(int event, long startTime, Exception error) {
		logger.events.add(event + "@" + startTime);
	}
}
