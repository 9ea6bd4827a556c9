// Stand-in for the ad SDK's settings manager singleton. It reaches no ad server: initialising
// marks the SDK initialised and calls the registered listeners.
package i2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import j3.g10;

import java.util.ArrayList;
import java.util.List;

public class t2_2 {
	private static final t2_2 instance = new t2_2();

	public final Object a = new Object();
	/** Listeners waiting for the end of initialisation. */
	public final List<OnInitializationCompleteListener> b = new ArrayList<>();
	/** Initialisation is running. */
	public boolean c;
	/** Initialisation is done. */
	public boolean d;
	public final Object e = new Object();
	/** The settings manager, set by a(Context). */
	public Manager f;
	/** The request configuration. */
	public RequestConfiguration g = new RequestConfiguration(new ArrayList<String>());

	public static t2_2 c() {
		return instance;
	}

	public void a(Context context) {
		if (f == null) {
			f = new Manager();
		}
	}

	/** Called when initialisation is already done: nothing is left to do. */
	public void b() {
	}

	/** Initialises on the calling thread. */
	public void e(Context context) {
		List<OnInitializationCompleteListener> listeners;
		synchronized (a) {
			c = false;
			d = true;
			listeners = new ArrayList<>(b);
			b.clear();
		}
		InitializationStatus status = new InitializationStatus();
		for (OnInitializationCompleteListener listener : listeners) {
			listener.onInitializationComplete(status);
		}
	}

	/** Reaches no ad server: what it is handed is not used. */
	public static class Manager {
		public void u3(s2_2 listener) throws RemoteException {
		}

		public void Y0(g10 info) throws RemoteException {
		}
	}
}
