/*
 * Rounds sharp corners of a cubic-curve path by an animated radius in a Lottie shape pipeline. The
 * constructor takes the radius animation from the repeater content's offset, adds it to the layer
 * and listens to it, so each radius change invalidates the drawable. transform returns the input
 * unchanged for paths of two or fewer curves or a zero radius. Otherwise prepareCachedPath sizes a
 * reusable output path, and the main loop writes each corner into it, rounded or copied. Each call
 * overwrites the same cached output.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornersContent implements DataTransformer, BaseKeyframeAnimation.AnimationListener {

    private final LottieDrawable lottieDrawable;
    private final BaseKeyframeAnimation<Float, Float> radiusAnimation;
    /**
     * Output path reused across transform calls; rebuilt only when the required curve count
     * changes.
     */
    private Payload cachedPath;

    public RoundedCornersContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, LottieRepeaterContent repeaterContent) {
        this.lottieDrawable = lottieDrawable;
        repeaterContent.getName();
        radiusAnimation = repeaterContent.getOffset().createAnimation();
        layer.addAnimation(radiusAnimation);
        radiusAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void link(List<Linkable> topLevelContents, List<Linkable> parentContents) {
    }

    /**
     * Division rounded toward negative infinity rather than Java's truncation toward zero;
     * floorDiv(-1, 4) gives -1 where -1/4 gives 0.
     */
    private static int floorDiv(int x, int y) {
        int r = x / y;
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    /**
     * Wraps indices into range for a positive y: floorMod(-1, 4) = -1 - (-1*4) = 3, the last
     * curve.
     */
    private static int floorMod(int x, int y) {
        return x - floorDiv(x, y) * y;
    }

    // Every sharp corner is split into two curves, so the output needs one extra curve per corner.
    private Payload prepareCachedPath(Payload inputPath) {
        List<CubicCurve> ips = inputPath.getCurves();
        final boolean isPathClosed = inputPath.isClosed();

        int count = 0;
        for (int i = ips.size() - 1; i >= 0; i--) {
            CubicCurve cv = ips.get(i);
            CubicCurve pcv = ips.get(floorMod(i - 1, ips.size()));

            // The first curve of an open path has no previous curve, so the path's start point is
            // used for both control points.
            PointF cp1 = (i == 0 && !isPathClosed)
                    ? inputPath.getInitialPoint()
                    : pcv.getVertex();

            PointF cp2 = (i == 0 && !isPathClosed)
                    ? cp1
                    : pcv.getControlPoint2();

            PointF vertex = cv.getControlPoint1();
            // On an open path the first and last corners are endpoints and are never rounded.
            boolean shouldExpandOnLastItem = (!inputPath.isClosed() && (i == 0 || i == ips.size() - 1));

            // Uses the same corner test as transform, so the counts match; a closed square of four
            // straight curves needs 4 × 2 = 8 output curves.
            if (cp2.equals(cp1) && vertex.equals(cp1) && !shouldExpandOnLastItem) {
                count += 2;
            } else {
                count++;
            }
        }
        // A cached path with the right curve count is reused as it is; transform overwrites its
        // curve contents.
        if (cachedPath == null || cachedPath.getCurves().size() != count) {
            List<CubicCurve> cs = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                cs.add(new CubicCurve());
            }
            cachedPath = new Payload(new PointF(), false, cs);
        }

        cachedPath.setClosed(isPathClosed);
        return cachedPath;
    }

    @Override
    public Payload transform(Payload inputPath) {
        List<CubicCurve> ips = inputPath.getCurves();

        // Paths of two or fewer curves are returned unchanged.
        if (ips.size() <= 2) {
            return inputPath;
        }
        float roundedCorner = radiusAnimation.getValue();
        if (roundedCorner == 0f) {
            return inputPath;
        }

        Payload outputPath = prepareCachedPath(inputPath);
        // The start point is copied first; rounding the first corner later moves it to that
        // corner's entry point.
        outputPath.setInitialPoint(inputPath.getInitialPoint().x, inputPath.getInitialPoint().y);
        List<CubicCurve> outputCurves = outputPath.getCurves();
        // Control point factor that approximates a circular arc with a cubic curve
        float magicNumber = 0.5519f;
        // Advances by two for a rounded corner and by one otherwise, ending at the count that
        // prepareCachedPath computed.
        int outputIndex = 0;

        boolean closedCyclically = inputPath.isClosed();
        for (int i = 0; i < ips.size(); i++) {
            CubicCurve cv = ips.get(i);
            CubicCurve pcv = ips.get(floorMod(i - 1, ips.size()));
            CubicCurve pcpcv = ips.get(floorMod(i - 2, ips.size()));

            PointF cp1 = (i == 0 && !closedCyclically)
                    ? inputPath.getInitialPoint()
                    : pcv.getVertex();

            PointF cp2 = (i == 0 && !closedCyclically)
                    ? cp1
                    : pcv.getControlPoint2();

            PointF vertex = cv.getControlPoint1();
            // pcpcvC is the point before the corner, cp1 the corner and nextCVC the point after
            // it, so the two legs run pcpcvC to cp1 and cp1 to nextCVC.
            PointF pcpcvC = pcpcv.getVertex();
            PointF nextCVC = cv.getVertex();
            boolean shouldExpandOnLastItem = (!inputPath.isClosed() && (i == 0 || i == ips.size() - 1));

            // A corner without curvature gets rounded.
            if (cp2.equals(cp1) && vertex.equals(cp1) && !shouldExpandOnLastItem) {
                float s1X = cp1.x - pcpcvC.x;
                float s1Y = cp1.y - pcpcvC.y;
                float s2X = nextCVC.x - cp1.x;
                float s2Y = nextCVC.y - cp1.y;
                float d1 = (float) Math.hypot(s1X, s1Y);
                float d2 = (float) Math.hypot(s2X, s2Y);

                // Each leg is cut back by the radius but never past half its length, so
                // neighbouring corners cannot overlap; radius 3 on a leg of length 10 gives 0.3,
                // and on a leg of length 4 gives 0.5.
                float dt1 = Math.min(roundedCorner / d1, 0.5f);
                float dt2 = Math.min(roundedCorner / d2, 0.5f);

                // p0 lies on the incoming leg and p2 on the outgoing leg, each dt of the way from
                // the corner toward the far point.
                float p0RsX = (pcpcvC.x - cp1.x) * dt1 + cp1.x; // p0
                float p0RsY = (pcpcvC.y - cp1.y) * dt1 + cp1.y;
                float p2RsX = (nextCVC.x - cp1.x) * dt2 + cp1.x; // p2
                float p2RsY = (nextCVC.y - cp1.y) * dt2 + cp1.y;

                // The inner control points p1 and p3 sit 0.5519 of the way from p0 and p2 toward
                // the corner.
                float p1RsX = p0RsX - (p0RsX - cp1.x) * magicNumber;
                float p1RsY = p0RsY - (p0RsY - cp1.y) * magicNumber;
                float p3RsX = p2RsX - (p2RsX - cp1.x) * magicNumber;
                float p3RsY = p2RsY - (p2RsY - cp1.y) * magicNumber;

                // Link first half
                CubicCurve scv = outputCurves.get(floorMod(outputIndex - 1, outputCurves.size()));

                // Link second half
                CubicCurve ecv = outputCurves.get(outputIndex);


                // The previous output curve now ends at p0 instead of at the sharp corner; at
                // outputIndex 0 that curve is the last one, through the wrap.
                scv.setControlPoint2(p0RsX, p0RsY);
                scv.setVertex(p0RsX, p0RsY);
                // When the first corner is rounded the path must begin at p0, where the wrapped
                // last curve now ends.
                if (i == 0) {
                    outputPath.setInitialPoint(p0RsX, p0RsY);
                }
                ecv.setControlPoint1(p1RsX, p1RsY);
                outputIndex++;

                // The arc runs p0, p1, p3, p2 as its own curve, and the next output curve leaves
                // from p2.
                CubicCurve ncv = outputCurves.get(outputIndex);
                ecv.setControlPoint2(p3RsX, p3RsY);
                ecv.setVertex(p2RsX, p2RsY);
                ncv.setControlPoint1(p2RsX, p2RsY);
                outputIndex++;
            } else {
                // Corners that are not sharp copy the original: the previous output curve takes
                // the previous input curve's end, and this one takes its first control point.
                CubicCurve scv = outputCurves.get(floorMod(outputIndex - 1, outputCurves.size()));
                PointF prevP2 = pcv.getVertex();
                CubicCurve ecv = outputCurves.get(outputIndex);
                scv.setControlPoint2(pcv.getControlPoint2().x, pcv.getControlPoint2().y);
                scv.setVertex(prevP2.x, prevP2.y);
                PointF p0 = cv.getControlPoint1();
                ecv.setControlPoint1(p0.x, p0.y);
                outputIndex++;
            }
        }
        return outputPath;
    }

    public BaseKeyframeAnimation<Float, Float> getRadiusAnimation() {
        return radiusAnimation;
    }

}
