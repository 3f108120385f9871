/*
 * Contract for a client connection. It has connect and disconnect, a connecting check, and
 * callbacks for the connected, suspended and failed states. enqueue accepts a task object and
 * returns an object of the same type.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ClientConnectionHandler {
    public void connect();

    public void disconnect();

    public boolean isConnecting();

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, com.google.android.gms.common.api.a api, boolean isReconnect);

    public com.google.android.gms.common.api.internal.b enqueue(com.google.android.gms.common.api.internal.b clientTask);
}
