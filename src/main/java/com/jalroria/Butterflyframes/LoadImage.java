package com.jalroria.Butterflyframes;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;

/**
 * Shows the images saved by WeddingFrameActivity, the .jpg files under Pictures/<app name>/, one
 * below the other.
 */
public class LoadImage extends Activity {

	public LinearLayout imageList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageList = new LinearLayout(this);
		imageList.setOrientation(LinearLayout.VERTICAL);
		File dir = new File(
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				getResources().getString(R.string.app_name));
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.getName().endsWith(".jpg")) {
					ImageView image = new ImageView(this);
					image.setAdjustViewBounds(true);
					image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
					imageList.addView(image);
				}
			}
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(imageList);
		setContentView(scroll);
	}
}
