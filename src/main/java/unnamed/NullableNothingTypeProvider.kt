package unnamed

/**
 * Holds a null value whose Kotlin type is Nothing?, taken from the module's builtIns.
 */
class NullableNothingTypeProvider() :
    ValueWrapper<Nothing?>(value = null) {

    /**
     * Returns a [KotlinTypeBase] that represents a [Nothing?] value.
     */
    override fun transform(module: ModuleDescriptor): KotlinTypeBase =
        module.builtIns.nullableNothingType

}
