/*
 * Holds PointF keyframes, and createAnimation returns a PointKeyframeValue built on the same
 * keyframe list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation2 extends KeyframeAnimation<PointF, PointF> {
    public PointKeyframeAnimation2(List<BaseKeyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeValue(keyframes);
    }
}
