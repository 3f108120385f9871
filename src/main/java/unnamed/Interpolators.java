package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Animator interpolators and linear interpolation helpers.
 */
public class Interpolators {
  public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new a03();
  public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new zz2();
  public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new yu5();
  public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

  /** Linear interpolation between {@code startValue} and {@code endValue} by {@code fraction}. */
  public static float lerp(float startValue, float endValue, float fraction) {
    // fraction is not clamped: lerp(10, 20, 0.25) is 12.5, and a fraction of 1.5 gives 25.
    return startValue + (fraction * (endValue - startValue));
  }

  /**
   * Holds start before fractionStart and end after fractionEnd, and interpolates in between. For
   * example, 0 to 100 over 0.2..0.6 at 0.4 gives 50. Needs fractionStart below fractionEnd.
   */
  public static float lerpClamped(
      float start, float end, float fractionStart, float fractionEnd, float fraction) {
    if (fraction < fractionStart) {
      return start;
    } else if (fraction > fractionEnd) {
      return end;
    }

    float localFraction = (fraction - fractionStart) / (fractionEnd - fractionStart);
    return lerp(start, end, localFraction);
  }

  /** Linear interpolation between {@code start} and {@code end} by {@code fraction}. */
  public static int lerpInt(int start, int end, float fraction) {
    // Only the offset is rounded: lerpInt(0, 5, 0.5) rounds 2.5 up to 3.
    return start + Math.round(fraction * (end - start));
  }
}
