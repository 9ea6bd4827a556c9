package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the photo; two fingers pinch-zoom it by the change in their distance on
 * screen.
 */
public class PhotoTouchListener implements View.OnTouchListener {

	private float lastX, lastY;
	private float lastDistance;

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getRawX();
			lastY = event.getRawY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			lastDistance = distance(event) * v.getScaleX();
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() >= 2) {
				float distance = distance(event) * v.getScaleX();
				if (lastDistance > 0) {
					float scale = v.getScaleX() * distance / lastDistance;
					v.setScaleX(scale);
					v.setScaleY(scale);
				}
				lastDistance = distance;
			} else if (!Float.isNaN(lastX)) {
				v.setTranslationX(v.getTranslationX() + event.getRawX() - lastX);
				v.setTranslationY(v.getTranslationY() + event.getRawY() - lastY);
			}
			lastX = event.getRawX();
			lastY = event.getRawY();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger left on the screen goes on dragging from its next position.
			lastX = Float.NaN;
			break;
		}
		return true;
	}

	/** In the view's own, unscaled coordinates. */
	private static float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}
}
