/*
 * Each Status given to onResult is passed, together with the stored callback, to
 * TaskResultHelper.setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResultCallback extends StatusCallbackBase {

  private final com.google.android.gms.tasks.e callback;

  StatusResultCallback(ApiClient googleApiClient, com.google.android.gms.tasks.e callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final void onResult(Status status) {
    TaskResultHelper.setResult(status, this.callback);
  }
}
