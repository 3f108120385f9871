/*
 * Type constructor for one Long value. It is not denotable, has no parameters, takes its built-ins
 * from the module, has no declaration descriptor, and substitution returns this.
 */
package unnamed

class IntegerValueType(private val value: Long, private val module: ModuleDescriptor) : TypeConstructor {
    override val isDenotable: Boolean get() = false
    override val parameters: List<TypeParameter> get() = emptyList()


    override val builtIns: kotlin.reflect.jvm.internal.impl.builtins.b get() = module.builtIns

    override fun substitute(kotlinTypeRefiner: Substitution): TypeConstructor {
        return this
    }

    override fun getDeclarationDescriptor(): Nothing? = null

    override fun toString(): String {
        return "IntegerValueType($value)"
    }

    /**
     * This list is private and never filled within the class, so getSupertypes always returns an
     * empty collection.
     */
    private var supertypes: ArrayList<KotlinType> = ArrayList()

    override fun getSupertypes(): Collection<KotlinType> = supertypes


}
