/*
 * Maps class descriptors and Kotlin types to a representation T. By default, internal names and
 * erased types are null and type aliases are supported.
 */
package unnamed

interface TypeDescriptorMapper<out T : Any> {

    fun getInternalName(classDescriptor: ClassDescriptor): String? = null

    fun getFqName(classDescriptor: ClassDescriptor): String

    fun getClassForDescriptor(classDescriptor: ClassDescriptor): T

    fun getErasedType(kotlinType: KotlinType): KotlinType? = null

    fun commonSupertype(types: Collection<KotlinType>): KotlinType

    fun addSupertype(kotlinType: KotlinType, classDescriptor: ClassDescriptor)

    fun supportsTypeAlias() = true
}
