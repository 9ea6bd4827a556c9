/*
 * Shows a full-screen editor in which a photo, read from the "imgpath" extra and downsampled, sits
 * under a frame chosen by the "imgframe" extra or from a gallery dialog, with a text view that can
 * be dragged over it. Save captures the mainframe layout as a bitmap, writes it as a JPEG into a
 * Pictures folder named after the app and registers it with the media scanner; it also starts a
 * SavingTask thread and an interstitial load. Share writes the same capture to temp.jpg and offers
 * it through a FileProvider URI. The frame choice lives in static fields shared with
 * ItemSelectedListener and FrameAdapter.
 */
package com.jalroria.Butterflyframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import internal.StyleableArrays;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tasks.InterstitialLoadHandler;
import tasks.SavingTask;

import touch.PhotoTouchListener;

public class WeddingFrameActivity extends Activity {

	public FrameLayout mainFrame;
	public ImageView frameView;

	public ImageView saveButton, shareButton, loadFramesButton;

	/**
	 * Because the field is static, it points at the text view from the most recent onCreate.
	 */
	public static TextView textOnFrame;

	public static String imagePath;
	public Bitmap savedBitmap = null;
	public String savedFileName;

  /**
   * An index into frameDrawables. It is static so that ItemSelectedListener can set it without a
   * reference to the activity, and it keeps its value across activity instances in the same
   * process.
   */
  public static int selectedFrame = 0;
  /**
   * Gallery position N shows entry N; FrameAdapter shows every entry.
   */
  public static Integer[] frameDrawables = { 
    R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, 
    R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, 
    R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, 
    R.drawable.bg10, R.drawable.bg11, R.drawable.bg12,
    R.drawable.bg13, R.drawable.bg14
  };

  public ImageView photoView;

  public AlertDialog frameDialog;
  public AlertDialog.Builder dialogBuilder;

  public ProgressDialog savingDialog;

