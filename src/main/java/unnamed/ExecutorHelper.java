package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHelper {
    /**
     * Delegates to the config with its background executor option and the given executor.
     *
     * @param backgroundExecutorConfig The config to delegate to.
     * @param executor                 The executor passed along with the option.
     */
    public static Executor provideExecutor(BackgroundExecutorConfig backgroundExecutorConfig,
                                           Executor executor) {
        // Returns whatever setBackgroundExecutor returns. This method neither wraps nor stores the
        // executor itself.
        return backgroundExecutorConfig
                .setBackgroundExecutor(
                        BackgroundExecutorConfig.BACKGROUND_EXECUTOR_OPTION,
                        executor);
    }
}
