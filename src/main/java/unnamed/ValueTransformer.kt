/*
 * A single-method mapping of one TransformedValue to another, usable as a lambda.
 */
package unnamed

fun interface ValueTransformer {
    fun transform(value: TransformedValue): TransformedValue
}
