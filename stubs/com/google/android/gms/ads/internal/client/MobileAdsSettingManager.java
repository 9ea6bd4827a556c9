// Stand-in for the ad SDK's settings manager singleton. It reaches no ad server: initialising
// marks the SDK initialised and calls the registered listeners.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.g10;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsSettingManager {
	private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

	public final Object listenersLock = new Object();
	/** Listeners waiting for the end of initialisation. */
	public final List<OnInitializationCompleteListener> initListeners = new ArrayList<>();
	public boolean initializing;
	public boolean initialized;
	public final Object settingManagerLock = new Object();
	/** Set by ensureSettingManager. */
	public Manager settingManager;
	public RequestConfiguration requestConfiguration = new RequestConfiguration(new ArrayList<String>());

	public static MobileAdsSettingManager getInstance() {
		return instance;
	}

	public void ensureSettingManager(Context context) {
		if (settingManager == null) {
			settingManager = new Manager();
		}
	}

	public InitializationStatus getInitializationStatus() {
		return new InitializationStatus();
	}

	/** Initialises on the calling thread. */
	public void initialize(Context context) {
		List<OnInitializationCompleteListener> listeners;
		synchronized (listenersLock) {
			initializing = false;
			initialized = true;
			listeners = new ArrayList<>(initListeners);
			initListeners.clear();
		}
		InitializationStatus status = getInitializationStatus();
		for (OnInitializationCompleteListener listener : listeners) {
			listener.onInitializationComplete(status);
		}
	}

	/** Reaches no ad server: what it is handed is not used. */
	public static class Manager {
		public void setInitializationListener(InitializationStatusListener listener)
				throws RemoteException {
		}

		public void Y0(g10 info) throws RemoteException {
		}
	}
}
