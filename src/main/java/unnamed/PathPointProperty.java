package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

/**
 * A property of an object which wraps a {@link PointF} property but modifies it by traversing a
 * {@link Path} at a given fraction of its length.
 */
class PathPointProperty<T> extends Property<T, Float> {

  private final float[] tempPosition = new float[2];
  private final PointF tempPoint = new PointF();
  private final PathMeasure pathMeasure;
  private final float pathLength;
  private final Property<T, PointF> targetProperty;
  private float fraction;

  PathPointProperty(Property<T, PointF> target, Path path) {
    super(Float.class, target.getName());
    this.targetProperty = target;
    pathMeasure = new PathMeasure(path, false);
    pathLength = pathMeasure.getLength();
  }

  @Override
  public Float get(T object) {
    return fraction;
  }

  @Override
  public void set(T object, Float value) {
    this.fraction = value;
    pathMeasure.getPosTan(pathLength * value, tempPosition, null);
    tempPoint.x = tempPosition[0];
    tempPoint.y = tempPosition[1];
    targetProperty.set(object, tempPoint);
  }
}
