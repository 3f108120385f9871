package unnamed

// Default implementations that return the given value unchanged.

fun passThroughTextDecoration(
    provider: TransformProvider,
    value: CallableDescriptor?
) = value

/**
 * None of these functions ever reads the provider argument.
 */
fun passThroughInt(provider: TransformProvider, value: Int) = value

fun passThroughLevel(provider: TransformProvider, value: Int) = value

fun passThroughFontWeight(provider: TransformProvider, fontWeight: FontWeight) = fontWeight
