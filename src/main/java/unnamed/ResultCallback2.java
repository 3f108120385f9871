/*
 * Binder callback interface that signals completion with no result data.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2 extends IInterface {

    void onComplete() throws RemoteException;
}
