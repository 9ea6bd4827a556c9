/*
 * Stores the gallery position of the selected item in the activity's static selectedFrame, which
 * the dialog's select button later applies; clearing the selection changes nothing.
 */
package com.jalroria.Butterflyframes;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener
{

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view,
      int position, long id)
  {

    WeddingFrameActivity.selectedFrame = position;
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent)
  {
  }
}
