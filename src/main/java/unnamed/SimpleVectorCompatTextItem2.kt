/*
 * Text item settings; only text is in the constructor, so equals, hashCode and copy ignore all
 * body properties, whose vals stay fixed.
 */
package unnamed

data class SimpleVectorCompatTextItem2(
    val text: CharSequence,
) {

    val enabled: Boolean = false

    var textStyle: Int = TextItemDefaults.TEXT_STYLE

    var horizontalAlignment: Int = ViewUtils.HORIZONTAL_ALIGNMENT_LEFT

    var backgroundColor: Int = android.R.color.white

    var startIcon = IconItem()

    var endIcon = IconItem(TextItemDefaults.END_ICON)

    val maxLines: Int = 0

    val textSize: Int = 16

    val config = DrawableConfig()
}
