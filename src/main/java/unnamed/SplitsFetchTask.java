/*
 * Runs one fetch of split definitions into SplitStorage and reports the outcome. execute reads the
 * storage's last-updated time, change number and name, then picks the flag passed to
 * SplitFetcher.fetch. It clears storage when the stored name differs from the key given at
 * construction, and times the fetch for telemetry. On success it publishes SPLITS_FETCHED or
 * SPLITS_UPDATED through the EventBus; other results are returned with no event.
 */
package unnamed;

import io.split.android.client.events.SplitInternalEvent;
import io.split.android.client.service.executor.SplitTaskExecutionStatus;
import io.split.android.client.telemetry.model.OperationType;

public class SplitsFetchTask implements q7a {

    private final SplitStorage storage;
    private final SplitFetcher splitFetcher;
    private final long refreshPeriodMillis;
    private final boolean useCache;
    private final String storedKey;
    private final EventBus eventPublisher;
    private final TelemetryRecorder telemetry;
    private LongComparator changeChecker;

    public SplitsFetchTask(
            SplitFetcher splitFetcher,
            SplitStorage splitStorage,
            boolean isLastAttempt,
            long refreshPeriodMillis,
            String storedKey,
            EventBus eventPublisher,
            TelemetryRecorder telemetry) {

        // Storage, fetcher, event bus and telemetry are checked non-null, while storedKey may be
        // null.
        this.storage = ArgumentChecks.checkNotNull(splitStorage);
        this.splitFetcher = ArgumentChecks.checkNotNull(splitFetcher);
        this.refreshPeriodMillis = refreshPeriodMillis;
        this.useCache = isLastAttempt;
        this.storedKey = storedKey;
        this.eventPublisher = ArgumentChecks.checkNotNull(eventPublisher);
        this.changeChecker = new LongComparator();
        this.telemetry = ArgumentChecks.checkNotNull(telemetry);
    }

    @Override
    public SplitTaskResult execute() {
        long target = storage.getLastUpdated();
        long flagSince = storage.getChangeNumber();
        String storedKey = storage.getName();

        boolean useCache = this.useCache;
        if (useCache) {
            // The flag stays true only when the constructor flag was set and hasCacheExpired
            // returns true for these values.
            useCache = splitFetcher.hasCacheExpired(target, flagSince, refreshPeriodMillis);
        }

        boolean isKeyChanged = hasKeyChanged(storedKey);
        // A different stored name means the local data is stale. The storage is cleared, target
        // drops to -1 so the fetch starts over, and the flag passed to fetch is forced true.
        if (isKeyChanged) {
            storage.clear();
            target = -1L;
        }

        final long begin = System.currentTimeMillis();
        SplitTaskResult result = splitFetcher.fetch(target, isKeyChanged ? true : useCache, false);
        // Latency is recorded whatever status the fetch returns.
        this.telemetry.recordSyncLatency(OperationType.SPLITS, System.currentTimeMillis() - begin);

        if (result.getExecutionStatus() == SplitTaskExecutionStatus.SUCCESS) {
            this.telemetry.recordSuccessfulSync(OperationType.SPLITS, System.currentTimeMillis());
            SplitInternalEvent e = SplitInternalEvent.SPLITS_FETCHED;
            // SPLITS_UPDATED is chosen when changeChecker.isLessThan reports the pre-fetch target
            // below the stored last-updated value, for example -1 against 800 after a key change.
            if (changeChecker.isLessThan(target, storage.getLastUpdated())) {
                e = SplitInternalEvent.SPLITS_UPDATED;
            }
            eventPublisher.notifyInternalEvent(e);
        }
        return result;
    }

    private boolean hasKeyChanged(String name) {
        // Compares the constructor's key with the name read from storage; a null on either side
        // counts as an empty name, so two nulls match.
        return !nullToEmpty(storedKey).equals(nullToEmpty(name));
    }

    private String nullToEmpty(String name) {
        if (name == null) {
            return "";
        }
        return name;
    }
}
