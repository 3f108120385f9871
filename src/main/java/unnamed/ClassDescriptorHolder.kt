/*
 * Wraps a ClassDescriptor2, exposing it as layout and its defaultType as type. Equality and
 * hashCode depend only on the wrapped descriptor, so holders over the same descriptor are equal.
 */
package unnamed

open class ClassDescriptorHolder(
        private val classDescriptor: ClassDescriptor2,
        holder: ClassDescriptorHolder?,
): VisibilityContext, NavigationHost {

    private val classDescriptorCopy = classDescriptor

    override val type: KotlinTypeBase
        get() = classDescriptor.defaultType

    final override val layout: ClassDescriptor2
        get() = classDescriptor

    override fun equals(other: Any?): Boolean =
            classDescriptor == (other as? ClassDescriptorHolder)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String = "Class{" + type + "}"
}
