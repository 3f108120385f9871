/*
 * Carries a LocationSettingsRequest and, in accept, checks it with Preconditions3.checkArgument.
 * The client's C() result is then cast and given the request, a SettingsResultListener wrapping
 * the task source, and null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationSettingsCaller implements com.google.android.gms.common.api.internal.i {

    public final LocationSettingsRequest locationSettingsRequest;

    @Override
    public final void accept(Object serviceObject, Object taskSource) throws RemoteException {
        LocationSettingsRequest request = locationSettingsRequest;
        com.google.android.gms.common.internal.b client = (com.google.android.gms.internal.location.z) serviceObject;
        com.google.android.gms.tasks.e task = (com.google.android.gms.tasks.e) taskSource;
        // The check comes first, so a null request is caught here before C() is called on the
        // client.
        Preconditions3.checkArgument(request != null, "locationSettingsRequest can't be null");
        ((com.google.android.gms.internal.location.p0) client.C()).i2(request,
                new SettingsResultListener(task), null);
    }

    public LocationSettingsCaller(LocationSettingsRequest locationSettingsRequest) {
        this.locationSettingsRequest = locationSettingsRequest;
    }
}
