/*
 * Wraps an Executor so that after shutdown, new commands are dropped and queued ones skip their
 * run when the delegate reaches them.
 */
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ShutdownExecutor(private val delegate: Executor) : Executor {
  private val shutdownFlag: AtomicBoolean = AtomicBoolean()

  /**
   * Catches a shutdown set after execute queued the command.
   */
  private fun runIfNotShutdown(command: Runnable) {
    if (shutdownFlag.get()) {
      return
    }
    command.run()
  }

  override fun execute(command: Runnable) {
    if (shutdownFlag.get()) {
      return
    }
    delegate.execute { runIfNotShutdown(command) }
  }

  fun shutdown() {
    shutdownFlag.set(true)
  }
}
