/*
 * Maps one float value to another through a single method.
 */
package unnamed

interface FloatTransform {
    fun transform(x: Float): Float
}
