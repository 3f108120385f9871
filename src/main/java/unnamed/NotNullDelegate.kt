/*
 * Property delegate that holds a non-null value and throws IllegalStateException naming the
 * property if it is read before the first assignment.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private class NotNullDelegate<T : Any> : ReadWriteProperty<Any?, T> {
    private var _value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        _value ?: error("Property ${property.name} should be initialized before get.")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        _value = value
    }
}
