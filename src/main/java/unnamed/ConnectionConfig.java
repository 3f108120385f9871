/*
 * Defines two constructors for connection settings, the shorter forwarding defaults to the longer.
 */
package unnamed;

public class ConnectionConfig {

    public ConnectionConfig(String host, String namespace, String cursor, String userAgent, boolean secure) {
        // Omitted account and app ids become null and both timeouts become 0.
        this(host, namespace, cursor, userAgent, null, null, secure, 0, 0);
    }

    public ConnectionConfig(String host, String namespace, String cursor, String userAgent, String accountId, String mAppId, boolean secure, int socketTimeout, int connectionTimeout) {
    }
}
