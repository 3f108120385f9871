/*
 * Describes one animation segment: a start value and an end value, the frame range the segment
 * covers, and interpolators that shape the change. Frame positions are turned into progress
 * fractions of the composition's duration, computed on first use and cached, and containsProgress
 * uses these fractions to tell whether a progress point falls in this segment. Typed getters unbox
 * the values as float or int and cache them in the same way. A keyframe built from a single value
 * has no composition and spans the whole progress range.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {

    /**
     * Null only for the single-value constructor, which makes the progress getters return 0 and 1.
     */
    private final LottieComposition composition;
    public final T           startValue;
    public       T           endValue;

    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final Interpolator zInterpolator;
    public final float        startFrame;
    public       Float endFrame;

    /**
     * These sentinel values mark a cache as not yet filled; the getters compare against them
     * before unboxing.
     */
    private float startValueFloat    = -3987645.8f;
    private float endValueFloat      = -3987645.8f;
    private int   startValueInt      = 784923401;
    private int   endValueInt        = 784923401;
    /**
     * Float.MIN_VALUE marks a progress value as not yet computed.
     */
    private float startProgress      = Float.MIN_VALUE;
    private float endProgress        = Float.MIN_VALUE;

    public PointF cp1       = null;
    public PointF cp2       = null;

    /**
     * Uses only the x interpolator; y and z stay null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator xInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = null;
        this.zInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses separate y and z interpolators and leaves x null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator yInterpolator, Interpolator zInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = null;
        this.yInterpolator = yInterpolator;
        this.zInterpolator = zInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, Interpolator zInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.zInterpolator = zInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T startValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.zInterpolator = null;
        // The frame range is set to the extremes, but progress never reads it, because composition
        // is null.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True for keyframes with no interpolator at all, such as those from the single-value
     * constructor.
     */
    public boolean isStatic() {
        return xInterpolator == null && yInterpolator == null && zInterpolator == null;
    }

    public boolean containsProgress(float progress) {
        // The range is half-open, so progress equal to the end lies outside this keyframe; a
        // static keyframe contains 0 up to but not including 1.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            // With no end frame, the segment runs to progress 1.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // For example, a 60-frame composition that starts at frame 0, with a keyframe from
                // frame 30 to frame 45, gives a start of 0.5 and a duration of 15/60 = 0.25, so
                // the end progress is 0.75.
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = getStartProgress() + durationProgress;
            }
        }
        return endProgress;
    }

    public float getEndValueFloat() {
        // Unboxes endValue once; it must be a Float, otherwise the cast throws.
        if (endValueFloat == -3987645.8f) {
            endValueFloat = (Float) endValue;
        }
        return endValueFloat;
    }

    public int getEndValueInt() {
        // The same caching for ints; endValue must be an Integer.
        if (endValueInt == 784923401) {
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0;
        } else if (startProgress == Float.MIN_VALUE) {
            // The offset from the composition's start frame, expressed as a fraction of its
            // duration.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getStartValueFloat() {

        if (startValueFloat == -3987645.8f) {
            startValueFloat = (Float) startValue;
        }
        return startValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }

    @Override public String toString() {
        // Only the x interpolator is printed.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + xInterpolator + '}';
    }
}
