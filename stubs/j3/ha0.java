// Stand-in for the ad SDK's background executors.
package j3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ha0 {
	public static final Executor a = Executors.newCachedThreadPool();
	public static final Executor b = Executors.newCachedThreadPool();
}
