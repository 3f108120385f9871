/*
 * Builds a new TelemetryConfig on each buildSnapshot call. Tags and the telemetry, flush and
 * network timing values come from the SdkConfiguration, and everything else from splitClient. Five
 * splitClient values are grouped into a RefreshRates object, and five more into a UrlOverrides
 * object after each passes through its own d.c helper. Nothing is cached, so each snapshot
 * reflects the values at the moment of the call.
 */
package unnamed;

/**
 * Provides snapshots of some of the state of the SDK at the moment of being called.
 */
public class SplitSnapshotProvider implements ConfigStorage {

    private final SdkConfiguration storage;
    private final io.split.android.client.e splitClient;

    public SplitSnapshotProvider(SdkConfiguration configurationController, io.split.android.client.e splitClient) {
        this.storage = Preconditions4.checkNotNull(configurationController);
        this.splitClient = Preconditions4.checkNotNull(splitClient);
    }

    private RefreshRates buildConfig(io.split.android.client.e splitClient) {
        RefreshRates config = new RefreshRates();
        config.setSplitsRate(splitClient.N());
        config.setSegmentsRate(splitClient.q());
        config.setImpressionsRate(splitClient.G());
        config.setEventsRate(splitClient.y());
        config.setTelemetryRate(splitClient.m());
        return config;
    }

    private UrlOverrides buildAttributes(io.split.android.client.e splitClient) {
        UrlOverrides config = new UrlOverrides();
        // Each of the five values goes through a different helper, a to e, on d.c before being
        // stored.
        config.setSdk(io.split.android.client.d.c.a(splitClient.a()));
        config.setEvents(io.split.android.client.d.c.c(splitClient.l()));
        config.setAuth(io.split.android.client.d.c.d(splitClient.J()));
        config.setStreaming(io.split.android.client.d.c.b(splitClient.n()));
        config.setTelemetry(io.split.android.client.d.c.e(splitClient.M()));
        return config;
    }

    @Override
    public TelemetryConfig buildSnapshot() {

        TelemetryConfig config = new TelemetryConfig();

        config.setStreamingEnabled(splitClient.I());
        config.setRefreshRate(buildConfig(splitClient));

        config.setTags(storage.getTags());
        // The flag is true exactly when s returns non-null; the returned object itself is not
        // recorded.
        config.setImpressionsListenerEnabled(splitClient.s() != null);
        config.setTelemetryRefreshRate(storage.getTelemetryRefreshRate());
        config.setTelemetryCapacity(storage.getTelemetryCapacity());
        config.setRefreshFlushPeriod(storage.getRefreshFlushPeriod());
        config.setAppFlushPeriod(storage.getAppFlushPeriod());
        // Likewise, true exactly when E returns non-null.
        config.setPersistenceEnabled(splitClient.E() != null);

        config.setNetworkRefreshRate(storage.getNetworkRefreshRate());

        config.setSendOptions(buildAttributes(splitClient));
        config.setImpressionsQueueSize(splitClient.x());
        config.setEventsQueueSize(splitClient.p());

        return config;
    }
}
