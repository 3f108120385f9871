package unnamed

/**
 * Built-in types that a signed integer literal can have.
 */
val ModuleDescriptor.allSignedLiteralTypes: Collection<KotlinType>
    get() = listOf(builtIns.byteType, builtIns.shortType, builtIns.intType, builtIns.longType)
