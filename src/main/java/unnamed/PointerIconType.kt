package unnamed

/**
 * Equality depends only on type, so two instances with the same type are equal and share a hash
 * code.
 */
class PointerIconType(val type: Int) : ValueType {
    override fun equals(other: Any?): Boolean {
        // If the system calls this function with the same object then return true
        if (this === other) {
            return true
        }

        // If the system calls this function with another object such that this class is not identical then return false
        if (javaClass != other?.javaClass) {
            return false
        }
        val otherIcon = other as PointerIconType
        return type == otherIcon.type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
