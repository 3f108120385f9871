package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher that hands every block to the shared task scheduler;
 * yielded blocks are dispatched with the tail flag set.
 */
internal object SchedulerDispatcher: CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable){
        TaskScheduler.dispatchWithContext(block, DispatchTask, fair = false)
    }

    /**
     * The fair flag is the only difference from dispatch; both go to the same scheduler with
     * DispatchTask.
     */
    override fun dispatchYield(context: CoroutineContext, block: Runnable){
        TaskScheduler.dispatchWithContext(block, DispatchTask, fair = true)
    }

}
