/*
 * Abstract base holding a callback and a SplitTrackClient AsyncTask; subclasses implement start.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class BaseAsyncTask {

  protected AsyncCallback callback;
  protected AsyncTask<SplitTrackClient, Void, SplitTrackClient> task;

  protected BaseAsyncTask(AsyncCallback callback) {
    this.callback = callback;
  }

  public abstract void start();
}
