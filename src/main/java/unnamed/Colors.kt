package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Colour resource ids, read through R.
 */
object Colors {
    @JvmField val codeImage = R.color.code_image
    @JvmField val guideFrame = R.color.guide_frame
    @JvmField val guideOverlay = R.color.guide_overlay
    @JvmField val itemBackground = R.color.item_background
    @JvmField val multipleOrdersBackground = R.color.multiple_orders_background
    @JvmField val text_bold = R.color.text_bold
    @JvmField val text_regular = R.color.text_regular

    /**
     * The colour a theme attribute of the context resolves to.
     */
    fun getColorFromAttr(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
