/*
 * Supplies an animated shape path for Lottie drawing: the constructor creates a keyframe animation
 * from the shape model and listens to it, setContents routes simultaneous trim paths to
 * trimPathCollector and other transformers to the animation, and getPath builds and caches the
 * trimmed path. Any value change clears the cache and asks the drawable to redraw.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements PathProvider, BaseKeyframeAnimation.AnimationListener {
    /**
     * True while path holds a built result; getPath returns it unchanged until invalidateContent
     * sets this to false.
     */
    private boolean dirty;
    private final LottieDrawable drawable;
    private final PathKeyframeAnimation pathAnimation;
    private final Path path = new Path();
    private final boolean simultaneous;
    private final TrimPathGroup trimPathCollector = new TrimPathGroup();

    public TrimPathContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, ShapePathModel shapePath) {
        shapePath.getName();
        // simultaneous takes the shape's hidden flag; when set, getPath yields an empty path.
        this.simultaneous = shapePath.isHidden();
        this.drawable = lottieDrawable;
        PathKeyframeAnimation animation = shapePath.getShapePath().createAnimation();
        this.pathAnimation = animation;
        layer.j(animation);
        this.pathAnimation.addUpdateListener(this);
    }

    private void invalidateContent() {
        this.dirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidateContent();
    }

    @Override
    public void setContents(List<Linkable> list, List<Linkable> list2) {
        List<DataTransformer> transformer = null;
        for (int i = 0; i < list.size(); i++) {
            Linkable content = list.get(i);
            TrimPathModifier trimPath;
            if (content instanceof TrimPathModifier
                    && (trimPath = (TrimPathModifier) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                this.trimPathCollector.addTrimPath(trimPath);
                // Listening to each trim path means its changes also invalidate the cached path.
                trimPath.addListener(this);
            } else if (content instanceof DataTransformer) {
                if (transformer == null) {
                    transformer = new ArrayList<>();
                }
                transformer.add((DataTransformer) content);
            }
        }
        // Receives null when no DataTransformer is present.
        this.pathAnimation.setModifiers(transformer);
    }

    public Path getPath() {
        if (this.dirty) {
            return this.path;
        }
        this.path.reset();
        if (this.simultaneous) {
            this.dirty = true;
            return this.path;
        }
        Path animatedPath = this.pathAnimation.getValue();
        if (animatedPath == null) {
            // With no animated value the empty path is returned without caching, so the next call
            // tries again.
            return this.path;
        }
        this.path.set(animatedPath);
        // Even-odd fill is set on the copied path before the trims are applied.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPathCollector.apply(this.path);
        this.dirty = true;
        return this.path;
    }
}
