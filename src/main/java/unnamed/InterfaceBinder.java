/*
 * Binder base that attaches itself as the local interface under the given descriptor and routes
 * incoming transactions to dispatchTransaction. Codes above 16777215, the last user transaction
 * code in Binder, go first to Binder's own handling; lower codes must carry this interface's
 * token.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder
implements IInterface {
    protected InterfaceBinder(String string) {
        this.attachInterface(this, string);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        if (code > 16777215) {
            if (super.onTransact(code, parcel, parcel2, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the parcel's token differs from this
            // descriptor, so mismatched calls never reach dispatch.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // System codes that Binder itself does not handle also fall through to here.
        return this.dispatchTransaction(code, parcel, parcel2, flags);
    }

    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // This base version throws a NullPointerException, so any class that receives transactions
        // has to override it.
        throw null;
    }

    public final IBinder asBinder() {
        return this;
    }
}
