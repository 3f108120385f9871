package unnamed;

import io.split.android.client.service.sseclient.notifications.MySegmentChangeNotification;

import java.util.concurrent.BlockingQueue;

public class MySegmentsUpdateWorker extends UpdateWorker {

    private final PresenterContract                      pollingTask;
    private final BlockingQueue<MySegmentChangeNotification> notificationQueue;

    public MySegmentsUpdateWorker(PresenterContract pollingTask, BlockingQueue<MySegmentChangeNotification> notificationQueue) {
        this.pollingTask = NullChecks.checkNotNull(pollingTask);
        this.notificationQueue = NullChecks.checkNotNull(notificationQueue);
    }

    @Override
    protected void processUpdate() throws InterruptedException {
        try {
            // Blocks until a notification arrives; the value taken is discarded.
            notificationQueue.take();

            pollingTask.onRefresh();
            SplitLogger.debug("A new notification to update segments has been received. Enqueuing polling task.");

        } catch (InterruptedException e) {
            SplitLogger.debug("My segments update worker has been interrupted");
            // Logged, then rethrown so the caller sees the interruption.
            throw e;
        }
    }

}
