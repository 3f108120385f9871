package unnamed

/**
 * The compound drawables of a TextView, as resource ids: a drawable per side, the drawable padding
 * (dimen), the tint (colour), the size (dimens, defaultSize when unset) and the right drawable's
 * rotation in degrees. ViewExtensions.applyCompoundDrawables applies it.
 */
data class DrawableTextConfig(
    var leftRes: Int? = null,
    val topRes: Int? = null,
    var rightRes: Int? = null,
    val bottomRes: Int? = null,
    var padding: Int? = null,
    var tint: Int? = null,
    val width: Int? = null,
    val height: Int? = null,
    var defaultSize: Int? = null,
    val rotation: Int = 0,
) {
    fun setDrawableRes(drawableRes: Int) {
        leftRes = drawableRes
    }

    fun setDrawablePaddingRes(paddingRes: Int) {
        padding = paddingRes
    }
}
