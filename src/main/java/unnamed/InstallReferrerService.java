/*
 * Binder interface for requesting install-referrer data as a Bundle. Stub converts an IBinder into
 * this interface, and Proxy carries out the call across processes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
  Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

  public static abstract class Stub extends BaseBinderStub implements InstallReferrerService {
    /**
     * A null binder gives null.
     */
    public static InstallReferrerService asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      // If the binder lives in this process and already implements the interface, it is used
      // directly. Otherwise calls go through a Proxy.
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      if (queryLocalInterface instanceof InstallReferrerService) {
        return (InstallReferrerService) queryLocalInterface;
      }
      return new InstallReferrerService.Stub.Proxy(iBinder);
    }

    public static class Proxy extends BaseBinderProxy implements InstallReferrerService {
      Proxy(IBinder iBinder) {
        super(iBinder);
      }

      @Override
      public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        // The request Bundle is written into the outgoing parcel before the transaction.
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactAndReadReply(data);
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read from it.
        reply.recycle();
        return result;
      }
    }
  }
}
