/*
 * Binder stub base whose asInterface returns a PolylineDelegate. A null binder gives null, and a
 * local object for the polygon delegate descriptor is returned as it is. Any other binder is
 * wrapped in a PolygonDelegateProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends BinderStub2 implements PolylineDelegate {
  public static PolylineDelegate asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
    if (queryLocalInterface instanceof PolylineDelegate) {
      return (PolylineDelegate) queryLocalInterface;
    }
    return new PolygonDelegateProxy(binder);
  }

  protected PolygonDelegateStub() {
    super(null);
  }
}
