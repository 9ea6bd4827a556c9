package ui;

import android.view.View;
import android.widget.AdapterView;

import com.jalroria.Butterflyframes.MainActivity;

/**
 * Opens the store listing of the tapped app.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {

	public final MainActivity activity;

	public GridItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openStoreListing(activity.menuPackages[position]);
	}
}
