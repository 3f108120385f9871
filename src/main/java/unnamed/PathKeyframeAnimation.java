/*
 * Animates a shape between keyframes and turns the result into an android Path. For a given
 * keyframe and progress, the start and end shapes are blended into a reused scratch Payload,
 * optional modifiers are applied, and the shape is written into a single reused Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<Payload, Path> {

    /**
     * Scratch shape reused on every getValue call to avoid allocating per frame.
     */
    private final Payload tempShape = new Payload();
    /**
     * The same Path object is returned by every getValue call, so its contents are replaced on the
     * next call; callers must copy it if they need to keep an earlier frame.
     */
    private final Path resultPath = new Path();
    private List<DataTransformer> modifiers;

    public PathKeyframeAnimation(List<BaseKeyframe<Payload>> keyframes) {
        super(keyframes);
    }

    public void setModifiers(List<DataTransformer> modifiers) {
        this.modifiers = modifiers;
    }

    /**
     * Get the value of the current keyframe from the current progress.
     */
    @Override
    public Path getValue(BaseKeyframe<Payload> keyframe, float keyframeProgress) {
        Payload startShapePath = keyframe.startValue;
        Payload endShapePath = keyframe.endValue;

        tempShape.interpolateBetween(startShapePath, endShapePath, keyframeProgress);
        Payload shapePath = this.tempShape;
        // Modifiers run from the last in the list to the first, each receiving the previous one's
        // output; with null modifiers the blended shape is used unchanged.
        if (modifiers != null) {
            for (int i = modifiers.size() - 1; i >= 0; i--) {
                shapePath = modifiers.get(i).transform(shapePath);
            }
        }
        MathUtils.shapeToPath(shapePath, resultPath);
        return resultPath;
    }
}
