/*
 * Declares a factory contract that builds a MainCoroutineDispatcher from a list of factories and
 * reports an error hint and a load priority.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.MainCoroutineDispatcher

interface DispatcherFactory {
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createDispatcher(allFactories: List<DispatcherFactory>): MainCoroutineDispatcher
    fun hintOnError(): String
    fun getLoadPriority(): Int
}
