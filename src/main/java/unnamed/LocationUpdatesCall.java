package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

/**
 * Holds a location request and a pending intent. accept passes both, together with the completion
 * source, to the client.
 */
public final class LocationUpdatesCall implements com.google.android.gms.common.api.internal.i {
    public final LocationRequest locationRequest;
    public final PendingIntent pendingIntent;

    public LocationUpdatesCall(PendingIntent pendingIntent, LocationRequest locationRequest) {
        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        PendingIntent pendingIntent = this.pendingIntent;
        LocationRequest locationRequest = this.locationRequest;
        com.google.android.gms.internal.location.z locationClient =
                (com.google.android.gms.internal.location.z) client;
        com.google.android.gms.tasks.e taskSource = (com.google.android.gms.tasks.e) completionSource;
        com.google.android.gms.common.api.a api = com.google.android.gms.internal.location.j.k_3;
        locationClient.E0(pendingIntent, locationRequest, taskSource);
    }
}
