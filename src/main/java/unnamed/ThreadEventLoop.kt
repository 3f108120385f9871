package unnamed

import kotlinx.coroutines.k

/**
 * Subclass of k whose g1 returns the thread given at construction.
 */
class ThreadEventLoop(
    private val thread: Thread,
) : k() {

    override fun g1(): Thread {
        return thread
    }
}
