/*
 * Receives the media scanner's completion callback and ignores it, so the scan result is not used.
 */
package com.jalroria.Butterflyframes;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener
{

  @Override
  public final void onScanCompleted(String path, Uri uri)
  {
  }

}
