/*
 * Drags the touched view so that its center follows the finger's raw screen position on each move
 * event, and it consumes every touch event.
 */
package com.jalroria.Butterflyframes;

import android.view.MotionEvent;
import android.view.View;

public final class FrameDragListener implements View.OnTouchListener
{

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    if(event.getAction() == MotionEvent.ACTION_MOVE)
    {

      v.setX(event.getRawX() - v.getWidth() / 2.0F);
      v.setY(event.getRawY() - v.getHeight() / 2.0F);


    }
    return true;
  }
}
