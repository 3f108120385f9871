/*
 * TextView extensions that apply a TextModelWidget in one pass. bindTextWidget strips style spans,
 * sets compound drawables, text, font and size, then sets gravity, visibility, enabled state and
 * background. Each drawable goes through a load, tint, resize and rotate chain, and a null at any
 * step leaves that side empty.
 */
@file:JvmName("TextViewExtensionsKt")

package unnamed

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.valvavan.components.dao.getGravityView
import com.valvavan.components.widgets.fromHtml
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.TextModelWidget

/**
 * Uses resource ids, where 0 means no drawable on that side; every side defaults to 0.
 */
fun TextView.setCompoundDrawablesIntrinsic(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.bindTextWidget(item: TextModelWidget) {
    clearStyleSpans()
    setDrawables(item.drawable)
    setTextContent(item)
    applyTextStyle(item)
    item.gravity?.getGravityView()?.let { gravity = it }
    isVisible = item.isVisible
    isEnabled = item.isEnabled
    setBackgroundResource(item.backgroundColor)
}

fun TextView.setDrawables(model: DrawableTextModel) {
    // A per-axis size overrides the square size. Example: with widthRes set and heightRes null,
    // the width comes from widthRes and the height from squareSizeRes.
    val widthRes = model.widthRes ?: model.squareSizeRes
    val heightRes = model.heightRes ?: model.squareSizeRes
    setCompoundDrawablesWithIntrinsicBounds(
        resolveDrawable(model, model.drawableLeft, widthRes, heightRes),
        resolveDrawable(model, model.drawableTop, widthRes, heightRes),
        resolveDrawable(model, model.drawableRight, widthRes, heightRes),
        resolveDrawable(model, model.drawableBottom, widthRes, heightRes)
    )
    // Padding changes only when the model gives a resource; otherwise the view keeps its current
    // padding.
    model.compoundDrawablePaddingRes?.let {
        compoundDrawablePadding = context.resources.getDimensionPixelSize(it)
    }
}

/**
 * Only a SpannableString is changed, and it is changed in place; other text types keep their
 * spans.
 */
private fun TextView.clearStyleSpans() {
    if (text is SpannableString) {
        (text as SpannableString).getSpans(0, text.length, StyleSpan::class.java).forEach {
            (text as SpannableString).removeSpan(it)
        }
    }
}

private fun TextView.resolveDrawable(
    model: DrawableTextModel,
    @DrawableRes drawableRes: Int?,
    @DimenRes widthRes: Int?,
    @DimenRes heightRes: Int?
): Drawable? {
    return drawableRes
        ?.let { resource -> AppCompatResources.getDrawable(context, resource) }
        ?.tintDrawableFromResource(context, model.tintColorRes)
        ?.resizeDrawable(context, widthRes, heightRes)
        ?.rotateDrawable(context, model.rotationDegree)
}

private fun TextView.applyTextStyle(item: TextModelWidget) {
    val typeface = resolveFont(item.typeFont)
    // COMPLEX_UNIT_PX is needed because getDimension already returns pixels; the default sp unit
    // would scale the size a second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(item.fontSize))
    setTextColor(ContextCompat.getColor(context, item.textColor))
    setTypeface(typeface, item.textStyle)
    item.ellipsize?.let { setEllipsize(it) }
    item.maxLines?.let { setMaxLines(it) }
    item.extras?.let { extras ->
        val additionalSpace = extras["line_extra_add_dimen"]
        if (additionalSpace != null) {
            setLineSpacing(
                context.resources.getDimension(additionalSpace as Int),
                1f
            )
        }
    }
}

private fun TextView.resolveFont(@FontRes typeFontRes: Int?): Typeface? {
    // Falls back to the view's current typeface when no font resource is given or getFont returns
    // null.
    val font = typeFontRes?.let { res ->
        ResourcesCompat.getFont(context, res) ?: typeface
    } ?: typeface
    return font
}

private fun TextView.setTextContent(item: TextModelWidget) {
    // A nonzero resourceId takes precedence over item.text. With isHtmlText set, the text is
    // turned into a String and parsed as HTML, which drops any spans it carried.
    val text: CharSequence = if (item.resourceId != 0) context.getText(item.resourceId) else item.text
    this.text = if (item.isHtmlText) fromHtml(text.toString()) else text
}
