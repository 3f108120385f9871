/*
 * Base class for Binder client proxies. A subclass gets a request parcel that already carries the
 * interface descriptor from obtainRequestParcel and writes its arguments into it. It then passes
 * the parcel to transactAndRead, which sends it synchronously and rethrows any exception the
 * remote side wrote into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy2 implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy2(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(descriptor);
        return parcelObtain;
    }

    protected final void transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            binder.transact(code, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            // Both parcels are recycled even when the transaction throws, so the caller must not
            // use the request parcel after this call, and no reply data is returned.
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return binder;
    }
}
