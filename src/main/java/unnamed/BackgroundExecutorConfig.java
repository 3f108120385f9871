package unnamed;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

/**
 * The config containing the executor used for CameraX background tasks.
 */
public interface BackgroundExecutorConfig extends androidx.camera.core.impl.c0 {

    // Option Declarations:
    // *********************************************************************************************

    Config.a<Executor> BACKGROUND_EXECUTOR_OPTION =
            Config.a.a("camerax.core.thread.backgroundExecutor", Executor.class);

    // *********************************************************************************************

    Executor setBackgroundExecutor(Executor valueIfMissing);
}
