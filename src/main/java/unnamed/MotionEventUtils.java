package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Utilities for {@link MotionEvent}.
 */
public class MotionEventUtils {
    /**
     * Returns the centroid point of a motion event.
     */
    public static PointF centroid(MotionEvent evt) {
        final int count = evt.getPointerCount();
        float sumX = 0f, sumY = 0f;
        for (int i = 0; i < count; i++) {
            sumX += evt.getX(i);
            sumY += evt.getY(i);
        }
        return new PointF(sumX / count, sumY / count);
    }


    /**
     * Get the X coordinate for the given pointer.
     *
     * @param event          motion event
     * @param pointerIndex   pointer index
     * @return the X coordinate
     */
    public static float getPointerX(MotionEvent event, int pointerIndex) {
        float delta = event.getRawX() - event.getX();
        return pointerIndex < event.getPointerCount() ? event.getX(pointerIndex) + delta : 0f;
    }


    /**
     * Get the Y coordinate for the given pointer.
     *
     * @param event          motion event
     * @param pointerIndex   pointer index
     * @return the Y coordinate
     */
    public static float getPointerY(MotionEvent event, int pointerIndex) {
        float delta = event.getRawY() - event.getY();
        return pointerIndex < event.getPointerCount() ? event.getY(pointerIndex) + delta : 0f;
    }
}
