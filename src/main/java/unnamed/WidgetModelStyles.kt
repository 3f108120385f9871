/*
 * Extension helpers that set a widget model's layout and text properties and hand back the same
 * widget, so calls chain. Many are aliases that only forward to one real setter. The spacing
 * helpers either swap in a whole new padding or margin object or write one side of the object
 * already there, so the order of calls matters. The text helpers work only on TextModelWidget,
 * withBackground and withBackgroundColor branch on the widget's type, and withAutoSize wraps the
 * widget's initSequence.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.storekeeper.R

/**
 * Chainable style helpers for widget models. Each changes the widget and returns it. Values are
 * resource ids: dimensions for spacing and font sizes, colors or drawables for backgrounds.
 * Start is left and end is right. withPadding and withMargin replace all four sides; the one-side
 * helpers change only that side.
 */
fun <T : BaseModelWidget> T.withPadding(res: Int): T = apply { padding = SpacingSimpleTextView(res) }

/**
 * Same as withPadding, so all four sides are replaced.
 */
fun <T : BaseModelWidget> T.withInnerPadding(res: Int): T = withPadding(res)

/**
 * Writes into the padding object already on the widget, so order counts:
 * withPaddingTop(a).withPadding(b) ends with b on top, while withPadding(b).withPaddingTop(a) ends
 * with a on top and b on the other three sides.
 */
fun <T : BaseModelWidget> T.withPaddingTop(res: Int): T = apply { padding.spacingTop = res }

fun <T : BaseModelWidget> T.withPaddingBottom(res: Int): T = apply { padding.spacingBottom = res }

fun <T : BaseModelWidget> T.withPaddingLeft(res: Int): T = apply { padding.spacingLeft = res }

fun <T : BaseModelWidget> T.withPaddingRight(res: Int): T = apply { padding.spacingRight = res }

/**
 * This and the with*Padding names below only forward to the one-side setters above.
 */
fun <T : BaseModelWidget> T.withPaddingEnd(res: Int): T = withPaddingRight(res)

fun <T : BaseModelWidget> T.withTopPadding(res: Int): T = withPaddingTop(res)

fun <T : BaseModelWidget> T.withBottomPadding(res: Int): T = withPaddingBottom(res)

fun <T : BaseModelWidget> T.withStartPadding(res: Int): T = withPaddingLeft(res)

fun <T : BaseModelWidget> T.withEndPadding(res: Int): T = withPaddingRight(res)

/**
 * Sets left, then right, to the same value; top and bottom keep theirs.
 */
fun <T : BaseModelWidget> T.withPaddingHorizontal(res: Int): T = withPaddingLeft(res).withPaddingRight(res)

fun <T : BaseModelWidget> T.withHorizontalPadding(res: Int): T = withPaddingHorizontal(res)

fun <T : BaseModelWidget> T.withVerticalPadding(res: Int): T = withPaddingTop(res).withPaddingBottom(res)

fun <T : BaseModelWidget> T.withMargin(res: Int): T = apply { margin = SpacingSimpleTextView(res) }

/**
 * withSpacing, withTopSpacing and withBottomSpacing are margin aliases, not padding.
 */
fun <T : BaseModelWidget> T.withSpacing(res: Int): T = withMargin(res)

fun <T : BaseModelWidget> T.withMarginTop(res: Int): T = apply { margin.spacingTop = res }

fun <T : BaseModelWidget> T.withMarginBottom(res: Int): T = apply { margin.spacingBottom = res }

fun <T : BaseModelWidget> T.withMarginLeft(res: Int): T = apply { margin.spacingLeft = res }

fun <T : BaseModelWidget> T.withMarginRight(res: Int): T = apply { margin.spacingRight = res }

fun <T : BaseModelWidget> T.withMarginStart(res: Int): T = withMarginLeft(res)

fun <T : BaseModelWidget> T.withMarginHorizontal(res: Int): T = withMarginLeft(res).withMarginRight(res)

fun <T : BaseModelWidget> T.withTopSpacing(res: Int): T = withMarginTop(res)

fun <T : BaseModelWidget> T.withBottomSpacing(res: Int): T = withMarginBottom(res)

fun <T : BaseModelWidget> T.withBottomMargin(res: Int): T = withMarginBottom(res)

/**
 * Only the width changes; the height stays as it was, unlike WidgetBuilder.defaultLayout, which
 * also sets it to wrap.
 */
fun <T : BaseModelWidget> T.withMatchParentWidth(): T = apply { width = ViewGroup.LayoutParams.MATCH_PARENT }

/**
 * Text widgets take it as their background, layouts as their background drawable. Other widgets
 * keep theirs.
 */
fun <T : BaseModelWidget> T.withBackground(res: Int): T = apply {
    when (this) {
        is TextModelWidget -> backgroundColor = res
        is LinearLayoutModelWidget -> background = res
    }
}

fun <T : BaseModelWidget> T.withBackgroundColor(res: Int): T = apply {
    // Both types take the value as a color here; any other widget type is left unchanged, and no
    // error is raised.
    when (this) {
        is TextModelWidget -> backgroundColor = res
        is LinearLayoutModelWidget -> backgroundColor = res
    }
}

/**
 * With no argument the size is TextDefaults.fontSize, which withDefaultTextSize and
 * withDefaultStyle rely on.
 */
fun TextModelWidget.withTextSize(res: Int = TextDefaults.fontSize) = apply { fontSize = res }

