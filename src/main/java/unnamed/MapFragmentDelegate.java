/*
 * A Binder remote interface (IInterface) that mirrors a map fragment's lifecycle callbacks. It
 * adds getMapAsync, which takes a RemoteResultListener, and getView, which returns an
 * IObjectWrapper; every call can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MapFragmentDelegate extends IInterface {
    void onResume() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void getMapAsync(RemoteResultListener listener) throws RemoteException;

    void onDestroy() throws RemoteException;

    IObjectWrapper getView() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;
}
