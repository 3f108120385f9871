/*
 * Reports remote-config events by calling the inherited a, on a base built with the component
 * found under the shared-remote-config name. Each of the four methods passes the session together
 * with its own zzll constant: activate, fetch, forced fetch and load.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzll;

public final class RemoteConfigEvents extends com.google.android.gms.internal.mlkit_vision_object_detection_bundled.t6 {
    public RemoteConfigEvents() {
        super(ComponentRegistry.lookup("shared-remote-config"));
    }

    public final void activate(RemoteConfigSession remoteConfigSession) {
        a(zzll.REMOTE_CONFIG_ACTIVATE, remoteConfigSession);
    }

    public final void fetch(RemoteConfigSession remoteConfigSession) {
        a(zzll.REMOTE_CONFIG_FETCH, remoteConfigSession);
    }

    public final void forceFetch(RemoteConfigSession remoteConfigSession) {
        a(zzll.REMOTE_CONFIG_FRC_FETCH, remoteConfigSession);
    }

    public final void load(RemoteConfigSession remoteConfigSession) {
        a(zzll.REMOTE_CONFIG_LOAD, remoteConfigSession);
    }
}
