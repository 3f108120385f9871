/*
 * Callback that completes a stored task from a Status result through
 * TaskResultHelper.completeTask, passing null as the middle argument.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class TaskResultCallback implements Callback {
    private final com.google.android.gms.tasks.e task;

    public TaskResultCallback(com.google.android.gms.tasks.e task) {
        Preconditions.checkNotNull(task);
        this.task = task;
    }

    @Override
    public final void accept(Object result) {
        // A non-Status result fails here with ClassCastException.
        TaskResultHelper.completeTask((Status) result, null, this.task);
    }
}