fun TextModelWidget.withDefaultTextSize() = withTextSize()

/**
 * The default is font_black, the color withPrimaryColor also passes, so withPrimaryColor and
 * withDefaultTextColor set the same value.
 */
fun TextModelWidget.withTextColor(res: Int = R.color.font_black) = apply { textColor = res }

fun TextModelWidget.withDefaultTextColor() = withTextColor()

fun TextModelWidget.withPrimaryColor() = withTextColor(R.color.font_black)

fun TextModelWidget.withSecondaryColor() = withTextColor(R.color.color_secondary_text)

fun TextModelWidget.withGrayTextColor() = withTextColor(R.color.gray_dark)

fun TextModelWidget.withErrorColor() = withTextColor(R.color.color_error)

/**
 * style is a Typeface style such as Typeface.BOLD.
 */
fun TextModelWidget.withTextStyle(style: Int = Typeface.NORMAL) = apply { textStyle = style }

fun TextModelWidget.withBoldText() = withTextStyle(Typeface.BOLD)

/**
 * withBoldFont and withBoldStyle are the same call; each replaces textStyle, so a later
 * withRegularText undoes them.
 */
fun TextModelWidget.withBoldFont() = withBoldText()

fun TextModelWidget.withBoldStyle() = withBoldText()

fun TextModelWidget.withRegularText() = withTextStyle(Typeface.NORMAL)

/**
 * Default size, regular weight and the default text color.
 */
fun TextModelWidget.withDefaultStyle() = withTextSize().withRegularText().withTextColor()

fun TextModelWidget.withDefaultTextStyle() = withDefaultStyle()

/**
 * Sets the size only; weight and color stay as they were, unlike withDefaultStyle.
 */
fun TextModelWidget.withBodyStyle() = withTextSize(R.dimen.font_body)

fun TextModelWidget.withBodyTextStyle() = withBodyStyle()

fun TextModelWidget.withCaptionStyle() = withTextSize(R.dimen.font_caption1)

fun TextModelWidget.withSubtitleStyle() = withTextSize(R.dimen.font_subtitle)

fun TextModelWidget.withLargeText() = withTextSize(R.dimen.font_h3)

/**
 * Titles are bold at the title size.
 */
fun TextModelWidget.withTitleStyle() = withTextSize(R.dimen.font_title).withBoldText()

fun TextModelWidget.withTitleTextStyle() = withTitleStyle()

/**
 * Each gravity helper replaces gravity instead of combining with it:
 * withCenteredText().withCenterVertical() ends with CENTER_VERTICAL alone.
 */
fun TextModelWidget.withCenteredText() = apply { gravity = WidgetGravity.CENTER }

fun TextModelWidget.centerContent() = withCenteredText()

fun TextModelWidget.withCenterVertical() = apply { gravity = WidgetGravity.CENTER_VERTICAL }

fun TextModelWidget.alignTextStart() = apply { gravity = WidgetGravity.LEFT }

fun TextModelWidget.singleLine() = apply { maxLines = 1 }

/**
 * Writes into the widget's existing drawable settings, so size and padding set by the helpers
 * below combine with it in any order.
 */
fun TextModelWidget.withDrawableStart(res: Int) = apply { drawable.drawableLeft = res }

fun TextModelWidget.withDrawablePadding(res: Int) = apply { drawable.compoundDrawablePaddingRes = res }

/**
 * One size for width and height, so the drawable is square.
 */
fun TextModelWidget.withDrawableSize(res: Int) = apply {
    drawable.widthRes = res
    drawable.heightRes = res
}

/**
 * Top and bottom margins as properties, for use inside apply blocks.
 */
var BaseModelWidget.marginTop: Int
    get() = margin.spacingTop
    set(value) {
        // The same field that withMarginTop writes, so the property and the helper can be mixed.
        margin.spacingTop = value
    }

var BaseModelWidget.marginBottom: Int
    get() = margin.spacingBottom
    set(value) {
        margin.spacingBottom = value
    }

/**
 * Top and bottom only; left and right keep their values.
 */
fun <T : BaseModelWidget> T.withMarginVertical(res: Int): T = withMarginTop(res).withMarginBottom(res)

fun <T : BaseModelWidget> T.withWrapHeight(): T = apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }

/**
 * The default spacing on every side.
 */
fun <T : BaseModelWidget> T.withDefaultMargins(): T = withMargin(R.dimen.default_spacing)

fun <T : BaseModelWidget> T.withDefaultSpacing(): T = withDefaultMargins()

/**
 * Replaces all four paddings, like withPadding; withDefaultMargins does the same for the margins.
 */
fun <T : BaseModelWidget> T.withDefaultPadding(): T = withPadding(R.dimen.default_spacing)

/**
 * Top and bottom padding only, at the micro spacing.
 */
fun <T : BaseModelWidget> T.addDefaultMicroVerticalPadding(): T = withVerticalPadding(R.dimen.spacing_micro)

/**
 * The text shrinks to fit its view; any setup already on the widget still runs first.
 */
fun TextModelWidget.withAutoSize() = apply {
    // The old sequence is captured before the property is reassigned. If it were read inside the
    // new lambda, it would be the new lambda itself, which would then call itself without end.
    // Calling withAutoSize twice nests two wrappers.
    val previous = initSequence
    initSequence = {
        previous?.invoke(this)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
