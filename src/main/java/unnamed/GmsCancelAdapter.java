/*
 * Wraps a Play services client as a Cancellable. cancel() forwards to the client's cancel and
 * ignores a RemoteException, so a failed remote cancel never reaches the caller.
 */
package unnamed;

import android.os.RemoteException;

public final class GmsCancelAdapter implements Cancellable {
    public final com.google.android.gms.common.internal.g gmsClient;

    public GmsCancelAdapter(com.google.android.gms.common.internal.g client) {
        this.gmsClient = client;
    }

    @Override
    public final void cancel() {
        com.google.android.gms.common.internal.g client = this.gmsClient;
        int i = com.google.android.gms.internal.location.z.J;
        try {
            client.cancel();
        } catch (RemoteException unused) {
        }
    }
}
