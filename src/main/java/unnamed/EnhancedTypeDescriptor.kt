/*
 * Singleton descriptor whose source, type and valueArguments all fail through unsupported(), so
 * callers can only detect it by identity or print it.
 */
package unnamed

/**
 * Marker descriptor for an enhanced type; only its presence matters.
 */
internal object EnhancedTypeDescriptor : TypedDescriptor {
    override val source: SourceElement
        get() = unsupported()
    override val type: KotlinType
        get() = unsupported()
    override val valueArguments: Map<Name, ConstantValue<*>>
        get() = unsupported()

    private fun unsupported(): Nothing =
        error("No methods should be called on this descriptor. Only its presence matters")

    override fun toString() = "[EnhancedType]"
}
