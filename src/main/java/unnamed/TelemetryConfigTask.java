/*
 * Task that sends the stored telemetry configuration through an HTTP recorder and reports the
 * outcome. On success it records a sync timestamp and returns a success result. On
 * HttpRecorderException it logs the exception, records a sync error and returns an error result.
 */
package unnamed;

import io.split.android.client.service.executor.SplitTaskType;
import io.split.android.client.service.http.HttpRecorderException;
import io.split.android.client.telemetry.model.OperationType;

public class TelemetryConfigTask implements RetryableTask {
    private final io.split.android.client.service.http.c<TelemetryConfig> httpRecorder;
    private final ConfigStorage configStorage;
    private final TelemetryRecorder telemetryTracker;

    public TelemetryConfigTask(
            io.split.android.client.service.http.c<TelemetryConfig> httpRecorder,
            ConfigStorage configStorage,
            TelemetryRecorder telemetryRecorder) {
        // Null dependencies fail at construction, not inside execute.
        this.httpRecorder = NullChecks.checkNotNull(httpRecorder);
        this.configStorage = NullChecks.checkNotNull(configStorage);
        this.telemetryTracker = NullChecks.checkNotNull(telemetryRecorder);
    }

    @Override
    public SplitTaskResult execute() {
        long start = System.currentTimeMillis();
        try {
            TelemetryConfig config = configStorage.getConfig();
            httpRecorder.a(config);
            // Recorded only after the send returned without throwing.
            telemetryTracker.recordSuccessfulSync(OperationType.TELEMETRY, System.currentTimeMillis());

            return SplitTaskResult.createSuccess(SplitTaskType.TELEMETRY_CONFIG_TASK);
        } catch (HttpRecorderException e) {
            SplitLogger.logThrowable(e);
            telemetryTracker.recordSyncError(OperationType.TELEMETRY, e.a());
        } finally {
            // Runs on success, after the caught exception, and for any other exception, which
            // still propagates after this line. For example, a send that takes 120 ms records 120
            // whatever the outcome.
            telemetryTracker.recordSyncLatency(OperationType.TELEMETRY, System.currentTimeMillis() - start);
        }
        return SplitTaskResult.createError(SplitTaskType.TELEMETRY_CONFIG_TASK);
    }
}
