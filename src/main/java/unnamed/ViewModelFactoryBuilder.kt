/*
 * Collects ViewModel initializers, each tied to a class and creating its model from a KeyedStore.
 * build then passes an array copy of them to ViewModelFactory.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryBuilder {

    private val initializers: MutableList<ViewModelInitializer<*>> = mutableListOf()

    fun <T : ViewModel> addInitializer(
        clazz: TypeDescriptor<T>,
        initializer: (KeyedStore) -> T
    ) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory = ViewModelFactory(*initializers.toTypedArray())
}
