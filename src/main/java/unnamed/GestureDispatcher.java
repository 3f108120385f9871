/*
 * Gates Android gesture callbacks through canExecute before they reach gestureListener, both
 * inherited from GestureDetectorBase. A CompatGestureDetector built in the constructor reports
 * gestures to the inner listener. Each callback checks its own gesture id and forwards only when
 * allowed. onTouchEvent feeds each touch event to that detector and returns its result.
 * NoOpGestureListener does nothing in every void callback and returns false from every boolean
 * one.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDispatcher extends GestureDetectorBase<GestureDispatcher.GestureListener> {
    // Forwards each callback to the registered listener only when that gesture type may run
    final GestureListener listener = new GestureListener() {
        // Each callback checks a fixed id: scroll 0, single tap up 5, long press 6, fling 7, show
        // press 8, down 9, double tap 10, double-tap event 11, single tap confirmed 12.
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // && short-circuits, so a blocked gesture is never delivered and reports false,
            // meaning not consumed.
            return canExecute(9) && gestureListener.onDown(motionEvent);
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            return canExecute(7) && gestureListener.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
            // Void callbacks have no result to gate, so the check only decides whether the call is
            // made.
            if (canExecute(8)) {
                gestureListener.onShowPress(motionEvent);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return canExecute(5) && gestureListener.onSingleTapUp(motionEvent);
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            return canExecute(0) && gestureListener.onScroll(motionEvent, motionEvent2, f, f2);
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
            if (canExecute(6)) {
                gestureListener.onLongPress(motionEvent);
            }
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return canExecute(10) && gestureListener.onDoubleTap(motionEvent);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return canExecute(11) && gestureListener.onDoubleTapEvent(motionEvent);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return canExecute(12) && gestureListener.onSingleTapConfirmed(motionEvent);
        }
    };
    /**
     * The listener initializer runs before the constructor body, so listener is already non-null
     * when the detector is built.
     */
    private final CompatGestureDetector detector;

    public static class NoOpGestureListener implements GestureListener {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return false;
        }
    }

    /**
     * Joins both platform listener interfaces so one object receives taps, scrolls, flings and
     * double taps.
     */
    public interface GestureListener extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    }

    public GestureDispatcher(Context context, MapGestureDetector mapGestureDetector) {
        super(context, mapGestureDetector);
        this.detector = new CompatGestureDetector(context, this.listener);
    }

    @Override
    protected boolean onTouchEvent(MotionEvent motionEvent) {
        // The gate has already been applied inside listener, so the detector's result is returned
        // unchanged.
        return this.detector.onTouchEvent(motionEvent);
    }
}
