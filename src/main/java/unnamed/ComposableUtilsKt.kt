/*
 * Runs a composable lambda by casting it to a function of Composer and Int, then calling it with
 * the given composer and 1. The cast fails with ClassCastException if the lambda is not of that
 * shape. identityHashCodeOf wraps System.identityHashCode.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun <T> composeAndGet(composer: Composer, composable: @Composable () -> T): T {
    @Suppress("UNCHECKED_CAST")
    val realFn = composable as (Composer, Int) -> T
    return realFn(composer, 1)
}

fun identityHashCodeOf(instance: Any?): Int = System.identityHashCode(instance)

internal fun runComposable(composer: Composer, composable: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val realFn = composable as (Composer, Int) -> Unit
    realFn(composer, 1)
}
