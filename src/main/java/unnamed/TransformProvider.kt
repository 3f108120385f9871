/*
 * Provides overridable hooks that return their argument unchanged by default, and Identity
 * overrides none of them.
 */
package unnamed

interface TransformProvider {

    fun transformShape(shape: CallableDescriptor): CallableDescriptor = shape

    fun transformBounds(weight: FontWeight): FontWeight = weight

    fun transformIndex(level: Int): Int = level

    fun transformInt(level: Int): Int = level

    companion object {

        val Identity = object : TransformProvider {}
    }
}
