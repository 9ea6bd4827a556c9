/*
 * Home screen that starts mobile-ads initialization, installs a test-device request configuration,
 * and loads an adaptive banner once its container is laid out. The camera button captures into the
 * fixed file from getPhotoFile, and the edit button opens an image picker. onActivityResult turns
 * either result into a file path and opens GalleryActivity with it. The back key is intercepted in
 * onKeyDown to show a dialog with a grid of menuTitles and menuIcons plus exit, cancel and rate
 * buttons. The banner is paused, resumed and destroyed along with the activity.
 */
package com.jalroria.Butterflyframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;

import com.google.android.gms.ads.internal.client.BackgroundInitializer;
import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.InitializationStatusListener;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.client.SecondBackgroundInitializer;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.g10;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import ui.CancelClickListener;
import ui.ExitClickListener;
import ui.GridAdapter;
import ui.GridItemClickListener;
import ui.RateClickListener;

public class MainActivity extends Activity {


	public AdView adView;
	public static String lastImagePath;
	public Button editButton,previewButton,moreFunButton;
	public final MainActivity self = this;
	public FrameLayout adContainer;

	/**
	 * menuTitles, menuIcons and menuPackages are parallel arrays of nine entries each: index i of
	 * each describes the same item.
	 */
	public String[] menuTitles = { "Garden Live Wallpaper",
			"Peacock Photo Frames", "Tajmahal Photo Frames",
			"Happy Birthday Frames", "Nature Photo Frames",
			"Village Photo Frames", "Waterfall Photo Frames",
			"Rose Flower Clock", "Garden Photo Frames" };
	public int[] menuIcons = { R.drawable.r1, R.drawable.r2, R.drawable.r3,
			R.drawable.r4, R.drawable.r5, R.drawable.r6, R.drawable.r7,
			R.drawable.r8, R.drawable.r9, };
	public String[] menuPackages = { "com.jalroria.gardenlivewallpaper",
			"com.jalroria.peacockframes", "com.jalroria.tajmahalframes",
			"com.tz.happybirthdayframes", "com.tz.naturephotoframes",
			"com.jalroria.villagephotoframes", "com.tz.waterfallphotoframes",
			"com.tz.roseflowerclock", "com.tz.gardenphotoframes" };
	/**
	 * Tries the market: scheme first; if startActivity throws, for example because no store app
	 * handles it, it opens the web listing instead. That second startActivity is not guarded.
	 */
	public void openStoreListing(String appPackageName) {
		try {
			String urlString = "market://details?id=" + appPackageName;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(urlString));
			startActivity(intent);
		} catch (Exception e) {
			String urlString = "https://play.google.com/store/apps/details?id="
					+ appPackageName;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(urlString));
			startActivity(intent);
		}
	}

	/**
	 * Request 2 is the gallery pick and request 1 the camera capture, whose image is at
	 * getPhotoFile(); each must come back as RESULT_OK.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Asks only for the DATA column, which holds the image's file-system path.
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor;
		if (requestCode == 2 && resultCode == RESULT_OK) {
			if (null != data) {
				// Get the Image from data

				Uri selectedImage = data.getData();

				if (selectedImage != null) {
					// Get the cursor
					cursor = getContentResolver().query(selectedImage, projection,
							null, null, null);
					// Move to first row
					if (cursor != null) {

						// getColumnIndex gives -1 when the provider has no DATA column, and then
						// no screen opens. An empty cursor is skipped the same way.
						int columnIndex = cursor.getColumnIndex(projection[0]);
						if (cursor.moveToFirst() && columnIndex >= 0) {
							lastImagePath = cursor.getString(columnIndex);
							startActivity(new Intent(this, GalleryActivity.class)
									.putExtra("imgpath", lastImagePath));
						}
						// Closed whether or not a row was read.
						cursor.close();
					}
				}
			}
		} else if (requestCode == 1 && resultCode == RESULT_OK) {

			// The capture wrote to the file passed as the "output" extra, so the path is rebuilt
			// from getPhotoFile rather than read from data.
			File photoFile = getPhotoFile();
			Intent photoIntent = new Intent(this, GalleryActivity.class);

			System.out.println("DIRECT PATH " + photoFile.getAbsolutePath());

			photoIntent.putExtra("imgpath", photoFile.getAbsolutePath());
			startActivity(photoIntent);

		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_main);
		// Opens the "prefs" file but keeps no reference to it.
		getSharedPreferences("prefs", MODE_PRIVATE);
		previewButton = (Button) findViewById(R.id.preview);
		moreFunButton = (Button) findViewById(R.id.morefun);
		editButton = (Button) findViewById(R.id.edit);
		MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
		
	    AdInitListener adInitListener = new AdInitListener();
	    // register the listener; initialization is started only by the first caller
	    boolean startInitialization = false;
	    synchronized (adsManager.listenersLock) {
	    	if (adsManager.initializing) {
	    		adsManager.initListeners.add(adInitListener);
	    	} else if (!adsManager.initialized) {
	    		adsManager.initializing = true;
	    		adsManager.initListeners.add(adInitListener);
	    		startInitialization = true;
	    	} else {
	    		adsManager.getInitializationStatus();
	    	}
	    }
	    if (startInitialization) {
	    	synchronized (adsManager.settingManagerLock) {
	    		try {
	    			// A RemoteException here is only logged, and flag setup and initialization
	    			// below still go ahead.
	    			adsManager.ensureSettingManager(this);
	    			adsManager.settingManager.setInitializationListener(
	    					new InitializationStatusListener(adsManager));
	    			adsManager.settingManager.Y0(new g10());
	    			// the request configuration has to be present
	    			Objects.requireNonNull(adsManager.requestConfiguration);
	    			Objects.requireNonNull(adsManager.requestConfiguration);
	    		} catch (RemoteException e) {
	    			AdLogger.error("MobileAdsSettingManager initialization failed", e);
	    		}
	    		Flags.initialize(this);
	    		// Flag.a or Flag.b, each together with Flags.A8, sends initialization to a
	    		// different executor; otherwise it runs synchronously on the calling thread, here
	    		// the main thread.
	    		if ((Boolean) Flag.a.get()
	    				&& (Boolean) ClientSingletons.instance.flags.get(Flags.A8)) {
	    			AdLogger.debug("Initializing on bg thread");
	    			AdExecutors.a.execute(new BackgroundInitializer(adsManager, this));
	    		} else if ((Boolean) Flag.b.get()
	    				&& (Boolean) ClientSingletons.instance.flags.get(Flags.A8)) {
	    			AdExecutors.b.execute(new SecondBackgroundInitializer(adsManager, this));
	    		} else {
	    			AdLogger.debug("Initializing on calling thread");
	    			adsManager.initialize(this);
	    		}
	    	}
	    }
	    // Builds a request configuration that holds a single test-device id.
	    ArrayList<String> testDeviceIds = new ArrayList<>(Arrays.asList("1E97C77013574FC4039B28123C7787BA")); 
		RequestConfiguration configuration = new RequestConfiguration(testDeviceIds);
		MobileAdsSettingManager requestSettings = MobileAdsSettingManager.getInstance();
		// The swap is done under settingManagerLock so it cannot interleave with the
		// initialization block above. Once settingManager exists, a null previous configuration
		// makes requireNonNull throw.
		synchronized (requestSettings.settingManagerLock) {
			RequestConfiguration previousConfiguration = requestSettings.requestConfiguration;
			requestSettings.requestConfiguration = configuration;
			if (requestSettings.settingManager != null) {
				Objects.requireNonNull(previousConfiguration);
			}
		}
		adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
		// Posting defers loadBanner until after layout, so adContainer.getWidth() usually reports
		// the real width.
		this.adContainer.post(new Runnable() {
			@Override
			public void run() {
				MainActivity.this.loadBanner();
			}
		});
		previewButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Only the camera permission is checked. When it is missing, this tap just
				// requests camera and storage permissions under code 1 and starts no capture.
				if (ContextCompat.checkSelfPermission(self, "android.permission.CAMERA")
						!= PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(MainActivity.this, new String[] {
							"android.permission.CAMERA",
							"android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
				} else {
					Intent captureIntent = new Intent(
							"android.media.action.IMAGE_CAPTURE");
					// "output" is the capture-intent extra for the target file. The URI authority,
					// package name plus ".fileprovider", must match a FileProvider declared for
					// the app.
					captureIntent.putExtra("output",
							FileProvider.getUriForFile(MainActivity.this,
									getPackageName() + ".fileprovider", getPhotoFile()));
					// Request code 1 is the one onActivityResult treats as a camera capture.
					startActivityForResult(captureIntent, 1);
				}
			}

		});
		
		editButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (ContextCompat.checkSelfPermission(self, "android.permission.WRITE_EXTERNAL_STORAGE")
						!= PackageManager.PERMISSION_GRANTED)
					ActivityCompat.requestPermissions(MainActivity.this,
							new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 2);
				else {
					// Opens a chooser with an empty title for picking from external images; code 2
					// is the gallery branch in onActivityResult.
					Intent intent = new Intent(Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(
							Intent.createChooser(intent, ""), 2);
				}
			}
		});
		moreFunButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(MainActivity.this, LoadImage.class));
			}
		});
		

	}

	/**
	 * Always resolves to Pictures/<app_name>/image.jpg, so each capture overwrites the previous
	 * one. If mkdirs fails, that is only logged and the file is still returned.
	 */
	public File getPhotoFile() {
		File albumDir = new File(
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				getResources().getString(R.string.app_name));
		if ((!albumDir.exists()) && (!albumDir.mkdirs()))
			Log.e("ActivityHome", "Album directory not created");
		return new File(albumDir, "image.jpg");
	}

	/**
	 * Takes a View so it can be bound as a click handler from a layout; it opens this app's own
	 * store listing.
	 */
	public void nave(View view) {
		String appPackageName = getPackageName();
		openStoreListing(appPackageName);// package name of the app
	}

	@Override
	public void onBackPressed() {
		// the back key is handled in onKeyDown
	}
	/**
	 * Width example: a 1080 px container at density 2.625 gives adWidth 411 dp. A 2340 px screen
	 * height gives 891 dp, so maxHeight is min(90, 134) = 90. With 411 ≤ 432, adHeight is
	 * round(411/320*50) = 64, and the final size is 411 by max(min(64,90),50) = 64.
	 */
	private void loadBanner() {
		this.adView = new AdView(this);
		this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		this.adContainer.removeAllViews();
		this.adContainer.addView(this.adView);
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);
		float density = displayMetrics.density;
		float containerWidth = adContainer.getWidth();
		// Zero width means the container is not laid out yet, so the full screen width in pixels
		// is used instead.
		if (containerWidth == 0.0F)
			containerWidth = displayMetrics.widthPixels;
		int adWidth = (int) (containerWidth / density);
		// anchored adaptive banner size, limited by the screen height
		Resources resources = (getApplicationContext() != null ? getApplicationContext()
				: this).getResources();
		DisplayMetrics screenMetrics;
		int screenHeight;
		if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
				&& resources.getConfiguration() != null) {
			screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
		} else {
			screenHeight = -1;
		}
		AdSize adSize;
		if (screenHeight == -1) {
			// Without usable display metrics it falls back to the predefined AdSize.q.
			adSize = AdSize.q;
		} else {
			int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
			int adHeight;
			if (adWidth > 655) {
				adHeight = Math.round(adWidth / 728.0F * 90.0F);
			} else if (adWidth > 632) {
				adHeight = 81;
			} else if (adWidth > 526) {
				adHeight = Math.round(adWidth / 468.0F * 60.0F);
			} else if (adWidth > 432) {
				adHeight = 68;
			} else {
				adHeight = Math.round(adWidth / 320.0F * 50.0F);
			}
			// Height is capped by maxHeight (at most 90 and at most 15% of screen height) and
			// floored at 50. On screens under about 333 dp tall, the floor of 50 wins.
			adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
		}
		adSize.d = true;
		adView.setAdSize(adSize);
		AdRequest.Builder requestBuilder = new AdRequest.Builder();
		// The request comes from an empty builder, so no extra targeting is set.
		AdRequest adRequest = new AdRequest(requestBuilder);
		adView.loadAd(adRequest);

	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

	}

	/**
	 * Returns false for every key without calling super. Each back press builds and shows a fresh
	 * dialog.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			final Dialog dialog = new Dialog(MainActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.pop_up);

			GridView grid = (GridView) dialog.findViewById(R.id.grid);

			GridAdapter ad = new GridAdapter(MainActivity.this,
					menuTitles, menuIcons);
			// The grid listener gets this activity through self.
			grid.setOnItemClickListener(new GridItemClickListener(self));
			grid.setAdapter(ad);
			Button exitButton = (Button) dialog.findViewById(R.id.exitBtn);
			exitButton.setOnClickListener(new ExitClickListener(this,dialog));

			Button cancelButton = (Button) dialog.findViewById(R.id.cancelBtn);
			cancelButton.setOnClickListener(new CancelClickListener(dialog));

			Button rateme = (Button) dialog.findViewById(R.id.rateme);
			rateme.setOnClickListener(new RateClickListener(this,dialog));
			dialog.show();

		}
		return false;

	}

	@Override
	public void onPause() {
		super.onPause();
		// adView is created only when the posted loadBanner runs, so it can still be null here;
		// the same holds in onResume and onDestroy.
		if (adView != null) {
			adView.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}

}
