/*
 * Sends the current session telemetry statistics through the HTTP service and records the outcome.
 * execute reads the stats and posts them; only after a successful post does it reset them and
 * record a success time. An HttpRecorderException is logged, recorded as an HTTP error and
 * reported as an error result.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.split.android.client.service.executor.SplitTaskType;
import io.split.android.client.service.http.HttpRecorderException;
import io.split.android.client.service.http.c;
import io.split.android.client.telemetry.model.OperationType;

public class TelemetryStatsTask implements SplitTask {
    private final c<SessionStats> telemetryService;
    private final TelemetryStatsProvider statsRecorder;
    private final TelemetryRecorder operationStats;

    public TelemetryStatsTask(@NonNull c<SessionStats> telemetryService,
                              @NonNull TelemetryStatsProvider statsRecorder,
                              @NonNull TelemetryRecorder operationStats) {
        this.telemetryService = Checks.checkNotNull(telemetryService);
        this.statsRecorder = Checks.checkNotNull(statsRecorder);
        this.operationStats = Checks.checkNotNull(operationStats);
    }

    @Override
    public SplitTaskResult execute() {
        long startTime = System.currentTimeMillis();
        try {
            SessionStats sessionStats = statsRecorder.getStats();
            telemetryService.a(sessionStats);
            // The reset happens only after the post returns, so stats from a failed post are kept
            // for a later run.
            statsRecorder.reset();
            operationStats.recordSuccess(OperationType.TELEMETRY, System.currentTimeMillis());

            return SplitTaskResult.createSuccess(SplitTaskType.TELEMETRY_STATS_TASK);
        } catch (HttpRecorderException e) {
            SplitLogger.logThrowable(e);
            operationStats.recordHttpError(OperationType.TELEMETRY, e.a());
            return SplitTaskResult.createError(SplitTaskType.TELEMETRY_STATS_TASK);
        } finally {
            // Runs on every exit, including an exception other than HttpRecorderException, so the
            // duration is always recorded.
            operationStats.recordOperationTime(OperationType.TELEMETRY, System.currentTimeMillis() - startTime);
        }
    }
}
