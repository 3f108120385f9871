/*
 * Provides a placeholder value with no usable payload. Reading value throws, and transform turns
 * the stored message into an error type through ErrorUtils.
 */
package unnamed

abstract class ErrorValue : KotlinTypeWrapper<Unit>(Unit) {
    class ErrorValueWithMessage(private val message: String) : ErrorValue() {
        override fun transform(module: ModuleDescriptor): KotlinTypeBase {
            return ErrorUtils.createErrorType(message)
        }

        override fun toString(): String {
            return message
        }
    }

    override val value: Unit
        get() = throw UnsupportedOperationException()

    companion object {
        fun create(message: String): ErrorValue =
            ErrorValueWithMessage(message)
    }
}
