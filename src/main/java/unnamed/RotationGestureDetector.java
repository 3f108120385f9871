package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RotationGestureDetector extends ContinuousGestureDetector<RotationGestureDetector.RotationListener> {
    private static final Set<Integer> ROTATION_POINTERS;
    static {
        ROTATION_POINTERS = new HashSet<>();
        ROTATION_POINTERS.add(13);
    }

    float deltaX;
    float deltaY;

    private RectF boundsRect;
    private float angleThreshold;
    private final Map<Integer, DragPositionTracker> pointerStates;

    private boolean pointerChanged;
    private PointF lastPoint;

    public RotationGestureDetector(Context context, MapGestureDetector rotationHandler) {
        super(context, rotationHandler);
        this.pointerStates = new HashMap<>();
    }

    @Override
    protected Set<Integer> getSupportedPointerIds() {
        return ROTATION_POINTERS;
    }

    @Override
    protected int getMinPointerCount() {
        return 1;
    }

    boolean isAngleSignificant() {
        // only the first tracked pointer is checked
        for (DragPositionTracker pointerState : this.pointerStates.values()) {
            final boolean shouldDrag =
                    Math.abs(pointerState.getDeltaX()) >= this.angleThreshold
                            || Math.abs(pointerState.getDeltaY()) >= this.angleThreshold;

            // a focal point inside the bounds rect does not trigger the gesture
            final boolean isInBounds = this.boundsRect != null && this.boundsRect.contains((float) getFocalPoint().x, (float) getFocalPoint().y);

            return !isInBounds && shouldDrag;
        }

        return false;
    }

    public DragPositionTracker getPointerAt(int index) {
        if (isInProgress() && index >= 0 && index < getPointersCount()) {
            final Integer pointerId = pointerIdList.get(index);
            return pointerStates.get(pointerId);
        }
        return null;
    }

    @Override
    protected boolean handleMotionEvent(MotionEvent pointerEvent) {
        switch (pointerEvent.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN: {
                // Save the state
                pointerChanged = true;

                final DragPositionTracker state = new DragPositionTracker(
                        pointerEvent.getX(pointerEvent.getActionIndex()),
                        pointerEvent.getY(pointerEvent.getActionIndex())
                );
                pointerStates.put(pointerEvent.getPointerId(pointerEvent.getActionIndex()), state);
            }
            break;

            case MotionEvent.ACTION_POINTER_UP: {
                pointerChanged = true;

                // Remove that state
                pointerStates.remove(pointerEvent.getPointerId(pointerEvent.getActionIndex()));

            }
            break;

            case MotionEvent.ACTION_UP: {
                // Remove that state
                pointerStates.clear();
            }
            break;

            case MotionEvent.ACTION_CANCEL: {
                // Remove that state
                pointerStates.clear();
            }
            break;
        }

        return super.handleMotionEvent(pointerEvent);
    }

    @Override
    protected boolean canStart(int pointerId) {
        // Don't start unless the pointers moved far enough outside the bounds rect
        return super.canStart(pointerId) && isAngleSignificant();
    }

    @Override
    protected boolean updateRotation() {
        super.updateRotation();

        //Update pointer state
        updatePointers();

        if(isInProgress()) {
            PointF currentPoint = getFocalPoint();

            deltaX = (lastPoint.x - currentPoint.x);
            deltaY = (lastPoint.y - currentPoint.y);

            lastPoint = currentPoint;

            if (pointerChanged) {
                pointerChanged = false;
                return listener.onRotate(this, 0, 0);
            } else {
                return listener.onRotate(this, deltaX, deltaY);
            }
        } else if(canStart(13)
                && listener.onRotationBegin(this)) {
            gestureStarted();

            lastPoint = getFocalPoint();
            pointerChanged = false;
            return true;
        }

        return false;
    }

    private void updatePointers() {
        for (int pointerId : pointerIdList) {
            DragPositionTracker tracker = pointerStates.get(pointerId);

            //Get the XY coordinate of the finger
            float newX = getCurrentEvent().getX(getCurrentEvent().findPointerIndex(pointerId));
            float newY = getCurrentEvent().getY(getCurrentEvent().findPointerIndex(pointerId));

            //Update the tracker
            tracker.update(newX, newY);
        }
    }

    @Override
    protected void reset() {
        super.reset();
    }

    @Override
    protected void notifyRotationEnd() {
        super.notifyRotationEnd();
        listener.onRotationEnd(this, velocityX, velocityY);
    }

    /**
     * Implementation of {@link RotationListener} with no-op implementations
     * for all action callbacks. This can be used if a listener requires only
     * a subset of all action callbacks.
     */
    public static class SimpleRotationListener implements RotationListener {
        @Override
        public boolean onRotationBegin(RotationGestureDetector rotationDetector) {
            return true;
        }

        @Override
        public boolean onRotate(RotationGestureDetector rotationDetector, float deltaX, float deltaY) {
            return false;
        }

        @Override
        public void onRotationEnd(RotationGestureDetector rotationDetector, float velocityX, float velocityY) {
        }
    }

    /**
     * Implement this interface in order to receive notifications about rotations
     */
    public interface RotationListener {
        /**
         * Called when a rotation starts
         *
         * @param rotationDetector The detector reporting the event
         * @return True to continue the rotation gesture, or false to ignore it
         */
        boolean onRotationBegin(RotationGestureDetector rotationDetector);

        /**
         * Called when a rotation occurs
         *
         * @param rotationDetector The detector reporting the event
         * @return True to indicate the event was handled, or false to ignore it
         */
        boolean onRotate(RotationGestureDetector rotationDetector, float deltaX, float deltaY);

        /**
         * Called when a rotation ends
         *
         * @param rotationDetector The detector reporting the event
         */
        void onRotationEnd(RotationGestureDetector rotationDetector, float velocityX, float velocityY);
    }
}
