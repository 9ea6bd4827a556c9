package com.jalroria.Butterflyframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {

	private String photoPath;

	@Before
	public void writePhoto() throws Exception {
		writePhoto(1000, 900);
	}

	private void writePhoto(int width, int height) throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		photoPath = photo.getPath();
	}

	private WeddingFrameActivity openEditor(int frame) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeddingFrameActivity.class)
				.putExtra("imgpath", photoPath).putExtra("imgframe", frame);
		return Robolectric.buildActivity(WeddingFrameActivity.class, intent).setup().get();
	}

	private static int frameOf(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	private static MotionEvent touch(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void galleryRecordsChoiceAndOpensEditor() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
				.putExtra("imgpath", photoPath);
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
		Gallery frames = gallery.findViewById(R.id.gallery1);
		assertEquals(14, frames.getAdapter().getCount());

		frames.setSelection(5);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(5, GalleryActivity.selectedIndex);
		frames.performItemClick(null, 3, 3);
		gallery.selectedFrame.performClick();

		Intent editor = shadowOf(gallery).getNextStartedActivity();
		assertEquals(WeddingFrameActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(photoPath, editor.getStringExtra("imgpath"));
		assertEquals(3, editor.getIntExtra("imgframe", -1));
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void editorShowsPhotoUnderChosenFrame() {
		WeddingFrameActivity editor = openEditor(4);
		assertEquals(R.drawable.bg5, frameOf(editor.frameView.getBackground()));
		assertTrue(editor.photoView.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void photoIsHalvedWhileBothSidesStayAtLeast400() throws Exception {
		int[][] cases = { { 1000, 900, 500, 450 }, { 399, 2000, 399, 2000 }, { 800, 800, 400, 400 },
				{ 3200, 1700, 800, 425 } };
		for (int[] c : cases) {
			writePhoto(c[0], c[1]);
			Bitmap photo = ((BitmapDrawable) openEditor(0).photoView.getDrawable()).getBitmap();
			assertEquals(c[2], photo.getWidth());
			assertEquals(c[3], photo.getHeight());
		}
	}

	@Test
	public void photoDragsAndZoomsTextFollowsFinger() {
		WeddingFrameActivity editor = openEditor(0);
		View photo = editor.photoView;
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 80));
		assertEquals(30f, photo.getTranslationX(), 0.01f);
		assertEquals(-20f, photo.getTranslationY(), 0.01f);

		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				100, 100, 200, 100));
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
		assertEquals(2f, photo.getScaleX(), 0.01f);
		assertEquals(2f, photo.getScaleY(), 0.01f);
		assertEquals(30f, photo.getTranslationX(), 0.01f);

		View text = WeddingFrameActivity.textOnFrame;
		text.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
		text.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 150));
		assertEquals(200f - text.getWidth() / 2f, text.getX(), 0.01f);
		assertEquals(150f - text.getHeight() / 2f, text.getY(), 0.01f);
	}

	@Test
	public void changeFrameByTapOrSelect() {
		WeddingFrameActivity editor = openEditor(0);
		editor.loadFramesButton.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		Gallery frames = dialog.findViewById(R.id.gallerydlg);
		assertEquals(14, frames.getAdapter().getCount());
		frames.performItemClick(null, 6, 6);
		assertEquals(R.drawable.bg7, frameOf(editor.frameView.getBackground()));
		assertFalse(dialog.isShowing());

		editor.loadFramesButton.performClick();
		dialog = ShadowDialog.getLatestDialog();
		frames = dialog.findViewById(R.id.gallerydlg);
		frames.setSelection(8);
		shadowOf(Looper.getMainLooper()).idle();
		dialog.findViewById(R.id.seldlgframe).performClick();
		assertEquals(R.drawable.bg9, frameOf(editor.frameView.getBackground()));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void saveWritesScannedJpegAndClosesProgress() throws Exception {
		WeddingFrameActivity editor = openEditor(0);
		editor.saveButton.performClick();
		assertTrue(editor.savingDialog.isShowing());
		assertNull(editor.interstitialAd);

		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				editor.getString(R.string.app_name));
		File saved = new File(dir, editor.savedFileName);
		Bitmap drawn = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(editor.mainFrame.getWidth(), drawn.getWidth());
		assertEquals(editor.mainFrame.getHeight(), drawn.getHeight());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.toString()));
		assertEquals("Image is Saved in  " + dir.getName(), ShadowToast.getTextOfLatestToast());

		for (int i = 0; i < 50 && editor.savingDialog.isShowing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(editor.savingDialog.isShowing());
	}

	@Test
	public void shareSendsJpegThroughFileProvider() throws Exception {
		WeddingFrameActivity editor = openEditor(0);
		editor.shareButton.performClick();
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());

		Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		assertEquals("content", uri.getScheme());
		try (InputStream in = editor.getContentResolver().openInputStream(uri)) {
			assertArrayEquals(Files.readAllBytes(temp.toPath()), in.readAllBytes());
		}
	}
}
