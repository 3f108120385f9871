/*
 * Applies one pushed change number to the split definitions. It rejects an invalid number, skips
 * the number when storage already holds that change or a newer one, and otherwise asks the fetcher
 * to update to it. After a successful fetch it publishes SPLITS_UPDATED if storage's last-updated
 * value grew, as judged by the LongComparator, or SPLITS_FETCHED if not. A failed fetch returns
 * its result with no event.
 */
package unnamed;

import io.split.android.client.events.SplitInternalEvent;
import io.split.android.client.service.executor.SplitTaskExecutionStatus;
import io.split.android.client.service.executor.SplitTaskType;

public class SplitsUpdateTask implements SplitTask {

    private final Long changeNumber;
    private final SplitStorage storage;
    private final SplitFetcher splitFetcher;
    private final EventPublisher eventPublisher;
    private LongComparator changeChecker;

    public SplitsUpdateTask(SplitFetcher splitFetcher,
                            SplitStorage storage,
                            long changeNumber,
                            EventPublisher eventPublisher) {

        this.storage = Preconditions4.checkNotNull(storage);
        this.splitFetcher = Preconditions4.checkNotNull(splitFetcher);
        this.changeNumber = changeNumber;
        this.eventPublisher = Preconditions4.checkNotNull(eventPublisher);
        this.changeChecker = new LongComparator();
    }

    @Override
    public SplitTaskResult execute() {
        // A missing or zero change number is reported as a sync error without touching storage or
        // the fetcher.
        if (changeNumber == null || changeNumber == 0) {
            SplitLogger.error("Could not update split. Invalid change number " + changeNumber);
            return SplitTaskResult.createError(SplitTaskType.SPLITS_SYNC);
        }

        long lastChangeNumber = storage.getLastUpdated();
        // Example: with 100 stored, receiving 100 or 90 returns success and skips the fetch, while
        // 150 goes on to update.
        if (changeNumber <= lastChangeNumber) {
            SplitLogger.debug("Received change number is previous than stored one. Avoiding update.");
            return SplitTaskResult.createSuccess(SplitTaskType.SPLITS_SYNC);
        }

        SplitTaskResult result = splitFetcher.update(changeNumber);
        if (result.getExecutionStatus() == SplitTaskExecutionStatus.SUCCESS) {
            SplitInternalEvent event = SplitInternalEvent.SPLITS_FETCHED;
            // Read again after the fetch, because the update is what moves the stored value.
            long newChangeNumber = storage.getLastUpdated();
            if (changeChecker.isLessThan(lastChangeNumber, newChangeNumber)) {
                event = SplitInternalEvent.SPLITS_UPDATED;
            }
            eventPublisher.publish(event);
        }
        return result;
    }
}
