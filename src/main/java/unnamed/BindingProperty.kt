/*
 * Creates a binding through createBinding on the first read and returns that cached instance on
 * every later read, whatever thisRef is.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class BindingProperty<T, B : ViewDataBinding> : ReadOnlyProperty<T, B> {

    private var binding: B? = null

    override fun getValue(thisRef: T, property: KProperty<*>): B {
        return binding ?: createBinding(thisRef).also { binding = it }
    }

    abstract fun createBinding(thisRef: T): B
}
