/*
 * Initializes the maps factories at most once per process. It returns 0 on success, or the Play
 * services error code when the creator cannot be loaded.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapsInitializer {
    /**
     * Shared static state; every access happens inside the synchronized initialize method.
     */
    private static boolean initialized = false;

    public static synchronized int initialize(Context context) {
        // A null context fails here, before any loading is attempted.
        Preconditions3.checkNotNull(context, "Context is null");
        if (initialized) {
            return 0;
        } else {
            MapsCreator creator;
            try {
                creator = MapsCreatorLoader.getCreator(context);
            } catch (GooglePlayServicesNotAvailableException e) {
                // An unavailable Play services install is reported through the return value rather
                // than thrown.
                return e.errorCode;
            }
            try {
                CameraUpdateFactory.initialize(creator.getCameraUpdateDelegate());
                BitmapDescriptorFactory.initialize(creator.getBitmapDescriptorDelegate());
                // Set only after both factories have been initialized. A RemoteException therefore
                // leaves it false, and a later call tries again.
                initialized = true;
                return 0;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }
}
