/*
 * Exposes the Default, IO and Main coroutine dispatchers as static members for Java callers.
 * Default and IO are stored once when the object initializes, while Main is read from Dispatchers
 * on every access.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

object AppDispatchers {
    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default

    init {
        // Reads the kotlinx.coroutines.Dispatchers.IO dispatcher; its value is not kept.
        kotlinx.coroutines.Dispatchers.IO
    }

    @JvmStatic
    val ioDispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    @JvmStatic
    val mainDispatcher: kotlinx.coroutines.MainCoroutineDispatcher
        get() = kotlinx.coroutines.Dispatchers.Main
}
