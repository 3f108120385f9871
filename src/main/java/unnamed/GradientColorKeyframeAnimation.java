/*
 * Interpolates gradient colours between keyframes into one GradientColor that is allocated in the
 * constructor and reused for every frame.
 */
package unnamed;

import java.util.List;

public class GradientColorKeyframeAnimation extends KeyframeAnimation2<GradientColor> {

    private final GradientColor gradientColor;

    public GradientColorKeyframeAnimation(List<Keyframe<GradientColor>> list) {
        super(list);
        int i = 0;
        // The list must have at least one keyframe; the first keyframe's start value sets the stop
        // count, or zero when it is null.
        GradientColor gradientColor2 = list.get(0).startValue;
        i = gradientColor2 != null ? gradientColor2.getSize() : i;
        this.gradientColor = new GradientColor(new float[i], new int[i]);
    }

    @Override
    GradientColor getValue(Keyframe<GradientColor> keyframe, float f) {
        this.gradientColor.lerp(keyframe.startValue, keyframe.endValue, f);
        // Every call returns the same mutable object, so a value kept from an earlier frame
        // changes too.
        return this.gradientColor;
    }
}
