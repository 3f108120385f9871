/*
 * Implements TelemetryStorage without keeping anything: every void method has an empty body, every
 * long getter returns 0, and every object or list getter returns null. Callers of the object and
 * list getters must cope with null.
 */
package unnamed;

import io.split.android.client.telemetry.model.EventsDataRecordsEnum;
import io.split.android.client.telemetry.model.ImpressionsDataType;
import io.split.android.client.telemetry.model.Method;
import io.split.android.client.telemetry.model.OperationType;

import java.util.List;

public class NoOpTelemetryStorage implements TelemetryStorage {
    @Override
    public void recordMethodCall(Method method) {

    }

    @Override
    public void recordOperationResult(OperationType operationType, Integer result) {

    }

    @Override
    public void recordLatency(OperationType operationType, long time) {

    }

    @Override
    public void recordSuccessLatency(OperationType operationType, long time) {

    }

    @Override
    public void recordSynchronizationTime(long time) {

    }

    @Override
    public void recordUpdateTime(long time) {

    }

    @Override
    public void recordImpressionsDataCount(ImpressionsDataType dataType, long count) {

    }

    @Override
    public void recordMethodLatency(Method method, long time) {

    }

    /**
     * Always 0, whatever was passed to setSessionLength.
     */
    @Override
    public long getSessionLength() {
        return 0;
    }

    @Override
    public void setSessionLength(long instant) {

    }

    /**
     * Nothing is held, so reset, flush and clearRecords have no effect.
     */
    @Override
    public void reset() {

    }

    @Override
    public long getTokenRefreshCount() {
        return 0;
    }

    @Override
    public long getAuthRequestCount() {
        return 0;
    }

    @Override
    public long getLastSynchronization() {
        return 0;
    }

    @Override
    public long getImpressionsDataCount(ImpressionsDataType dataType) {
        return 0;
    }

    @Override
    public long getEventsDataCount(EventsDataRecordsEnum eventType) {
        return 0;
    }

    @Override
    public void setActiveFactories(int count) {

    }

    @Override
    public void setPollingPeriod(int streamingPeriod) {

    }

    @Override
    public long getUpdatesCount() {
        return 0;
    }

    @Override
    public long getExceptionCount() {
        return 0;
    }

    /**
     * Returns null rather than an empty instance, so a caller that dereferences the result throws
     * NullPointerException.
     */
    @Override
    public TimingSnapshot getSplitStorage() {
        return null;
    }

    @Override
    public TimestampsPayload getMemoryStorage() {
        return null;
    }

    @Override
    public SegmentStorage getSegmentStorage() {
        return null;
    }

    @Override
    public SplitEventStore getSplitEvents() {
        return null;
    }

    @Override
    public PersistentStorage getPersistentStorage() {
        return null;
    }

    @Override
    public long getRecordedCount() {
        return 0;
    }

    /**
     * The event is dropped; getStoredEvents still returns null afterwards.
     */
    @Override
    public void storeEvent(StoredEvent event) {

    }

    /**
     * Returns null, not an empty list, so iterating the result throws NullPointerException.
     */
    @Override
    public List<StoredEvent> getStoredEvents() {
        return null;
    }

    @Override
    public List<String> getStoredNames() {
        return null;
    }

    /**
     * Returns 0 regardless of any impressions data that was recorded.
     */
    @Override
    public long getStoredImpressionsCount() {
        return 0;
    }

    @Override
    public void flush() {

    }

    @Override
    public void clearRecords() {

    }
}
