package unnamed

/**
 * Kotlin's function type with no parameters, under the name its callers use.
 */
typealias NoArgFunction<R> = () -> R
