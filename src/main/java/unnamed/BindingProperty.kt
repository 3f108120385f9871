package unnamed

import androidx.databinding.ViewDataBinding

abstract class BindingProperty<T, B : ViewDataBinding> : PropertyDelegate<T, B> {

    private var binding: B? = null

    override fun getValue(thisRef: T, property: DelegatedProperty<*>): B {
        // Created on first access and cached, so later calls return the same binding.
        return binding ?: createBinding(thisRef).also { binding = it }
    }

    abstract fun createBinding(thisRef: T): B
}
