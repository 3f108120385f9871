/*
 * Mutable holder of configuration values: flush periods, queue sizes, refresh rates, streaming,
 * impressions and persistence flags, tags and send options. Each field is tagged with a short zp9
 * key. The fields other than operationMode and storageType start at Java defaults, and most are
 * then filled one at a time through the setters.
 */
package unnamed;

import io.split.android.client.telemetry.model.ImpressionsMode;
import io.split.android.client.telemetry.model.OperationMode;

import java.util.List;

public class TelemetryConfig {

    /**
     * This is fixed at declaration to the value a() returns for OperationMode.STANDALONE. It is
     * final and has no setter, so it never changes.
     */
    @zp9("oM")
    private final int operationMode = OperationMode.STANDALONE.a();

    /**
     * The constructor assigns "memory", and with no setter it stays that way for the life of the
     * object.
     */
    @zp9("st")
    private final String storageType;

    @zp9("aF")
    private long appFlushPeriod;

    @zp9("rF")
    private long refreshFlushPeriod;

    @zp9("eQ")
    private long eventsQueueSize;

    @zp9("iQ")
    private long impressionsQueueSize;

    @zp9("tC")
    private long telemetryCapacity;

    @zp9("tR")
    private long telemetryRefreshRate;

    @zp9("nR")
    private long networkRefreshRate;

    @zp9("rR")
    private ht8 refreshRate;

    @zp9("sE")
    private boolean streamingEnabled;

    /**
     * No constructor or setter in this class assigns this field or identifiers, so in this code
     * both stay null.
     */
    @zp9("iM")
    private ImpressionsMode impressionsMode;

    @zp9("iL")
    private boolean impressionsListenerEnabled;

    @zp9("hP")
    private boolean persistenceEnabled;

    @zp9("t")
    private List<String> tags;

    @zp9("i")
    private List<String> identifiers;

    @zp9("uO")
    private n4b sendOptions;

    public TelemetryConfig() {
        storageType = "memory";
    }

    /**
     * The setters store values exactly as given, without range checks, so zero or negative periods
     * and sizes pass through unchanged.
     */
    public void setAppFlushPeriod(long appFlushPeriod) {
        this.appFlushPeriod = appFlushPeriod;
    }

    public void setEventsQueueSize(long eventsQueueSize) {
        this.eventsQueueSize = eventsQueueSize;
    }

    public void setPersistenceEnabled(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }

    public void setImpressionsListenerEnabled(boolean impressionsListenerEnabled) {
        this.impressionsListenerEnabled = impressionsListenerEnabled;
    }

    public void setImpressionsQueueSize(long impressionsQueueSize) {
        this.impressionsQueueSize = impressionsQueueSize;
    }

    public void setRefreshFlushPeriod(long refreshFlushPeriod) {
        this.refreshFlushPeriod = refreshFlushPeriod;
    }

    public void setRefreshRate(ht8 refreshRate) {
        this.refreshRate = refreshRate;
    }

    public void setNetworkRefreshRate(long networkRefreshRate) {
        this.networkRefreshRate = networkRefreshRate;
    }

    public void setStreamingEnabled(boolean streamingEnabled) {
        this.streamingEnabled = streamingEnabled;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTelemetryRefreshRate(long telemetryRefreshRate) {
        this.telemetryRefreshRate = telemetryRefreshRate;
    }

    public void setTelemetryCapacity(long telemetryCapacity) {
        this.telemetryCapacity = telemetryCapacity;
    }

    public void setSendOptions(n4b sendOptions) {
        this.sendOptions = sendOptions;
    }
}
