/*
 * Shows a horizontal gallery of fourteen background drawables for the image whose path arrives in
 * the "imgpath" extra. The gallery's click and selection listeners write the chosen position into
 * the static selectedIndex. Tapping the selection view then opens WeddingFrameActivity with that
 * path and index, and finishes this screen. selectedImagePath and selectedIndex are static, so
 * they outlive the activity and are shared with the listener classes.
 */
package com.jalroria.Butterflyframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import internal.StyleableArrays;

public class GalleryActivity extends Activity {

	public static Integer[] backgroundImages = { R.drawable.bg1,
			R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5,
			R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9,
			R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13,
			R.drawable.bg14 };
	public ImageView selectedFrame;
	public static String selectedImagePath;
	/**
	 * Not reset in onCreate; it changes only when a gallery listener reports a position, so a
	 * later visit starts from the last stored index.
	 */
	public static int selectedIndex = 0;

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// hide title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// layout of the gallery

		setContentView(R.layout.activity_gallery);

		// get selected image path
		selectedImagePath = getIntent().getStringExtra("imgpath");

		// to show frame of selected image
		selectedFrame = (ImageView) findViewById(R.id.selframe);

		Gallery gallery = (Gallery) findViewById(R.id.gallery1);
		gallery.setAdapter(new GalleryAdapter(this));
		gallery.setOnItemClickListener(new GalleryItemClickListener());
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener());
		selectedFrame.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(GalleryActivity.this,
						WeddingFrameActivity.class).putExtra("imgpath",
						selectedImagePath).putExtra("imgframe", selectedIndex));
				finish();
			}
		});

	}

	public final class GalleryAdapter extends BaseAdapter {

		public int GalItemBg;

		public Context cont;

		public GalleryAdapter(Context c) {
			cont = c;
			// Reads the first attribute of StyleableArrays.galleryAttrs from the activity's theme,
			// falling back to 0 if it is absent; recycle releases the TypedArray.
			TypedArray attrs = obtainStyledAttributes(StyleableArrays.galleryAttrs);
			GalItemBg = attrs.getResourceId(0, 0);
			attrs.recycle();
		}

		public int getCount() {
			return backgroundImages.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh ImageView is built on every call and convertView is ignored, so no views are
			// reused.
			ImageView i = new ImageView(cont);
			i.setImageResource(backgroundImages[position]);
			i.setScaleType(ImageView.ScaleType.FIT_XY);
			i.setLayoutParams(new Gallery.LayoutParams(
					android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.FILL_PARENT));
			// 30 px of padding on each side leaves a band where the item background resource shows
			// around the picture.
			i.setPadding(30, 30, 30, 30);
			i.setBackgroundResource(GalItemBg);
			return i;
		}
	}
}
