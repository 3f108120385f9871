/*
 * Client-side Binder proxy for a remote tile overlay delegate, identified by its interface
 * descriptor. Each method writes its arguments into a parcel from obtainData and sends it with a
 * fixed transaction code. Code 8 compares with another service and reads a boolean, code 9 reads
 * an int, and code 6 sets visibility one-way with no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileOverlayDelegateProxy extends RemoteProxy implements OverlayService {
    TileOverlayDelegateProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }

    @Override // unnamed.OverlayService
    public final boolean isSameService(OverlayService service) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, service);
        Parcel remoteParcel = transactAndReadReply(8, data);
        boolean booleanResult = ParcelUtils.readBoolean(remoteParcel);
        // The reply is recycled only after the result has been read from it.
        remoteParcel.recycle();
        return booleanResult;
    }

    @Override // unnamed.OverlayService
    public final int getVersion() throws RemoteException {
        Parcel remoteParcel = transactAndReadReply(9, obtainData());
        int version = remoteParcel.readInt();
        remoteParcel.recycle();
        return version;
    }

    @Override // unnamed.OverlayService
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeBoolean(data, visible);
        // One-way call: no reply parcel is read, and the method returns without waiting for the
        // remote side.
        transactOneway(6, data);
    }
}
