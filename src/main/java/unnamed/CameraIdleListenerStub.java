/*
 * Handles binder transactions for the listener interface named in the constructor: transaction
 * code 1 calls onCameraIdle and writes an empty success reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CameraIdleListenerStub extends BinderStub2 implements CameraIdleListener {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // Any other code returns false, which leaves the transaction unhandled.
        if (code != 1) {
            return false;
        }
        this.onCameraIdle();
        parcel2.writeNoException();
        return true;
    }
}
