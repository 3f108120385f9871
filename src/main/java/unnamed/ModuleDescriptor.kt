/*
 * Descriptor for a module. It has no containing declaration and sends visitors to
 * visitModuleDeclaration. Implementers supply built-ins, capabilities, expected-by modules,
 * package lookup and whether another module's internals are visible.
 */
package unnamed

interface ModuleDescriptor : DeclarationDescriptor {
    override fun getContainingDeclaration(): DeclarationDescriptor? = null

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitModuleDeclaration(this, data)
    }

    val builtIns: kotlin.reflect.jvm.internal.impl.builtins.b

    fun <T> getCapability(capability: ModuleCapability<T>): T?

    val expectedByModules: List<ModuleDescriptor>

    fun shouldSeeInternalsOf(targetModule: ModuleDescriptor): Boolean

    fun getPackage(fqName: FqName): ClassDescriptorBase?

    fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName>
}
