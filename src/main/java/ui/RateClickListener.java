package ui;

import android.app.Dialog;
import android.view.View;

import com.jalroria.Butterflyframes.MainActivity;

/**
 * Opens the app's own store listing and closes the dialog.
 */
public class RateClickListener implements View.OnClickListener {

	public final MainActivity activity;
	public final Dialog dialog;

	public RateClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		activity.nave(view);
		dialog.dismiss();
	}
}
