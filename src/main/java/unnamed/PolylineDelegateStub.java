/*
 * Server-side base for the polyline delegate interface; asInterface is the entry point for turning
 * a raw binder into that interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends BinderStub2 implements PolylineDelegate {
    /**
     * Returns the local object when the binder is in this process and implements the interface;
     * otherwise it wraps the binder in a PolylineDelegateProxy. A null binder gives null.
     */
    public static PolylineDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        if (queryLocalInterface instanceof PolylineDelegate) {
            return (PolylineDelegate) queryLocalInterface;
        }
        return new PolylineDelegateProxy(iBinder);
    }

    protected PolylineDelegateStub() {
        super(null);
    }
}
