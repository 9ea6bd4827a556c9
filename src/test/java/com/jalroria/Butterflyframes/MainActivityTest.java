package com.jalroria.Butterflyframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Answers a query with one row holding the DATA column, as the media store does; "empty" has
	 * no row and "nopath" has no DATA column, as other providers may. */
	public static class MediaProvider extends ContentProvider {
		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] {
					uri.getPath().equals("/nopath") ? "_id" : MediaStore.Images.Media.DATA });
			if (uri.getPath().equals("/empty")) return cursor;
			cursor.addRow(new Object[] { "/sdcard/picked" + uri.getLastPathSegment() + ".jpg" });
			return cursor;
		}
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	private static String startedClass(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static void grant(String permission) {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
	}

	@Test
	public void startInitialisesAdsAndPlacesBanner() {
		MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();
		ads.initialized = false;
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertTrue(ads.initialized);
		assertTrue(ads.initListeners.isEmpty());
		AdView banner = (AdView) main.adContainer.getChildAt(0);
		assertEquals(main.getString(R.string.ad_unit_idb), banner.adUnitId);
		assertEquals(320, banner.adSize.width);
		assertEquals(50, banner.adSize.height);
	}

	@Test
	public void bannerHeightFollowsWidthBandsCapAndFloor() {
		String[][] cases = { { "w700dp-h800dp", "700", "87" }, { "w640dp-h800dp", "640", "81" },
				{ "w600dp-h400dp", "600", "60" }, { "w500dp-h300dp", "500", "50" },
				{ "w480dp-h800dp", "480", "68" } };
		for (String[] c : cases) {
			RuntimeEnvironment.setQualifiers(c[0]);
			AdSize size = Robolectric.setupActivity(MainActivity.class).adView.adSize;
			assertEquals(c[0], Integer.parseInt(c[1]), size.width);
			assertEquals(c[0], Integer.parseInt(c[2]), size.height);
			assertTrue(size.d);
		}
	}

	@Test
	public void cameraAsksPermissionThenCapturesAndOpensGallery() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.previewButton.performClick();
		ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
		assertEquals(1, request.requestCode);
		assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[1]);

		grant("android.permission.CAMERA");
		main.previewButton.performClick();
		ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(1, capture.requestCode);
		assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
		assertEquals(FileProvider.getUriForFile(main, "com.jalroria.Butterflyframes.fileprovider",
				main.getPhotoFile()), capture.intent.getParcelableExtra("output"));

		shadowOf(main).clearNextStartedActivities();
		shadowOf(main).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(main).getNextStartedActivity());
		shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
		Intent gallery = shadowOf(main).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
		assertEquals(main.getPhotoFile().getAbsolutePath(), gallery.getStringExtra("imgpath"));
	}

	@Test
	public void pickAsksPermissionThenReadsPickedPathAndOpensGallery() {
		Robolectric.setupContentProvider(MediaProvider.class, "media.test");
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.editButton.performClick();
		assertEquals(2, shadowOf(main).getLastRequestedPermission().requestCode);

		grant("android.permission.WRITE_EXTERNAL_STORAGE");
		main.editButton.performClick();
		ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(2, pick.requestCode);
		Intent inner = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_PICK, inner.getAction());
		shadowOf(main).clearNextStartedActivities();

		Intent data = new Intent().setData(Uri.parse("content://media.test/7"));
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, data);
		assertNull(shadowOf(main).getNextStartedActivity());
		for (String other : new String[] { "content://media.test/empty", "content://media.test/nopath" }) {
			shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(other)));
			assertNull(other, shadowOf(main).getNextStartedActivity());
		}
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, data);
		Intent gallery = shadowOf(main).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
		assertEquals("/sdcard/picked7.jpg", gallery.getStringExtra("imgpath"));
	}

	@Test
	public void moreOpensLoadImage() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.moreFunButton.performClick();
		assertEquals(LoadImage.class.getName(), startedClass(main));
	}

	@Test
	public void loadImageShowsSavedJpegsOnly() throws Exception {
		assertEquals(0, Robolectric.setupActivity(LoadImage.class).imageList.getChildCount());

		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				RuntimeEnvironment.getApplication().getString(R.string.app_name));
		dir.mkdirs();
		for (String name : new String[] { "1.jpg", "2.jpg", "notes.txt" }) {
			try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
				Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
		}
		LoadImage load = Robolectric.setupActivity(LoadImage.class);
		assertEquals(2, load.imageList.getChildCount());
		assertTrue(((ImageView) load.imageList.getChildAt(0)).getDrawable() != null);
	}

	@Test
	public void rateOpensMarketListingElseHttps() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.rate).performClick();
		assertEquals("market://details?id=com.jalroria.Butterflyframes",
				shadowOf(main).getNextStartedActivity().getDataString());

		// With activity checks on, only the https listing resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		String https = "https://play.google.com/store/apps/details?id=com.jalroria.Butterflyframes";
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(https)), browser);
		main.nave(null);
		assertEquals(https, shadowOf(main).getNextStartedActivity().getDataString());
	}

	private static Dialog pressBack(MainActivity main) {
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void backShowsAppGridWhoseItemsOpenTheirListings() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Dialog dialog = pressBack(main);
		assertTrue(dialog.isShowing());
		GridView grid = dialog.findViewById(R.id.grid);
		assertEquals(9, grid.getAdapter().getCount());
		TextView third = (TextView) grid.getAdapter().getView(2, null, grid);
		assertEquals("Tajmahal Photo Frames", third.getText().toString());

		grid.performItemClick(third, 2, 2);
		assertEquals("market://details?id=com.jalroria.tajmahalframes",
				shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void exitCancelAndRateButtons() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Dialog dialog = pressBack(main);
		dialog.findViewById(R.id.cancelBtn).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		dialog = pressBack(main);
		dialog.findViewById(R.id.rateme).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("market://details?id=com.jalroria.Butterflyframes",
				shadowOf(main).getNextStartedActivity().getDataString());

		dialog = pressBack(main);
		dialog.findViewById(R.id.exitBtn).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
	}
}
