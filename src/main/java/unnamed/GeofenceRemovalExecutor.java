/*
 * Keeps a list given at construction and, when accept runs, casts the client object and passes
 * that list with the task source to it; neither argument is checked.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class GeofenceRemovalExecutor implements com.google.android.gms.common.api.internal.i {

    public final List geofences;

    @Override
    public final void accept(Object clientObject, Object taskSource) throws RemoteException {
        List geofenceList = geofences;
        com.google.android.gms.internal.location.z client = (com.google.android.gms.internal.location.z) clientObject;
        client.G0(geofenceList, (com.google.android.gms.tasks.e) taskSource);
    }

    public GeofenceRemovalExecutor(List geofences) {
        this.geofences = geofences;
    }
}
