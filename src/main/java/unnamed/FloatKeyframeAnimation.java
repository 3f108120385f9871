/*
 * Animates a float across keyframes. The current value and any requested keyframe value both go
 * through interpolate. There, a value callback may override the result; otherwise the value is
 * interpolated linearly between the keyframe's start and end.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeValueAnimation<Float> {
    public FloatKeyframeAnimation(List<BaseKeyframe<Float>> list) {
        super(list);
    }

    public float getCurrentValue() {
        return interpolate(getCurrentKeyframe(), getInterpolatedProgress());
    }

    @Override
    Float getValue(BaseKeyframe<Float> keyframe, float f) {
        return interpolate(keyframe, f);
    }

    float interpolate(BaseKeyframe<Float> keyframe, float f) {
        // Both ends of the keyframe must be set, and a keyframe missing either one throws.
        if (keyframe.startValue != null) {
            Float t = keyframe.endValue;
            if (t != null) {
                ValueCallback2<Float> valueCallback = this.valueCallback;
                if (valueCallback != null) {
                    Float valueInternal = valueCallback.resolve(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, f, getStartProgress(), getEndProgress());
                    // A callback that returns null falls through to linear interpolation. For
                    // example, start 0, end 10 and f 0.25 give 2.5.
                    if (valueInternal != null) {
                        return valueInternal.floatValue();
                    }
                }
                return MathUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), f);
            }
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
