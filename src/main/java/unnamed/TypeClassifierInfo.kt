package unnamed

/**
 * Holds a classifier together with its type arguments and its outer type.
 */
class TypeClassifierInfo(
    val classifierDescriptor: ClassifierDescriptor,
    val arguments: List<p0b>,
    val outerType: TypeClassifierInfo?,
)
