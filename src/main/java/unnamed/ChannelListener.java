/*
 * Callback for a channel: one method per received message, one on close.
 */
package unnamed;

public interface ChannelListener {
    void onMessage(String protocolMessage, fb3 payload );

    void onClosed(String result);
}
