/*
 * Interpolates dj9 keyframe values between a keyframe's b and c values, letting an optional value
 * callback override the result.
 */
package unnamed;

import java.util.List;

public class PairKeyframeAnimation extends yj5<dj9> {

  /**
   * The same instance is returned by every interpolated call, so a previously returned result is
   * overwritten by the next call.
   */
  private final dj9 reusableValue = new dj9();

  public PairKeyframeAnimation(List<xj5<dj9>> keyframes) {
    super(keyframes);
  }

  @Override public dj9 i(xj5<dj9> keyframe, float keyframeProgress) {
    if (keyframe.b == null || keyframe.c == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    dj9 startValue = (dj9) keyframe.b;
    dj9 endValue = (dj9) keyframe.c;

    v36<dj9> valueCallback = this.e;
    if (valueCallback != null) {
      dj9 value = valueCallback
          .b(keyframe.g, keyframe.h, startValue, endValue,
              keyframeProgress, e(), f());
      if (value != null) {
        return value;
      }
    }

    // Blends each of the two components separately with sd6.i at keyframeProgress, then stores
    // both through d.
    reusableValue
        .d(sd6.i(startValue.b(), endValue.b(),
            keyframeProgress),
            sd6.i(startValue.c(), endValue.c(),
                keyframeProgress));

    return reusableValue;
  }
}
