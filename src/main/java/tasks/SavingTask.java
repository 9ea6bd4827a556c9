package tasks;

import com.jalroria.Butterflyframes.WeddingFrameActivity;

/**
 * Runs on its own thread: keeps the "Saving..." dialog up for a moment, then dismisses it on the
 * UI thread.
 */
public class SavingTask implements Runnable {

	public final WeddingFrameActivity activity;

	public SavingTask(WeddingFrameActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.savingDialog.dismiss();
			}
		});
	}
}
