package unnamed

import android.graphics.drawable.Drawable

/**
 * Representa un drawable junto con una flag booleana asociada a él.
 *
 * @property drawable El [Drawable] en sí mismo
 * @property visible Indicador booleano asociado al drawable
 */
data class DrawableWithFlag(val drawable: Drawable, val visible: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableWithFlag) return false

        return drawable == other.drawable && visible == other.visible
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }
}
