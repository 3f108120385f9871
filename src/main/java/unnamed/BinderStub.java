/*
 * Provides a Binder base that is also its own IInterface. It registers itself under the given
 * descriptor and, after checking the caller's interface token, routes call transactions to
 * onTransactInternal, which subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(final String descriptor) {
        super();
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // System codes lie above LAST_CALL_TRANSACTION; any that Binder leaves unhandled still
        // fall through to onTransactInternal. Call codes must carry this descriptor, or
        // enforceInterface throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransactInternal(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Handles a call transaction; returns false unless overridden.
     */
    protected boolean onTransactInternal(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        return false;
    }
}
