/*
 * Declares a Binder remote interface whose calls may throw RemoteException, each returning an x64
 * built from map bounds with optional size and padding, a camera position, a point with a zoom, or
 * nothing at all for the two zoom steps.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public abstract interface CameraUpdateFactoryDelegate
  extends IInterface
{
  public abstract x64 newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding)
    throws RemoteException;
  
  public abstract x64 newLatLngBounds(LatLngBounds bounds, int padding)
    throws RemoteException;
  
  public abstract x64 newCameraPosition(CameraPosition cameraPosition)
    throws RemoteException;
  
  public abstract x64 newLatLngZoom(LatLng latLng, float zoom)
    throws RemoteException;
  
  public abstract x64 zoomIn()
    throws RemoteException;
  
  public abstract x64 zoomOut()
    throws RemoteException;
}
