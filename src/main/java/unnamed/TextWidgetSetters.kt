package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.verticalConcat
import com.valvavan.storekeeper.R

/**
 * Chainable setters for text widgets, in the set/add style the section builders use. Each changes
 * the widget and returns it; values are resource ids. Start is left and end is right.
 */
fun TextModelWidget.setMarginTop(res: Int) = apply { margin.spacingTop = res }

fun TextModelWidget.setMarginBottom(res: Int) = apply { margin.spacingBottom = res }

fun TextModelWidget.setMarginLeft(res: Int) = apply { margin.spacingLeft = res }

fun TextModelWidget.setMarginRight(res: Int) = apply { margin.spacingRight = res }

fun TextModelWidget.setMarginStart(res: Int) = setMarginLeft(res)

fun TextModelWidget.setMarginEnd(res: Int) = setMarginRight(res)

fun TextModelWidget.setVerticalMargin(res: Int) = setMarginTop(res).setMarginBottom(res)

fun TextModelWidget.setHorizontalMarginHolder(res: Int) = setMarginLeft(res).setMarginRight(res)

/**
 * Without a value the top padding is cleared.
 */
fun TextModelWidget.setPaddingTop(res: Int = R.dimen.spacing_empty) = apply { padding.spacingTop = res }

fun TextModelWidget.setPaddingBottom(res: Int) = apply { padding.spacingBottom = res }

fun TextModelWidget.setPaddingLeft(res: Int) = apply { padding.spacingLeft = res }

fun TextModelWidget.setPaddingRight(res: Int) = apply { padding.spacingRight = res }

fun TextModelWidget.setPaddingStart(res: Int) = setPaddingLeft(res)

fun TextModelWidget.setPaddingEnd(res: Int) = setPaddingRight(res)

fun TextModelWidget.setMatchWidth() = apply { width = ViewGroup.LayoutParams.MATCH_PARENT }

fun TextModelWidget.matchParentWidth() = setMatchWidth()

fun TextModelWidget.wrapContentHeight() = apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }

fun TextModelWidget.setWrapText() = wrapContentHeight()

fun TextModelWidget.wrapContentWidth() = apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }

/**
 * The widget takes the size of its text both ways.
 */
fun TextModelWidget.withContentWrapper() = wrapContentWidth().wrapContentHeight()

fun TextModelWidget.setBold() = apply { textStyle = Typeface.BOLD }

fun TextModelWidget.setItalic() = apply { textStyle = Typeface.ITALIC }

fun TextModelWidget.setCenterText() = apply { gravity = WidgetGravity.CENTER }

fun TextModelWidget.setGravityStart() = apply { gravity = WidgetGravity.LEFT }

fun TextModelWidget.setTextDefaults() = withDefaultStyle()

fun TextModelWidget.setDefaultTextStyle() = withDefaultStyle()

/**
 * The text reacts to taps; its action runs on click.
 */
fun TextModelWidget.setTouchable() = apply { isEnabled = true }

/**
 * The body is read as HTML.
 */
fun TextModelWidget.enableHTML() = apply { isHtmlText = true }

/**
 * The icon sits above the text, as on the state messages.
 */
fun TextModelWidget.setIcon(res: Int) = apply { drawable.drawableTop = res }

fun TextModelWidget.setIconSize(res: Int) = apply { drawable.squareSizeRes = res }

fun TextModelWidget.addDrawableLeading(res: Int) = apply { drawable.drawableLeft = res }

fun TextModelWidget.addDrawableTrailing(res: Int) = apply { drawable.drawableRight = res }

fun TextModelWidget.setDrawableTextSpacing(res: Int) = apply { drawable.compoundDrawablePaddingRes = res }

/**
 * This text on top and the other below it, in a new vertical layout.
 */
fun TextModelWidget.stackWith(other: TextModelWidget): LinearLayoutModelWidget = verticalConcat(other)

/**
 * Empty spacing on every side, replacing any side set earlier.
 */
fun TextModelWidget.clearPadding() = apply { padding = SpacingSimpleTextView(R.dimen.spacing_empty) }

fun TextModelWidget.clearMargin() = apply { margin = SpacingSimpleTextView(R.dimen.spacing_empty) }

/**
 * Spreads the letters by the given amount in ems; any setup already on the widget still runs
 * first.
 */
fun TextModelWidget.setLetterSpacing(ems: Float = 0.05f) = apply {
    val previous = initSequence
    initSequence = {
        previous?.invoke(this)
        letterSpacing = ems
    }
}
