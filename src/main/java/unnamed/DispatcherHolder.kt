/*
 * Gives callers Dispatchers.Main and Dispatchers.IO through companion functions, one place to
 * obtain both.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The main and io coroutine dispatchers.
 */
class DispatcherHolder {
    companion object {

        fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

        fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
    }
}
