/*
 * Base for a binder stub, plus a static helper that turns an IBinder into an IRemoteSession.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GroundOverlayDelegateStub extends BinderStub2 implements IRemoteSession {
    protected GroundOverlayDelegateStub() {
        super(null);
    }

    /**
     * Returns null for a null binder. If the binder lives in this process and already implements
     * IRemoteSession, returns that local object. Otherwise wraps the binder in a
     * GroundOverlayDelegateProxy.
     */
    public static IRemoteSession asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
        if (queryLocalInterface instanceof IRemoteSession) {
            return (IRemoteSession) queryLocalInterface;
        }
        return new GroundOverlayDelegateProxy(iBinder);
    }
}
