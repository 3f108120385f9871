/*
 * Point keyframe that also keeps an android.graphics.Path between its start and end points. The
 * path is built with PathUtils.createPath from the wrapped keyframe's control points cp1 and cp2.
 * The constructor copies values, interpolators and frame range from the given keyframe into the
 * superclass, then calls updatePath.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class PointPathKeyframe extends BaseKeyframe<PointF> {
  private Path path;
  private final BaseKeyframe<PointF> keyframe;

  public PointPathKeyframe(ParseContext composition, BaseKeyframe<PointF> keyframe) {
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.xInterpolator,
        keyframe.yInterpolator, keyframe.zInterpolator, keyframe.startFrame, keyframe.endFrame);
    this.keyframe = keyframe;
    updatePath();
  }

  /**
   * Leaves path unchanged, which is null on the first call, when either point is missing or the
   * two coincide. Call it again after startValue or endValue change to rebuild the path.
   */
  public void updatePath() {
    // no path is built when start and end are the same point
    boolean isHold = endValue != null && startValue != null && startValue.equals(endValue.x,
        endValue.y);
    if (startValue == null || endValue == null || isHold) {
      return;
    }
    PointF path1CP1 = keyframe.cp1;
    PointF path1CP2 = keyframe.cp2;
    path = PathUtils.createPath(
        startValue, endValue, path1CP1, path1CP2);
  }

  /**
   * Returns null if updatePath never built a path.
   */
  Path getPath() {
    return path;
  }
}
