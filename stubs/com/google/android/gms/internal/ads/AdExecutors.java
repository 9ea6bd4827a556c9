// Stand-in for the ad SDK's background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
	public static final Executor a = Executors.newCachedThreadPool();
	public static final Executor b = Executors.newCachedThreadPool();
}
