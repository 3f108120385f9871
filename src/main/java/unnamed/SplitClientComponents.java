/*
 * Builds the two telemetry tasks for the Split client. The constructor wraps the telemetry storage
 * into a SplitSnapshotProvider on the config side and a SegmentTaskFactory on the stats side. Each
 * getter returns a new task that pairs an HTTP client with its provider and with the storage
 * acting as producer.
 */
package unnamed;

public class SplitClientComponents implements ComponentHolder {

    private final StatsProvider statsProvider;
    private final ConfigStorage configStorage;
    private final TelemetryProducer telemetryProducer;
    private final io.split.android.client.service.http.c<TelemetryConfig> configClient;
    private final io.split.android.client.service.http.c<SessionStats> statsClient;

    public SplitClientComponents(io.split.android.client.service.http.c<TelemetryConfig> configClient,
                                 io.split.android.client.service.http.c<SessionStats> statsClient,
                                 TelemetryStorage telemetryStorage,
                                 io.split.android.client.e splitClient,
                                 SplitStorage splitStorage,
                                 ApiKeyProvider apiKeyProvider) {

        this.configClient = configClient;
        this.configStorage = new SplitSnapshotProvider(telemetryStorage, splitClient);
        this.statsClient = statsClient;
        this.statsProvider = new SegmentTaskFactory(telemetryStorage, splitStorage, apiKeyProvider);
        // The same telemetryStorage is passed into both providers and kept as the producer for
        // both tasks, so both tasks draw on one storage.
        this.telemetryProducer = telemetryStorage;
    }

    @Override
    public TelemetryConfigTask getComponent() {
        // Each call creates a new task, but every task shares the client, storage and producer
        // built once in the constructor.
        return new TelemetryConfigTask(configClient, configStorage, telemetryProducer);
    }

    @Override
    public TelemetryStatsTask getRouter() {
        return new TelemetryStatsTask(statsClient, statsProvider, telemetryProducer);
    }
}
