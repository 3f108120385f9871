/*
 * Schedules a one-shot task that publishes a retryable push error ten minutes before a token's
 * lifetime ends. Each scheduleRetry() first stops the pending task and then schedules its
 * replacement. The executor reports completion through onStateChanged(), which forgets the task
 * id.
 */
package unnamed;

import io.split.android.client.service.executor.SplitTaskType;
import io.split.android.client.service.sseclient.feedbackchannel.PushStatusEvent;

public class RetryScheduler implements StateChangeListener {
    /**
     * Ten minutes in seconds, so issuedAt and expirationTime are taken as seconds too.
     */
    private static final long RETRY_AHEAD_OF_TOKEN_EXPIRATION_IN_SECONDS = 10 * 60;

    String pendingTask;

    TaskExecutor taskManager;
    PushStatusNotifier statusPublisher;

    public RetryScheduler(final TaskExecutor taskExecutor, final PushStatusNotifier statusPublisher) {
        this.taskManager = ProviderUtils.checkNotNull(taskExecutor);
        this.statusPublisher = ProviderUtils.checkNotNull(statusPublisher);
    }

    // Delay until shortly before the token expires, never negative.
    private long computeRetryDelay(final long issuedAt, final long expirationTime) {
        return Math.max(expirationTime - issuedAt - RETRY_AHEAD_OF_TOKEN_EXPIRATION_IN_SECONDS, 0);
    }

    public void cancelPendingRetry() {
        taskManager.stopTask(this.pendingTask);
    }

    public void scheduleRetry(final long issuedAt, final long expirationTime) {
        cancelPendingRetry();
        // Example: issued at 1000 and expiring at 4600 gives 4600 - 1000 - 600 = 3000; a lifetime
        // of 600 or less gives a delay of 0.
        long delay = computeRetryDelay(issuedAt, expirationTime);
        pendingTask = taskManager.schedule(new q7a() {
            @Override
            public SplitTaskResult execute() {
                SplitLogger.debug("Informing sse token expired throught pushing retryable error.");
                statusPublisher.notifyPushStatus(new PushStatusEvent(PushStatusEvent.EventType.PUSH_RETRYABLE_ERROR));
                return SplitTaskResult.createSuccess(SplitTaskType.GENERIC_TASK);
            }
        }, delay, this);
    }

    @Override
    public void onStateChanged(SplitTaskResult result) {
        // Forgets the finished task's id.
        pendingTask = null;
    }
}
