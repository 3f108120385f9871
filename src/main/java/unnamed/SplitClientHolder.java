/*
 * Lazily creates one shared ClientCache and returns its LatencyLogger for a Config3, or for a
 * config built from an API key alone. Both methods lock on the class, so the cache is created
 * once.
 */
package unnamed;

public final class SplitClientHolder {
    private static ClientCache instance;

    public static synchronized LatencyLogger getClient(Config3 config) {
        if (instance == null) {
            instance = new ClientCache(null);
        }
        return (LatencyLogger) instance.get(config);
    }

    public static synchronized LatencyLogger getClientByKey(String apikey) {
        Config3 config = Config3.builder(apikey).build();
        return SplitClientHolder.getClient(config);
    }

}
