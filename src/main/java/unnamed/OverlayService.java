/*
 * Binder interface for an overlay service: a version query, a visibility toggle and an identity
 * check, each of which can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface OverlayService extends IInterface {

  int getVersion() throws RemoteException;

  void setVisible(boolean visible) throws RemoteException;

  boolean isSameService(OverlayService overlayService) throws RemoteException;
}
