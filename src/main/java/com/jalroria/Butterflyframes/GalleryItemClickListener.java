/*
 * Stores the tapped gallery position in GalleryActivity's shared static selectedIndex.
 */
package com.jalroria.Butterflyframes;

import android.view.View;
import android.widget.AdapterView;

public class GalleryItemClickListener implements AdapterView.OnItemClickListener {

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		GalleryActivity.selectedIndex = position;
	}
}
