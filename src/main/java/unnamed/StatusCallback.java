/*
 * Receives connection state changes with a retry count, and text messages.
 */
package unnamed;

public interface StatusCallback {
    void onStatusChanged(boolean connected, int retryCount);
    void onMessage(String message);
}
