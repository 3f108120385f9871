package unnamed

import android.view.ViewGroup
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.storekeeper.R

/**
 * Call-style form of the widget style helpers in WidgetModelStyles: each takes the widget first,
 * changes it and returns it, so calls nest. Values are resource ids.
 */
object WidgetBuilder {

    fun <T : BaseModelWidget> padding(widget: T, res: Int): T = widget.withPadding(res)

    fun <T : BaseModelWidget> topPadding(widget: T, res: Int): T = widget.withPaddingTop(res)

    fun <T : BaseModelWidget> bottomPadding(widget: T, res: Int): T = widget.withPaddingBottom(res)

    fun <T : BaseModelWidget> horizontalPadding(widget: T, res: Int): T = widget.withPaddingHorizontal(res)

    fun <T : BaseModelWidget> topMargin(widget: T, res: Int): T = widget.withMarginTop(res)

    fun <T : BaseModelWidget> bottomMargin(widget: T, res: Int): T = widget.withMarginBottom(res)

    fun <T : BaseModelWidget> startMargin(widget: T, res: Int): T = widget.withMarginLeft(res)

    fun <T : BaseModelWidget> endMargin(widget: T, res: Int): T = widget.withMarginRight(res)

    fun <T : BaseModelWidget> horizontalMargin(widget: T, res: Int): T = widget.withMarginHorizontal(res)

    fun <T : BaseModelWidget> background(widget: T, res: Int): T = widget.withBackground(res)

    /**
     * Full width, height wrapping the content.
     */
    fun <T : BaseModelWidget> defaultLayout(widget: T): T = widget.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun <T : BaseModelWidget> wrapContent(widget: T): T = widget.apply {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * A text widget has no corner setting of its own, so the rounded white box is its background.
     */
    fun cornerRadius(widget: TextModelWidget): TextModelWidget =
        widget.withBackground(R.drawable.box_white_rounded_4dp_radius)

    fun textDefaults(widget: TextModelWidget): TextModelWidget = widget.withDefaultStyle()

    fun titleStyle(widget: TextModelWidget): TextModelWidget = widget.withTitleStyle()

    fun bold(widget: TextModelWidget): TextModelWidget = widget.withBoldText()

    fun centered(widget: TextModelWidget): TextModelWidget = widget.apply { gravity = WidgetGravity.CENTER }

    fun startIcon(widget: TextModelWidget, drawableRes: Int): TextModelWidget = widget.withDrawableStart(drawableRes)

    /**
     * Standard spacing between the text and its icon.
     */
    fun iconMargin(widget: TextModelWidget): TextModelWidget = widget.withDrawablePadding(R.dimen.spacing_standard)
}
