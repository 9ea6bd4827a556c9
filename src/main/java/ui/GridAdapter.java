package ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One grid item per title: the title with its icon above it. titles and icons are parallel.
 */
public class GridAdapter extends BaseAdapter {

	public final Context context;
	public final String[] titles;
	public final int[] icons;

	public GridAdapter(Context context, String[] titles, int[] icons) {
		this.context = context;
		this.titles = titles;
		this.icons = icons;
	}

	public int getCount() {
		return titles.length;
	}

	public Object getItem(int position) {
		return titles[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextView item = new TextView(context);
		item.setGravity(Gravity.CENTER);
		item.setText(titles[position]);
		item.setCompoundDrawablesWithIntrinsicBounds(0, icons[position], 0, 0);
		return item;
	}
}
