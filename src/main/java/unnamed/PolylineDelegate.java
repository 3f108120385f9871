/*
 * Remote interface for a map polyline: each method is a binder call to the object that owns the
 * line, so every method may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface PolylineDelegate extends IInterface {
    void remove() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    void setWidth(float width) throws RemoteException;

    int getColor() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    /**
     * Equality and hash code are asked of the remote side because two local proxies may stand for
     * the same remote polyline.
     */
    boolean equalsRemote(PolylineDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
