package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface through which one integer status code is delivered.
 */
public interface StatusCallback2 extends IInterface {

    void onStatus(int statusCode) throws RemoteException;
}
