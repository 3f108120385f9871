/*
 * Pairs a result with optional annotations and compares instances by both values.
 */
package unnamed

internal class EnhancementResult<T>(
    val result: T,
    val enhancementAnnotations: AnnotationList?
) {

    override fun equals(other: Any?): Boolean = other is EnhancementResult<*> &&
            result == other.result &&
            enhancementAnnotations == other.enhancementAnnotations

    override fun hashCode(): Int {
        // A null result or null annotations count as 0. For example, hashes 5 and 7 give 5*31+7 =
        // 162.
        return (result?.hashCode() ?: 0) * 31 + (enhancementAnnotations?.hashCode() ?: 0)
    }

    override fun toString(): String = "EnhancementResult(result=$result, enhancementAnnotations=$enhancementAnnotations)"
}