  /**
   * Every shown path only clears this field; the lifecycle overrides below drop it whenever the
   * screen is paused, left or destroyed.
   */
  public InterstitialAd interstitialAd;

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    interstitialAd = null;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    interstitialAd = null;
  }

  @Override
  public final void onPause() {
    super.onPause();
    interstitialAd = null;
  }

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, because Android throws if a window
		// feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_wedding);

    getWindowManager().getDefaultDisplay().getWidth();
    getWindowManager().getDefaultDisplay().getHeight();

		shareButton = findViewById(R.id.sharebut);
		textOnFrame = findViewById(R.id.textonframe);
		loadFramesButton = findViewById(R.id.loadframes);
		photoView = findViewById(R.id.imageview3);
		mainFrame = findViewById(R.id.mainframe);
		frameView = findViewById(R.id.imageView1);

		photoView.setOnTouchListener(new PhotoTouchListener());
		imagePath = getIntent().getStringExtra("imgpath");

		getIntent().getBooleanExtra("robin", false);

    // The "imgframe" extra indexes frameDrawables directly. A missing extra selects the first
    // frame, and a value outside 0 to 13 throws ArrayIndexOutOfBoundsException.
    frameView.setBackgroundResource(frameDrawables[getIntent().getIntExtra("imgframe", 0)]);
    BitmapFactory.decodeFile(getIntent().getStringExtra("imgpath"));

    // Decoding to a 400×400 minimum keeps a large photo from filling memory; a null result from an
    // unreadable path leaves the view empty.
    photoView.setImageBitmap(decodeSampledBitmapFromFile(imagePath, 400, 400));
		saveButton = findViewById(R.id.save);

		// Each button gets its own listener instance, and the listener tells the buttons apart by
		// comparing the clicked view with the fields.
		loadFramesButton.setOnClickListener(new ButtonClickListener());
		shareButton.setOnClickListener(new ButtonClickListener());
		saveButton.setOnClickListener(new ButtonClickListener());
		textOnFrame.setOnTouchListener(new FrameDragListener());

	}

  /**
   * Reads only the image bounds first, then decodes with the chosen sample size. For example, a
   * 3000×2000 file with minimums of 400 goes from 1 to 2 (1500×1000) to 4 (750×500); the loop
   * stops at 4 because 375 is below 400, so the result is about 750×500. Any Throwable, including
   * OutOfMemoryError, yields null.
   */
  private static Bitmap decodeSampledBitmapFromFile(String path, int minWidth, int minHeight) {
    try {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, bounds);

      // Double the sample size while the halved image still covers the minimum size
      int sampleSize = 1;
      while (bounds.outWidth / sampleSize / 2 >= minWidth
          && bounds.outHeight / sampleSize / 2 >= minHeight) {
        sampleSize *= 2;
      }

      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = sampleSize;
      return BitmapFactory.decodeFile(path, options);
    } catch (Throwable e) {
      e.printStackTrace();
      return null;
    }
  }

  public final class ButtonClickListener implements View.OnClickListener {
    public ButtonClickListener() {}
    
    @Override
    public final void onClick(View v) {
      if (v == loadFramesButton) {
        LayoutInflater framesDialogInflater = LayoutInflater.from(WeddingFrameActivity.this);
        View framesDialogLayout = framesDialogInflater.inflate(R.layout.dialoggallery, null);

        dialogBuilder = new AlertDialog.Builder(WeddingFrameActivity.this)
              .setView(framesDialogLayout)
              .setTitle("Choose Frame here...");

        Gallery g = framesDialogLayout.findViewById(R.id.gallerydlg);
        Button selButton = framesDialogLayout.findViewById(R.id.seldlgframe);

        g.setAdapter(new WeddingFrameActivity.FrameAdapter(WeddingFrameActivity.this));

        // The selected listener only records the position, which the dialog's button applies
        // later; a tap on an item applies it at once.
        g.setOnItemSelectedListener(new ItemSelectedListener());

        g.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              selectedFrame = position;
              frameView.setBackgroundResource(frameDrawables[selectedFrame]);
              // frameDialog is assigned below, before show, so it is already set by the time any
              // gallery or button click can arrive.
              frameDialog.dismiss();
          }
        });
        
        selButton.setOnClickListener(new View.OnClickListener() {
          
          @Override
          public void onClick(View v) {
              frameView.setBackgroundResource(frameDrawables[selectedFrame]);
              frameDialog.dismiss();
          }
        });
        
        frameDialog = dialogBuilder.create();

        frameDialog.show();
        } else if (v == saveButton) {
          if(interstitialAd != null) {
            interstitialAd = null;
          }

          // The final false makes the progress dialog non-cancelable, so neither back nor an
          // outside tap closes it.
          savingDialog = ProgressDialog.show(WeddingFrameActivity.this, "", "Saving...",
                           false, false);
          // SavingTask runs on its own thread, at the same time as the capture and file write that
          // follow on the UI thread.
          new Thread(new SavingTask(WeddingFrameActivity.this)).start();

          AdRequest.Builder requestBuilder = new AdRequest.Builder();
          AdRequest adRequest = new AdRequest(requestBuilder);

          // The load result goes to InterstitialLoadHandler, which receives this activity; the ad
          // unit id comes from the ad_unit_id string resource.
          InterstitialAd.load(WeddingFrameActivity.this,
            getResources().getString(R.string.ad_unit_id),
            adRequest, new InterstitialLoadHandler(WeddingFrameActivity.this));

          mainFrame = findViewById(R.id.mainframe);
          frameView = findViewById(R.id.imageView1);

          Log.v("savebut clicked", "");

          // The layout is captured while the drawing cache is switched on, and caching is switched
          // off again after the capture.
          mainFrame.setDrawingCacheEnabled(true);

          mainFrame.buildDrawingCache();
          mainFrame.setDrawingCacheEnabled(true);
          savedBitmap = Bitmap.createBitmap(mainFrame.getDrawingCache());
          mainFrame.setDrawingCacheEnabled(false);
          new BitmapDrawable(savedBitmap);

          try {
            // The target folder is Pictures/<app_name>/ in shared external storage. If mkdirs
            // cannot create it, opening the stream throws and the failure toast below is shown.
            String filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/" + 
                getResources().getString(R.string.app_name) + "/";

            File dir = new File(filePath);
            dir.mkdirs();

            savedFileName = "no";
            // Names the file after the current time in milliseconds, for example 12345.jpg for a
            // clock value of 12345. Successive saves therefore keep separate files unless they
            // fall in the same millisecond.
            savedFileName = Long.toString(System.currentTimeMillis()) + ".jpg";
            Log.d("image", "" + savedFileName);

            File file = new File(dir, savedFileName);

            FileOutputStream fOut = new FileOutputStream(file);
            savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

            fOut.flush();
            fOut.close();

            String[] filesToScan = { file.toString() };

            // Scanning registers the new JPEG with the media store so that gallery apps can list
            // it; the callback does nothing.
            MediaScannerConnection.scanFile(WeddingFrameActivity.this, filesToScan,
                null, new ScanCompletedListener());

            // The message shows only the folder's name, which is the app name, not the full path.
            Toast.makeText(getApplicationContext(),
                "Image is Saved in  " + file.getParentFile().getName(),
                Toast.LENGTH_SHORT).show();
          } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image could not be saved",
                Toast.LENGTH_SHORT).show();
          }


        } else if (v == shareButton) {
            interstitialAd = null;

            Log.v("Textbut clicked", "");

            mainFrame = findViewById(R.id.mainframe);

            mainFrame.buildDrawingCache();
            mainFrame.setDrawingCacheEnabled(true);
            Bitmap savedbitmap = Bitmap.createBitmap(mainFrame.getDrawingCache());
            mainFrame.setDrawingCacheEnabled(false);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            savedbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // The share capture goes to temp.jpg at the top of external storage. createNewFile
            // does nothing when that file already exists, and FileOutputStream truncates it, so
            // each share replaces the previous file.
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temp.jpg");
            try {
              f.createNewFile();
              FileOutputStream fo = new FileOutputStream(f);
              fo.write(bytes.toByteArray());
              fo.close();
            } catch (IOException e) {
              e.printStackTrace();
              Toast.makeText(getApplicationContext(), "Image could not be shared",
                  Toast.LENGTH_SHORT).show();
              // A write failure stops here, so no chooser opens.
              return;
            }

            // The authority must match a FileProvider declared in the manifest, and getUriForFile
            // throws IllegalArgumentException when the file lies outside the provider's configured
            // paths.
            Uri fileUri = FileProvider.getUriForFile(WeddingFrameActivity.this,
                getPackageName() + ".fileprovider", f);

            share.putExtra(Intent.EXTRA_STREAM, fileUri);

            startActivity(Intent.createChooser(share, "Share Image"));
      }
    }
  }
	
	/**
	 * An inner class so that it can call the activity's obtainStyledAttributes; it lists every
	 * frame drawable for the dialog's gallery.
	 */
	public final class FrameAdapter extends BaseAdapter {
    public Context context;

    public FrameAdapter(Context c)
    {
      this.context = c;
      TypedArray a = obtainStyledAttributes(StyleableArrays.galleryAttrs);
      a.getResourceId(0, 0);
      // A TypedArray must be recycled after use because it is a shared resource.
      a.recycle();
    }

    @Override
    public final int getCount()
    {
      return frameDrawables.length;
    }

    @Override
    public final Object getItem(int position)
    {
      // Both the item and its id are just the position; callers look up the drawable in
      // frameDrawables themselves.
      return position;
    }

    @Override
    public final long getItemId(int position)
    {
      return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
      // convertView is ignored, so each call builds a new ImageView. The position always stays
      // within frameDrawables because getCount returns the array's length.
      ImageView imageView = new ImageView(context);
      imageView.setImageResource(frameDrawables[position]);
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      return imageView;
    }
  }
}
