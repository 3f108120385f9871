/*
 * Connection callback that adds a failure method receiving the connection result, an API object
 * and a flag.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener extends com.google.android.gms.common.api.c.b {
    void onConnectionFailed(ConnectionResult connectionResult, com.google.android.gms.common.api.a api, boolean flag);
}
