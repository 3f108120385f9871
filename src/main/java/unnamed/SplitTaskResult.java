/*
 * Carries the outcome of a task run: the task type, an ERROR or SUCCESS status, and a string-keyed
 * data map. Instances come only from the static factories. Both success and plain error get a
 * fresh empty map, while createErrorWithData keeps the map it is given. The number readers parse
 * stored values through their string form.
 */
package unnamed;

import io.split.android.client.service.executor.SplitTaskExecutionStatus;
import io.split.android.client.service.executor.SplitTaskType;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the result of the execution of a task.
 */
public class SplitTaskResult {

    private final SplitTaskType taskType;
    private final SplitTaskExecutionStatus executionStatus;
    private final Map<String, Object> data;

    /**
     * Private, so only the three factories can set the status.
     */
    private SplitTaskResult(SplitTaskType taskType, SplitTaskExecutionStatus executionStatus, Map<String, Object> data) {
        this.taskType = SplitChecks.checkNotNull(taskType);
        this.executionStatus = SplitChecks.checkNotNull(executionStatus);
        this.data = SplitChecks.checkNotNull(data);
    }

    public static SplitTaskResult createError(SplitTaskType type) {
        return new SplitTaskResult(type, SplitTaskExecutionStatus.ERROR, new HashMap<>());
    }

    public static SplitTaskResult createErrorWithData(SplitTaskType type, Map<String, Object> data) {
        return new SplitTaskResult(type, SplitTaskExecutionStatus.ERROR, data);
    }

    public static SplitTaskResult createSuccess(SplitTaskType type) {
        return new SplitTaskResult(type, SplitTaskExecutionStatus.SUCCESS, new HashMap<>());
    }

    /**
     * Parsing goes through toString, so Integer 7, Long 7 or the string "7" all give 7. A missing
     * key returns null, and non-numeric text throws NumberFormatException.
     */
    public Integer getInteger(String key) {
        Object value = data.get(key);
        return value != null ? Integer.parseInt(value.toString()) : null;
    }

    /**
     * Reads the same way as getInteger but allows values beyond int range, e.g. 5000000000 parses
     * here but would throw in getInteger.
     */
    public Long getLong(String key) {
        Object value = data.get(key);
        return value != null ? Long.parseLong(value.toString()) : null;
    }

    public SplitTaskExecutionStatus getExecutionStatus() {
        return executionStatus;
    }

    public SplitTaskType getTaskType() {
        return taskType;
    }
}
