/*
 * Runs the sync manager's perform as a task and reports a GENERIC_TASK result. The result is
 * success when perform returns normally and error when it throws any Exception, which is absorbed
 * rather than rethrown.
 */
package unnamed;

import io.split.android.client.service.executor.SplitTaskType;

public class SplitSyncTask implements q7a {

    private final SplitSyncManager manager;
    public SplitSyncTask(SplitSyncManager syncManager) {
        this.manager = syncManager;
    }

    @Override
    public SplitTaskResult execute() {
        try {
            manager.perform();
        } catch (Exception e) {
            return SplitTaskResult.createError(SplitTaskType.GENERIC_TASK);
        }
        return SplitTaskResult.createSuccess(SplitTaskType.GENERIC_TASK);
    }
}
