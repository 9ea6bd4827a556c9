/*
 * Stores each newly selected gallery position in GalleryActivity.selectedIndex; when nothing is
 * selected, the last index stays.
 */
package com.jalroria.Butterflyframes;

import android.view.View;
import android.widget.AdapterView;

public class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		GalleryActivity.selectedIndex = position;
	}

	public void onNothingSelected(AdapterView<?> view) {
	}
}
