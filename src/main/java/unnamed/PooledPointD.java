/*
 * Mutable double point drawn from a shared pool created with size 64: obtain takes an instance and
 * overwrites both coordinates, and recycle hands it back for reuse, so a caller must not keep a
 * point after recycling it.
 */
package unnamed;

public class PooledPointD extends InstancePool.Reusable {

  private static InstancePool<PooledPointD> POOL = InstancePool.create(64, new PooledPointD(0, 0));

  static {
    POOL.setReplenishPercentage(0.5f);
  }

  public double x;
  public double y;

  private PooledPointD(double x, double y){
    this.x = x;
    this.y = y;
  }

  public static PooledPointD obtain(double x, double y) {
    PooledPointD result = POOL.get();
    result.x = x;
    result.y = y;
    return result;
  }

  public static void recycle(PooledPointD instance) {
    POOL.recycle(instance);
  }

  @Override
  protected InstancePool.Reusable newObject() {
    return new PooledPointD(0,0);
  }

  @Override
  public String toString() {
    return "MPPointD, x: " + this.x + ", y: " + this.y;
  }
}
