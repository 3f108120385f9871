/*
 * Wraps a list of PointF keyframes. isStatic is true only for exactly one static keyframe, but
 * createAnimation checks just the first keyframe: a static one gives PointKeyframeValue, otherwise
 * PathPointKeyframeAnimation. It needs at least one keyframe.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointAnimationSource implements AnimatablePoint<PointF, PointF> {
    private final List<BaseKeyframe<PointF>> keyframes;

    public PointAnimationSource(List<BaseKeyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeValue(keyframes);
        }
        return new PathPointKeyframeAnimation(keyframes);
    }

    @Override
    public List<BaseKeyframe<PointF>> getKeyframes() {
        return keyframes;
    }
}
