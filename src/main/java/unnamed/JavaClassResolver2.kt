/*
 * Delegates class resolution to a JavaClassResolver, which must be assigned to resolver before the
 * first call.
 */
package unnamed

public class JavaClassResolver2 : DescriptorResolver {

    lateinit var resolver: JavaClassResolver

    override fun resolveClass(javaClass: JavaClass): ClassDescriptor2 {
        return resolver.resolveClass(javaClass)
    }
}
