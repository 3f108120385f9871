/*
 * Contract for running tasks that also exposes a plain Executor and a coroutine dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * task executor
 */
public interface TaskExecutor {

  void execute(Runnable runnable);

  Executor getExecutor();

  CoroutineDispatcher2 getDispatcher();
}
