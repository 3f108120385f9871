package unnamed;

import java.util.List;

/**
 * Integer keyframes; the fallback path interpolates them linearly.
 */
public class IntegerKeyframeAnimator extends yj5<Integer> {
  public IntegerKeyframeAnimator(List<BaseKeyframe<Integer>> keyframes) {
    super(keyframes);
  }

  public int getIntValue() {
    return getIntValueAt(b(), d());
  }

  public int getIntValueAt(BaseKeyframe<Integer> keyframe, float keyframeProgress) {
    // Both values are checked before e is consulted, so a missing one throws even when e is set.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (e != null) {
      Integer value =
          e.compute(
              keyframe.startFrame,
              keyframe.endFrame,
              keyframe.startValue,
              keyframe.endValue,
              keyframeProgress,
              e(),
              f());
      // A null result from e.compute falls back to the linear interpolation below.
      if (value != null) {
        return value;
      }
    }

    // Progress is passed through sd6.b with bounds 0 and 1 before interpolating.
    return sd6.j(
        keyframe.startValue,
        keyframe.endValue,
        sd6.b(keyframeProgress, 0f, 1f));
  }

  @Override
  Integer i(BaseKeyframe<Integer> keyframe, float keyframeProgress) {
    return getIntValueAt(keyframe, keyframeProgress);
  }
}
