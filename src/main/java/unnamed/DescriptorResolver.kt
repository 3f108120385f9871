package unnamed

/**
 * Resolves the class descriptor for the given class.
 */
interface DescriptorResolver {
    /**
     * A null result means no descriptor was resolved for the class.
     */
    fun resolve(klass: cd5): ClassDescriptor?
}
