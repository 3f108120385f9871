/*
 * Client side of the polyline delegate binder interface. Each method writes its arguments into a
 * request parcel and sends it with a fixed transaction code. Methods that return a result read it
 * from the reply parcel and then recycle the reply. The descriptor string given to the base class
 * is the interface token for these calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PolylineDelegateProxy extends RemoteProxy implements PolylineDelegate {
    PolylineDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(f);
        transact(9, data);
    }

    @Override
    public final boolean isEqualTo(PolylineDelegate iPolylineDelegate) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, iPolylineDelegate);
        // The other delegate travels as a binder in the parcel. The reply's boolean is read before
        // recycling, since a recycled parcel must not be read.
        Parcel reply = transactWithReply(15, data);
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel reply = transactWithReply(16, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setGeodesic(boolean z) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeBoolean(data, z);
        transact(17, data);
    }

    @Override
    public final void remove() throws RemoteException {
        transact(1, obtainRequest());
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeBoolean(data, z);
        transact(11, data);
    }
}
