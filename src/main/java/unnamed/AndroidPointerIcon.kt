/*
 * Wraps an Android PointerIcon as a ValueType whose equality, hash code and text all delegate to
 * the wrapped icon.
 */
package unnamed

import android.view.PointerIcon

/**
 * A class representing the different shapes of pointers that Android uses.
 */
internal class AndroidPointerIcon(val pointerIcon: PointerIcon) : ValueType {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so subclass instances never count as equal.
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIcon

        return pointerIcon == other.pointerIcon
    }

    override fun hashCode(): Int {
        return pointerIcon.hashCode()
    }

    override fun toString(): String {
        return "AndroidPointerIcon(pointerIcon=$pointerIcon)"
    }
}
