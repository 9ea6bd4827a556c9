package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog and leaves the activity.
 */
public class ExitClickListener implements View.OnClickListener {

	public final Activity activity;
	public final Dialog dialog;

	public ExitClickListener(Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
		activity.finish();
	}
}
