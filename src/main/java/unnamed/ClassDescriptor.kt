/*
 * Declares a class descriptor with its member scope, its subclasses and a name-filtered descriptor
 * lookup.
 */
package unnamed

interface ClassDescriptor : AnnotatedDeclaration, ClassifierDescriptor {

    val memberScope: FqName
    val subclasses: Collection<ClassDescriptor>

    fun getDescriptors(nameFilter: (Name) -> Boolean): Collection<JavaClass>
}
