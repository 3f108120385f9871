/*
 * Creates a single dispatcher when the object is first initialized, choosing among the discovered
 * factories by load priority. Fast service loading is used unless the system property is set to
 * false.
 */
package unnamed

object DispatcherLoader {

    private val FAST_SERVICE_LOADING: Boolean = SystemProps.getBoolean("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val dispatcher: kotlinx.coroutines.r = loadDispatcher()

    // Picks the factory with the highest load priority; falls back to a missing dispatcher
    private fun loadDispatcher(): kotlinx.coroutines.r {
        return try {
            val factories = if (FAST_SERVICE_LOADING) {
                FastServiceLoader.loadFactories()
            } else {
                DispatcherFactoryLoader.iterator().asSequence().toList()
            }
            // maxByOrNull returns null on an empty list, which leads to the missing dispatcher,
            // and the full factory list is also handed to the chosen factory.
            factories.maxByOrNull { it.loadPriority }?.createDispatcherOrMissing(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // Any throwable raised during discovery or creation is passed into the missing
            // dispatcher instead of failing the object's initialization.
            createMissingDispatcher(e)
        }
    }
}
