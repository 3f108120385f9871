/*
 * Abstract holder for a Context, a name and two TaskExecutors. create builds an AppConfigImpl and
 * passes the reader executor first, then the blocking executor, then the name.
 */
package unnamed;

import android.content.Context;

public abstract class AppConfig {

    public abstract Context getContext();

    public abstract String getName();

    public abstract TaskExecutor getFirst();

    public abstract TaskExecutor getSecond();

    public static AppConfig create(Context context,
            TaskExecutor readerThreadExecutor,
            TaskExecutor blockingThreadExecutor,
            String name) {
        return new AppConfigImpl(context, readerThreadExecutor,
                blockingThreadExecutor, name);
    }
}
