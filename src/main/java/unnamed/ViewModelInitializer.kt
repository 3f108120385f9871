/*
 * Pairs a class with a lambda that builds its instance from KeyedStore.
 */
package unnamed

class ViewModelInitializer<T: androidx.lifecycle.s>(
    val clazz: Class<T>,
    val initializer: KeyedStore.() -> T
)
