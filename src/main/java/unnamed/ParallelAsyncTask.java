package unnamed;

import android.os.AsyncTask;

/**
 * {@link AsyncTask} that runs on the thread pool executor so several tasks can run in parallel.
 */
public abstract class ParallelAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    /**
     * Runs the task on the thread pool executor, falling back to {@link #execute} if that fails.
     * @param params {@link Params}
     */
    public final AsyncTask<Params, Progress, Result> executeParallel(Params... params) {
        // If executeOnExecutor throws, the task is started again with execute on that method's
        // default executor.
        try {
            return executeOnExecutor(THREAD_POOL_EXECUTOR, params);

        } catch (Exception e) {
            return execute(params);
        }
    }

}
