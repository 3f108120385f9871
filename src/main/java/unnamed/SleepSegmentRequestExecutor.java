/*
 * Carries a PendingIntent, a SleepSegmentRequest and a GmsApiHolder, set once in the constructor,
 * into accept. accept casts its two arguments to a location client and a task completion source.
 * It wraps the holder and the completion source in a SleepSegmentStatusCallback, then passes the
 * intent, the request and the callback to m0 on the object that client.C() returns.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.SleepSegmentRequest;

public final class SleepSegmentRequestExecutor implements com.google.android.gms.common.api.internal.i {
    public final GmsApiHolder holder;
    public final PendingIntent pendingIntent;
    public final SleepSegmentRequest request;

    public SleepSegmentRequestExecutor(GmsApiHolder holder, PendingIntent pendingIntent, SleepSegmentRequest request) {
        this.holder = holder;
        this.pendingIntent = pendingIntent;
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        GmsApiHolder gmsApiHolder = this.holder;
        PendingIntent pendingIntent = this.pendingIntent;
        SleepSegmentRequest sleepSegmentRequest = this.request;
        // If the arguments are of other types, these casts throw ClassCastException before any
        // call is made.
        com.google.android.gms.common.internal.b client = (com.google.android.gms.internal.location.i0) obj;
        com.google.android.gms.tasks.e completionSource = (com.google.android.gms.tasks.e) obj2;
        // A new callback is built for each call, pairing the holder with that call's completion
        // source.
        SleepSegmentStatusCallback callback = new SleepSegmentStatusCallback(gmsApiHolder, completionSource);
        ((com.google.android.gms.internal.location.p0) client.C()).m0(pendingIntent, sleepSegmentRequest, callback);
    }
}
