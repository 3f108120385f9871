/*
 * Holds a PendingIntent. Each time accept runs, it wraps the given task holder in a
 * TaskResultCallback and then in a listener, and passes the PendingIntent with that listener to
 * the object returned by the given client.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class LocationRequestCallback implements com.google.android.gms.common.api.internal.i {

    public final PendingIntent pendingIntent;

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        PendingIntent pendingIntent = this.pendingIntent;
        // obj and obj2 must be of the cast types, or the casts throw ClassCastException before any
        // call is made.
        com.google.android.gms.common.internal.b service = (com.google.android.gms.internal.location.i0) obj;
        com.google.android.gms.tasks.e resultHolder = (com.google.android.gms.tasks.e) obj2;
        com.google.android.gms.common.api.a api = GmsApiHolder.API;
        TaskResultCallback taskResultCallback = new TaskResultCallback(resultHolder);
        Preconditions3.checkNotNull(taskResultCallback, "ResultHolder not provided.");
        com.google.android.gms.common.api.internal.j resultListener = new com.google.android.gms.common.api.internal.j(taskResultCallback);
        ((com.google.android.gms.internal.location.p0) service.C()).t0(pendingIntent, resultListener);
    }

    public LocationRequestCallback(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
