package unnamed

/**
 * Being a fun interface, it can be implemented by a lambda such as { it * 2f }.
 */
fun interface FloatTransform2 {
    /**
     * Takes the given [value] and applies a transformation
     * on it and returns the transformed float.
     *
     * @param value Input float value.
     */
    fun transform(value: Float): Float
}
