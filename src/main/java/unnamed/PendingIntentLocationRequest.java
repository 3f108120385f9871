/*
 * Holds a PendingIntent. In accept, it casts its two arguments to i0 and e, hands the intent to
 * s0, then calls c(null) on the second.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentLocationRequest implements com.google.android.gms.common.api.internal.i {
    public final PendingIntent pendingIntent;

    public PendingIntentLocationRequest(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        PendingIntent pendingIntent = this.pendingIntent;
        com.google.android.gms.internal.location.i0 service = (com.google.android.gms.internal.location.i0) client;
        com.google.android.gms.tasks.e completion = (com.google.android.gms.tasks.e) completionSource;
        // Read but not used further.
        com.google.android.gms.common.api.a api = GmsApiHolder.API;
        // If s0 throws RemoteException, the exception leaves accept before c is reached.
        service.s0(pendingIntent);
        completion.c(null);
    }
}
