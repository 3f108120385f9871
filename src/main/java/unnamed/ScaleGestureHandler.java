package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashSet;
import java.util.Set;

public class ScaleGestureHandler extends GestureDetectorBase<ScaleGestureHandler.ScaleListener> {

    private static final Set<Integer> supportedActions = new HashSet<>();

    static {
        // Action ids checked in updateGestureState: 1 for a two-finger scale, 15 for a double-tap
        // scale.
        supportedActions.add(1);
        supportedActions.add(15);
    }

    private final CompatGestureDetector gestureDetector;
    // Minimum span change before a scale gesture may begin.
    private float minSpanDelta;
    private float spanDelta;
    private float scaleFactor;
    private float previousSpan;
    private float initialSpan;
    private float currentSpan;
    private boolean inDoubleTap;
    private boolean scalingDown;
    private PointF doubleTapFocus;
    private float sumDeltaX;
    private float sumDeltaY;

    public ScaleGestureHandler(Context context, MapGestureDetector mapGestureDetector) {
        super(context, mapGestureDetector);
        GestureDetector.SimpleOnGestureListener doubleTapListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                // Records where the second tap of a double tap went down. That point becomes the
                // focus for vertical drag scaling.
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    inDoubleTap = true;
                    doubleTapFocus = new PointF(e.getX(), e.getY());
                }
                return true;
            }
        };
        gestureDetector = new CompatGestureDetector(context, doubleTapListener);
    }

    /**
     * Calculate the scale factor depending if we are performing a double tap or not
     *
     * @return the scale factor
     */
    private float computeScaleFactor() {
        float scaleFactor = 1.0f;
        if (inDoubleTap) {
            // During a double tap the scale follows the vertical movement of the finger
            final boolean scaleUp = (getCurrentEvent().getY() < doubleTapFocus.y && currentSpan < initialSpan)
                    || (getCurrentEvent().getY() > doubleTapFocus.y && currentSpan > initialSpan);

            // Halves the relative span change. With initialSpan 200 and currentSpan 240: |1 - 1.2|
            // * 0.5 = 0.1, giving 1.1 or 0.9.
            final float dSpanFactor = Math.abs(1 - (currentSpan / initialSpan)) * 0.5f;
            if (initialSpan <= 0) {
                scaleFactor = 1;
            } else if (scaleUp) {
                scaleFactor = 1 + dSpanFactor;
            } else {
                scaleFactor = 1 - dSpanFactor;
            }
        } else {
            // initialSpan holds the span from the previous update, so this ratio is incremental.
            // For example, 240 / 200 gives 1.2.
            scaleFactor = (initialSpan > 0) ? currentSpan / initialSpan : 1;
        }
        return scaleFactor;
    }

    @Override
    protected Set<Integer> getSupportedActions() {
        return supportedActions;
    }

    /**
     * Returns the current span between the touch pointers forming the gesture.
     *
     * @return The current span.
     */
    public float getCurrentSpan() {
        return currentSpan;
    }

    /**
     * Returns the span stored at the end of the previous gesture update.
     *
     * @return The stored span.
     */
    public float getInitialSpan() {
        return initialSpan;
    }

    /**
     * Gets the current scaling factor of the gesture.
     *
     * @return The current scaling factor of the gesture.
     */
    public float getScaleFactor() {
        return scaleFactor;
    }

    /**
     * Returns whether we are scaling up or down.
     *
     * @return true if we are scaling down, false if we're scaling up.
     */
    public boolean isScalingDown() {
        return scalingDown;
    }

    /**
     * Specify the minimum span change from when this gesture started before a
     * scale gesture is considered to exist.
     *
     * @param span Minimum span delta in pixels to exceed to begin a
     *             gesture.
     */
    public void setMinSpanDelta(float span) {
        this.minSpanDelta = span;
    }

    /**
     * Specify the minimum span change from when this gesture started before a
     * scale gesture is considered to exist.
     *
     * @param resourceId Resource id of a dimension resource.
     */
    public void setMinSpanDeltaFromResource(int resourceId) {
        setMinSpanDelta(context.getResources().getDimension(resourceId));
    }

    @Override
    protected boolean onTouchEvent(MotionEvent motionEvent) {
        final int action = motionEvent.getActionMasked();
        if (inDoubleTap) {
            // A second finger or a cancel ends the double tap. A running gesture is reset;
            // otherwise only the flag is cleared.
            if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_CANCEL) {
                if (isInProgress()) {
                    resetGesture();
                } else {
                    inDoubleTap = false;
                }
            } else if (!isInProgress() && action == MotionEvent.ACTION_UP) {
                inDoubleTap = false;
            }
        }
        // |= does not short-circuit, so the double-tap detector always sees the event too.
        boolean ret = super.onTouchEvent(motionEvent);
        ret |= gestureDetector.onTouchEvent(motionEvent);
        return ret;
    }

    /**
     * @return true if the current event is interpreted as a valid gesture one
     */
    @Override
    protected boolean updateGestureState() {
        super.updateGestureState();

        // A second finger during a double-tap scale ends that gesture.
        if (isInProgress() && inDoubleTap && getPointerCount() > 1) {
            // double tap-ed finger has been put on screen
            notifyScaleEnd();
            return false;
        }
        final boolean isSpanSupported;
        final boolean shouldStartScaleGesture;
        final PointF focusPoint;
        if (inDoubleTap) {
            focusPoint = doubleTapFocus;
        } else {
            focusPoint = getFocusPoint();
        }
        sumDeltaX = 0;
        sumDeltaY = 0;
        for (int i = 0; i < getPointerCount(); i++) {
            sumDeltaX += Math.abs(getCurrentEvent().getX(i) - focusPoint.x);
            sumDeltaY += Math.abs(getCurrentEvent().getY(i) - focusPoint.y);
        }
        // Doubles the summed distances from the focus. Fingers at x 0 and x 100 around a focus at
        // 50 give a span of 200.
        sumDeltaX *= 2.0f;
        sumDeltaY *= 2.0f;
        if (inDoubleTap) {
            // A double-tap scale measures only vertical distance from the tap point.
            currentSpan = sumDeltaY;
        } else {
            currentSpan = (float) Math.hypot(sumDeltaX, sumDeltaY);
        }
        // Seeded once after a reset, so spanDelta measures distance from the gesture start, not
        // from the last update.
        if (previousSpan == 0) {
            previousSpan = currentSpan;
        }
        spanDelta = Math.abs(previousSpan - currentSpan);
        scaleFactor = computeScaleFactor();
        scalingDown = scaleFactor < 1.0f;
        if (isInProgress() && currentSpan > 0) {
            shouldStartScaleGesture = listener.onScale(this);
        } else {
            isSpanSupported = isActionSupported(inDoubleTap ? 15 : 1);
            if (isSpanSupported) {
                // Check that we have moved far enough
                shouldStartScaleGesture = spanDelta >= minSpanDelta && listener.onScaleBegin(this);
                if (shouldStartScaleGesture) {
                    notifyScaleBegin();
                }
            } else {
                shouldStartScaleGesture = false;
            }
        }
        // Stored after the listener calls, so getInitialSpan returns the previous update's span
        // during onScale.
        initialSpan = currentSpan;
        return shouldStartScaleGesture;
    }

    @Override
    protected int getPointerCountForGesture() {
        // Two fingers are required only for a running two-finger scale; a double-tap scale needs
        // one.
        return isInProgress() && !inDoubleTap ? 2 : 1;
    }

    @Override
    protected boolean shouldStartGesture() {
        return super.shouldStartGesture() || (!inDoubleTap && getPointerCount() < 2);
    }

    @Override
    protected void resetState() {
        super.resetState();
        previousSpan = 0;
        spanDelta = 0;
        currentSpan = 0;
        initialSpan = 0;
        // 1 is the neutral factor, and a previousSpan of 0 forces the next update to reseed the
        // start span.
        scaleFactor = 1;
    }

    @Override
    protected void notifyScaleEnd() {
        super.notifyScaleEnd();
        listener.onScaleTranslate(this, translationX, translationY);
        // Cleared after notifying, so later updates don't reuse the old double-tap focus.
        inDoubleTap = false;
    }

    public static class NoOpScaleListener implements ScaleListener {

        @Override
        public boolean onScaleBegin(ScaleGestureHandler scaleGestureHandler) {
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureHandler scaleGestureHandler) {
            return false;
        }

        @Override
        public void onScaleTranslate(ScaleGestureHandler scaleGestureHandler, float x, float y) {
            // Do nothing by default, subclass should override this
        }
    }

    public interface ScaleListener {
        /**
         * Responds to scaling events for a gesture in progress.
         *
         * @param detector the gesture handler reporting this event.
         * @return true if the listener should continue tracking this gesture.
         */
        boolean onScale(ScaleGestureHandler detector);

        /**
         * Responds to scaling translation.
         *
         * @param detector the gesture handler reporting this event.
         * @param dx x translation.
         * @param dy y translation.
         */
        void onScaleTranslate(ScaleGestureHandler detector, float dx, float dy);

        /**
         * Responds to the beginning of a scaling gesture.
         *
         * @param detector the gesture handler reporting this event.
         * @return true if this gesture should continue, false otherwise.
         */
        boolean onScaleBegin(ScaleGestureHandler detector);
    }
}
