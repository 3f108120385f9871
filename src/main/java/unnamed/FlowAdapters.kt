package unnamed

/**
 * Wraps this [Flow2] in a [ValueTransformer2].
 */
inline fun <T : Any> Flow2<T>.toOxFlow(): ValueTransformer2<T> = FlowValueTransformer(this)
