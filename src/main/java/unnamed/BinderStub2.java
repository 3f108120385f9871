/*
 * Binder stub that registers itself under a descriptor string and hands incoming transactions to
 * dispatchTransact, which subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub2 extends Binder implements IInterface {
    protected BinderStub2(String str) {
        attachInterface(this, str);
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean onTransact;
        // 16777215 is 0x00FFFFFF, the end of the user call range. Higher codes get Binder's
        // default handling. Lower codes must carry this descriptor, or enforceInterface throws
        // SecurityException.
        if (i > 16777215) {
            onTransact = super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
            onTransact = false;
        }
        if (onTransact) {
            return true;
        }
        // Reached for user codes, and for higher codes the superclass did not handle.
        return dispatchTransact(i, parcel, parcel2, i2);
    }

    protected boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    public IBinder asBinder() {
        return this;
    }
}
