/*
 * Binder interface for a map view behind an IInterface. The host forwards its lifecycle callbacks
 * to it: create, start, resume, pause, stop, destroy, low memory, saved state and ambient mode. It
 * also builds the view through onCreateView and obtains the map through getMapAsync. Every call
 * may fail with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapViewDelegate extends IInterface {
    void onDestroy() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void initialize(IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onPause() throws RemoteException;

    void getMapAsync(RemoteResultListener iOnMapReadyCallback) throws RemoteException;

    IObjectWrapper onCreateView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onResume() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onEnterAmbient() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;
}
