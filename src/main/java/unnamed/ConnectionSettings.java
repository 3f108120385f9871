/*
 * Immutable bundle of database connection settings: a logger, a connection factory, a scheduler, a
 * persistence flag, a host, a namespace, a session id and an auth token. Every field is final, set
 * once in the constructor and read back through a plain getter.
 */
package unnamed;

import com.google.firebase.database.logging.Logger;

import java.util.concurrent.ScheduledExecutorService;

public class ConnectionSettings {
    private final Logger logger;
    private final com.google.firebase.database.connection.a connectionFactory;
    private final ScheduledExecutorService scheduledExecutor;
    private final boolean persistent;
    private final String host;
    private final String namespace;
    private final String sessionId;
    private final String authToken;

    /**
     * Stores each argument as given, with no null or format checks, so callers must pass usable
     * values.
     */
    public ConnectionSettings(Logger l, com.google.firebase.database.connection.a connectionFactory, ScheduledExecutorService scheduledExecutor, boolean persistent, String host, String namespace, String sessionId, String authToken) {
        this.logger = l;
        this.connectionFactory = connectionFactory;
        this.scheduledExecutor = scheduledExecutor;
        this.persistent = persistent;
        this.host = host;
        this.namespace = namespace;
        this.sessionId = sessionId;
        this.authToken = authToken;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public com.google.firebase.database.connection.a getConnectionFactory() {
        return this.connectionFactory;
    }

    public String getHost() {
        return this.host;
    }

    /**
     * The executor is shared; this class only holds it and never shuts it down.
     */
    public ScheduledExecutorService getScheduledExecutor() {
        return this.scheduledExecutor;
    }

    public Logger getLogger() {
        return this.logger;
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public boolean isPersistent() {
        return this.persistent;
    }
}
