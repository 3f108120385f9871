/*
 * Runs one suspend task in a scope built from the given context: start launches it as a new job,
 * and cancel or stop cancel that job and clear it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoroutineTaskRunner(
  parentCoroutineContext: CoroutineContext,
  private val task: suspend CoroutineScope.() -> Unit
): ActionListener {
  private val scope: CoroutineScope = CoroutineScope(parentCoroutineContext)
  private var job: Job? = null

  override fun start() {
    // A second start cancels the earlier job before launching a new one.
    job?.cancel("Old job was still running!")
    job = scope.launch(block = task)
  }

  override fun cancel() {
    job?.cancel()
    job = null
  }

  override fun stop() {
    job?.cancel()
    job = null
  }
}
