/*
 * Forwards polyline calls over a Binder to a remote object that uses the IPolygonDelegate
 * descriptor. Each method builds a request Parcel with obtainRequest, writes its arguments and
 * sends it under a fixed transaction code. Calls that return a value read the reply Parcel in the
 * order the remote side wrote it and recycle it before returning. Calls without a result go
 * through transactNoResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonDelegateProxy extends RemoteProxy implements PolylineDelegate {

    PolygonDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final int getColor() throws RemoteException {
        // Transaction code 12. Each code has to match the numbering the remote side uses for that
        // method, so a code cannot be changed on this side alone.
        Parcel reply = transactForResult(12, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setWidth(float f) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(f);
        transactNoResult(13, data);
    }

    @Override
    public final int getZIndex() throws RemoteException {
        Parcel reply = transactForResult(20, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final List<LatLng> getPoints() throws RemoteException {
        Parcel reply = transactForResult(4, obtainRequest());
        // createTypedArrayList builds new LatLng objects through LatLng.CREATOR, so the returned
        // list does not depend on the Parcel recycled next.
        ArrayList createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setGeodesic(boolean z) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeBoolean(data, z);
        transactNoResult(21, data);
    }

    @Override
    public final boolean equalsRemote(PolylineDelegate polylineDelegate) throws RemoteException {
        // The other delegate travels as a Binder interface, and the remote side answers with a
        // boolean under code 19.
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, polylineDelegate);
        Parcel reply = transactForResult(19, data);
        boolean e = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return e;
    }

    @Override
    public final void remove() throws RemoteException {
        transactNoResult(1, obtainRequest());
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeBoolean(data, z);
        transactNoResult(15, data);
    }
}
