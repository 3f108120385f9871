/*
 * Receives a Play services Status through onResult and passes it, with the completion object
 * stored at construction, to TaskResultHelper.setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class TaskStatusCallback extends StatusCallbackBase {
    private final com.google.android.gms.tasks.e taskCompletion;

    TaskStatusCallback(ApiClient apiClient, com.google.android.gms.tasks.e completion) {
        this.taskCompletion = completion;
    }

    @Override
    public final void onResult(Status result) {
        TaskResultHelper.setResult(result,this.taskCompletion);

    }
}
