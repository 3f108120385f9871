/*
 * Client-side Binder proxy. Each method fills a request Parcel from obtainData and sends it with a
 * transaction code: 6 for a Bitmap, 5 for a float. It then turns the strong binder in the reply
 * into an x64 wrapper before recycling the reply.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapDescriptorFactoryProxy extends RemoteProxy implements BitmapFactoryDelegate {
    BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }


    @Override
    public x64 fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel data = obtainData();
        tqc.d(data, bitmap);
        Parcel reply = transactAndReadReply(6, data);
        x64 wrapper = x64.a.p(reply.readStrongBinder());
        // The binder is read out before recycling, because a recycled Parcel must not be read
        // again.
        reply.recycle();
        return wrapper;
    }

    @Override
    public x64 fromScale(float f) throws RemoteException {
        Parcel data = obtainData();
        data.writeFloat(f);
        Parcel reply = transactAndReadReply(5, data);
        x64 wrapper = x64.a.p(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

}
