package unnamed

/**
 * Boolean constant whose type is the module's built-in boolean type.
 */
internal class BooleanConstantType(value: Boolean) : ValueWrapper<Boolean>(value) {
    /**
     * The wrapped value is ignored; every instance maps to the module's boolean type.
     */
    override fun transform(module: ModuleDescriptor): KotlinTypeBase =
        module.builtIns.booleanType
}
