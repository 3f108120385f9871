package unnamed;

import io.split.android.client.service.sseclient.SseJwtToken;

public interface SseConnection {
    /**
     * The callback's onComplete signals the end of this connect call.
     */
    void connect(SseJwtToken jwtToken, ConnectCallback callback);

    /**
     * Disconnects from the SSE Server.
     */
    void disconnect();

    /**
     * Gets connection status.
     */
    int getStatus();

    /**
     * This is the interface used to notify the result for a `connect` call
     */
    interface ConnectCallback {

        void onComplete();

    }
}
