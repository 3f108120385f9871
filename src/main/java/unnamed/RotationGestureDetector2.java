/*
 * Detector for a two-pointer gesture reported as action 14. Each update adds the movement of the
 * two pointers' mean x to a running total. It then reports the step to the listener, or asks the
 * listener to begin once the total reaches the slop. The gesture is cancelled when the line
 * between the pointers leaves vertical by more than the angle tolerance.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class RotationGestureDetector2 extends GestureDetectorBase<RotationGestureDetector2.RotationGestureListener> {
	private static final Set<Integer> supportedActions;

	static
	{
		supportedActions = new HashSet<>();
		// gesture type handled by this detector
		supportedActions.add(14);
	}

	private float angleTolerance;
	private float spanSlop;
	float totalRotation;

	float rotationDelta;

	public RotationGestureDetector2(Context context, MapGestureDetector detector)
	{
		super(context, detector);
	}

	@Override
	protected Set<Integer> getSupportedActions()
	{
		return supportedActions;
	}

	float computeRotationDelta()
	{
		// Takes the mean x of the two pointers in the previous and current events. For example, x
		// values 100 and 200 becoming 110 and 210 move the mean from 150 to 160, a delta of 10.
		// This needs at least two entries in pointerIds.
		float previousSpan = (getPreviousEvent().getX(getPreviousEvent().findPointerIndex
				(pointerIds.get(0))) + getPreviousEvent().getX(getPreviousEvent().findPointerIndex(pointerIds.get(1)))) / 2.0f;
		float currentSpan  = (getCurrentEvent().getX(getCurrentEvent().findPointerIndex
				(pointerIds.get(0))) + getCurrentEvent().getX(getCurrentEvent().findPointerIndex
				(pointerIds.get(1)))) / 2.0f;
		return currentSpan - previousSpan;
	}

	boolean isNearPerpendicular()
	{
		PointerVector vector = pointerVectors.get(new PointerPair(pointerIds.get(0), pointerIds.get(1)));
		double radians       = Math.atan2(vector.getY(), vector.getX());
		// abs folds downward vectors onto upward ones: (0, 50) and (0, -50) both give 90 degrees
		// and pass. (50, 50) gives 45 degrees, which fails any tolerance below 45.
		double degrees   = Math.toDegrees(Math.abs(radians));
		return Math.abs(degrees - 90.0) <= angleTolerance;
	}

	public void setAngleTolerance(float angleTolerance)
	{
		this.angleTolerance = angleTolerance;
	}

	public void setSpanSlop(float spanSlop)
	{
		this.spanSlop = spanSlop;
	}

	public void setSpanSlopResource(int resId)
	{
		// getDimension returns pixels, the same unit as the x coordinates the deltas use.
		setSpanSlop(context.getResources().getDimension(resId));
	}

	@Override
	protected boolean isSupportedAction(int actionCode)
	{
		// Starting needs the accumulated total, in either direction, to reach spanSlop. For
		// example, with a slop of 8 a total of -10 qualifies.
		return Math.abs(totalRotation) >= spanSlop && super.isSupportedAction(actionCode);
	}

	@Override
	protected boolean handleUpdate()
	{
		super.handleUpdate();
		rotationDelta = computeRotationDelta();
		totalRotation += rotationDelta;
		if (isInProgress() && rotationDelta != 0)
		{
			return listener.onRotate(this, rotationDelta, totalRotation);
		}
		else if (isSupportedAction(14) && listener.onRotationBegin(this))
		{
			beginGesture();
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	protected boolean shouldCancel()
	{
		if (super.shouldCancel())
		{
			return true;
		}
		return !isNearPerpendicular();
	}

	@Override
	protected void reset()
	{
		super.reset();
		// Only the total is zeroed. rotationDelta is overwritten on the next update.
		totalRotation = 0;
	}

	@Override
	protected void finishGesture()
	{
		super.finishGesture();
		listener.onRotationEnd(this, focusX, focusY);
	}

	public interface RotationGestureListener
	{
		boolean onRotationBegin(RotationGestureDetector2 detector);

		boolean onRotate(RotationGestureDetector2 detector, float rotationDelta, float totalRotation);

		void onRotationEnd(RotationGestureDetector2 detector, float focusX, float focusY);
	}
}
