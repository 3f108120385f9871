/*
 * Relays a finished task to source. When task.q() is true, task.m() is cast to Location and passed
 * to source.e. Otherwise the exception from task.l() is passed to source.d.
 */
package unnamed;

import android.location.Location;

public final class LocationCompletionListener implements com.google.android.gms.tasks.b {

    public final com.google.android.gms.tasks.e source;

    @Override
    public final Object a(com.google.android.gms.tasks.d task) {
        com.google.android.gms.tasks.e source = this.source;
        com.google.android.gms.common.api.a api = com.google.android.gms.internal.location.j.k_3;
        if (task.q()) {
            source.e((Location) task.m());
        } else {
            Exception exception = task.l();
            // A null exception throws NullPointerException instead of reaching source.d. On every
            // other path the method returns null.
            if (exception == null) {
                throw new NullPointerException();
            }
            source.d(exception);
        }
        return null;
    }

    public LocationCompletionListener(com.google.android.gms.tasks.e source) {
        this.source = source;
    }
}
