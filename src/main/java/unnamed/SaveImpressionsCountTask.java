/*
 * Saves a fixed list of impression events to storage as a task. Both arguments go through
 * Preconditions4.requireNonNull when the task is built, and execute writes the whole list in one
 * saveImpressions call and then reports success for SAVE_IMPRESSIONS_COUNT.
 */
package unnamed;

import io.split.android.client.service.executor.SplitTaskType;

import java.util.List;

public class SaveImpressionsCountTask implements SplitTask {
    private final ImpressionStorage storage;
    private final List<SplitTrackEvent> impressions;

    public SaveImpressionsCountTask(ImpressionStorage storage,
                                    List<SplitTrackEvent> impressions) {
        this.storage = Preconditions4.requireNonNull(storage);
        this.impressions = Preconditions4.requireNonNull(impressions);
    }

    @Override
    public SplitTaskResult execute() {
        storage.saveImpressions(impressions);
        // Success is reported whenever saveImpressions returns; any exception it throws propagates
        // to the caller instead.
        return SplitTaskResult.createSuccess(SplitTaskType.SAVE_IMPRESSIONS_COUNT);
    }
}
