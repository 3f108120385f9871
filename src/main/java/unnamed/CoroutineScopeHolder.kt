/*
 * Ties a coroutine scope to lifecycle callbacks: it cancels on destroy or clear and ignores
 * create.
 */
package unnamed

class CoroutineScopeHolder(val coroutineScope: CoroutineScope) : ActionListener {
    override fun onCreate() {
    }

    override fun onDestroy() {
        coroutineScope.cancelScope()
    }

    override fun onCleared() {
        coroutineScope.cancelScope()
    }
}
