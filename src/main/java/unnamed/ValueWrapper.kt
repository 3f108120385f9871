/*
 * Wraps a value so that equality, hash and text depend on that value alone, whatever the subclass.
 * Subclasses turn the value into a KotlinType for a given module.
 */
package unnamed

internal abstract class ValueWrapper<out T>(open val value: T) {


    abstract fun transform(targetModule: ModuleDescriptor): KotlinType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (value != (other as? ValueWrapper<*>)?.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return value.toString()
    }
}
