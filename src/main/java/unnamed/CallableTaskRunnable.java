/*
 * Adapts a Callable to a Runnable whose run completes a TaskCompletionSource, so work handed to an
 * executor surfaces as a Task that succeeds with the call's result or fails with an
 * MlKitException.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

/** Runs a callable and completes a task with its result or with the exception it threw. */
public final class CallableTaskRunnable implements Runnable {

  public final Callable callable;
  public final TaskCompletionSource taskCompletionSource;

  @Override
  public final void run() {
    Callable callable = this.callable;
    TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
    Object result;

    try {
      result = callable.call();
    } catch (MlKitException e) {
      taskCompletionSource.setException(e);
      return;
    } catch (Exception e) {
      taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
      return;
    }
    taskCompletionSource.setResult(result);
  }

  public CallableTaskRunnable(Callable callable, TaskCompletionSource taskCompletionSource) {
    this.callable = callable;
    this.taskCompletionSource = taskCompletionSource;
  }
}
