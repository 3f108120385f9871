/*
 * Binder interface that returns the current VisibleRegion of a map; each call can fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

public interface IVisibleRegionDelegate extends IInterface {
    VisibleRegion getVisibleRegion() throws RemoteException;
}
