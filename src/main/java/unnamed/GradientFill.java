/*
 * Immutable description of a gradient fill in a Lottie animation. It holds the gradient type, path
 * fill type, animated color, points, opacity, name and hidden flag, and hands itself to a new
 * GradientContent for drawing.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public class GradientFill implements ContentModel {
    private final GradientType gradientType;
    private final Path.FillType fillType;
    private final PointKeyframeAnimation color;
    private final AnimatablePoint startPoint;
    private final PointKeyframeAnimation2 endPoint;
    private final PointKeyframeAnimation2 opacity;
    private final String name;
    private final boolean hidden;

    public GradientFill(String name, GradientType gradientType, Path.FillType fillType, PointKeyframeAnimation color,
                        AnimatablePoint startPoint, PointKeyframeAnimation2 endPoint, PointKeyframeAnimation2 opacity,
                        ResourceHandle highlightedOpacity, ResourceHandle highlightedColor, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.color = color;
        this.startPoint = startPoint;
        // The end point uses PointKeyframeAnimation2, the same type as opacity, while the start
        // point is an AnimatablePoint.
        this.endPoint = endPoint;
        this.opacity = opacity;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public Linkable toContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.a parentLayer) {
        // Each call makes a new GradientContent bound to the given drawable and parent layer, with
        // this model as its source of settings.
        return new GradientContent(drawable, parentLayer, this);
    }

    public PointKeyframeAnimation2 getOpacity() {
        return opacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public PointKeyframeAnimation getColor() {
        return color;
    }

    public GradientType getGradientType() {
        return gradientType;
    }

    public String getName() {
        return name;
    }

    public AnimatablePoint getStartPoint() {
        return startPoint;
    }

    public PointKeyframeAnimation2 getEndPoint() {
        return endPoint;
    }

    public boolean isHidden() {
        return hidden;
    }
}
