package ui;

import android.content.Intent;

import com.jalroria.Butterflyframes.MainActivity;
import com.jalroria.Butterflyframes.Splash;

/**
 * Runs once the privacy policy is accepted: after a short wait it opens MainActivity on the UI
 * thread and finishes the splash screen.
 */
public class PrivacyCheckThread extends Thread {

	public final Splash splash;

	public PrivacyCheckThread(Splash splash) {
		this.splash = splash;
	}

	@Override
	public void run() {
		try {
			sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		splash.runOnUiThread(new Runnable() {
			public void run() {
				splash.startActivity(new Intent(splash, MainActivity.class));
				splash.finish();
			}
		});
	}
}
