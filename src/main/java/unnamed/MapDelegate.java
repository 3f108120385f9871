/*
 * Declares the calls a client makes on a map implementation through an Android binder interface.
 * They cover camera position and zoom limits, the projection, and adding markers, tile overlays,
 * polylines and polygons. They also cover styling, UI settings, padding, a map-loaded callback,
 * and listeners for camera, marker, click and overlay events. Every method declares
 * RemoteException because calls go through IInterface and can fail across the binder.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

public interface MapDelegate extends IInterface {

    //region Camera Methods

    CameraPosition getCameraPosition() throws RemoteException;

    void setMinZoomPreference(float zoom) throws RemoteException;

    void setMaxZoomPreference(float zoom) throws RemoteException;

    z64 getProjection() throws RemoteException;

    //endregion

    //region Overlay Methods

    void clear() throws RemoteException;

    a9e addMarker(MarkerOptions options) throws RemoteException;

    OverlayService addTileOverlay(TileOverlayOptions options) throws RemoteException;

    hde addPolyline(PolylineOptions options) throws RemoteException;

    PolylineDelegate addPolygon(PolygonOptions options) throws RemoteException;

    boolean setMapStyle(MapStyleOptions style) throws RemoteException;

    //endregion

    //region UI Methods

    IVisibleRegionDelegate getUiSettings() throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    /**
     * The final modifier on this parameter has no effect for callers or implementers of an
     * interface method.
     */
    void setOnMapLoadedCallback(final MapLoadedCallback callback) throws RemoteException;

    //endregion

    //region Listener Methods

    void setOnCameraMoveListener(x64 listener) throws RemoteException;

    void setOnCameraIdleListener(x64 listener) throws RemoteException;

    /**
     * Unlike the other camera setters, this one takes two listeners in a single call.
     */
    void setOnCameraMoveStartedListener(x64 listener, CameraMoveStartedListener listener2) throws RemoteException;

    void setOnMarkerDragListener(CodeCallback listener) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException;

    void setOnMapLongClickListener(CameraIdleListener listener) throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickListener listener) throws RemoteException;

    void setOnMyLocationButtonClickListener(MyLocationButtonClickListener listener) throws RemoteException;

    void setOnPoiClickListener(PoiClickListener listener) throws RemoteException;

    void setOnMapClickListener(MapClickListener listener) throws RemoteException;

    void setOnPolylineClickListener(PolylineClickListener listener) throws RemoteException;

    void setOnGroundOverlayClickListener(ICallbackListener listener) throws RemoteException;

    void setOnCircleClickListener(ResultCallback2 listener) throws RemoteException;

    //endregion

}
