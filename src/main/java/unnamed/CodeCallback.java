/*
 * Binder interface through which one integer status code is delivered per call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CodeCallback extends IInterface {
    void onStatus(int statusCode) throws RemoteException;
}
