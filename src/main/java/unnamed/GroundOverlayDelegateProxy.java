/*
 * Client-side Binder proxy for a remote ground overlay delegate, with each method sending a
 * numbered transaction on the shown interface descriptor. remove() expects no reply. The other two
 * methods read one value from the reply parcel and then recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GroundOverlayDelegateProxy extends RemoteProxy
      implements IRemoteSession {
    GroundOverlayDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
        // Transaction code 1 is sent one-way, so the call returns without waiting for the remote
        // side.
        transactNoReply(1, obtainRequest());
    }

    @Override
    public final boolean isSameRemote(IRemoteSession iRemoteSession) throws RemoteException {
        Parcel data = obtainRequest();
        // The other session is written as a strong Binder interface and compared remotely by
        // transaction 19.
        ParcelUtils.writeStrongInterface(data, iRemoteSession);
        Parcel reply = transactForReply(19, data);
        boolean e = ParcelUtils.readBoolean(reply);
        // Each reply parcel is recycled right after it is read, so it must not be used afterwards.
        reply.recycle();
        return e;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = transactForReply(20, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
