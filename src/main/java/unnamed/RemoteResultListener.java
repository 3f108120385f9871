/*
 * Binder callback interface delivering a MapDelegate result; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultListener extends IInterface {
  void onResult(MapDelegate result) throws RemoteException;
}
