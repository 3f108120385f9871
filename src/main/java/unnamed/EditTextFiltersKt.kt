/*
 * Adds input filters and compound drawables to an EditText. Each filter extension appends to the
 * existing filters array, so repeated calls stack filters. Each filter lambda rejects a whole
 * insertion by returning an empty string and keeps it by returning null.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.valvavan.components.widgets.model.DrawableTextModel

fun EditText.setMaxLength(maxLength: Int) {
    // A zero or negative maxLength adds no filter, so input stays unlimited.
    if (maxLength > 0) {
        filters = filters + InputFilter.LengthFilter(maxLength)
    }
}

fun EditText.addNonAlphanumericFilter() {
    filters += InputFilter { source, start, end, dest, dstart, dend ->
        filterNonAlphanumeric(source, start, end, dest, dstart, dend)
    }
}

private fun filterNonAlphanumeric(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
): CharSequence? {
    val output = StringBuilder()
    // Only non-alphanumeric characters are collected, so the builder stays empty when every
    // character is a letter or digit.
    source.forEach { char ->
        if (!Character.isLetterOrDigit(char)) {
            output.append(char)
        }
    }
    // Input with a non-alphanumeric character is dropped (""); all-alphanumeric input is kept as typed (null).
    return output.map { "" }.lastOrNull()
}

fun EditText.addCharTypeFilter() {
    val allowedCharTypes = arrayOf(
        Character.UPPERCASE_LETTER.toInt(),
        Character.LOWERCASE_LETTER.toInt(),
        Character.SPACE_SEPARATOR.toInt()
    )
    filters += InputFilter { source, start, end, dest, dstart, dend ->
        filterCharTypes(allowedCharTypes, source, start, end, dest, dstart, dend)
    }
}

private fun filterCharTypes(
    allowedCharTypes: Array<Int>,
    chars: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
): CharSequence? {
    // Each char is mapped to its Unicode category, and only the disallowed ones are kept. For
    // example, "ab1" leaves one DECIMAL_DIGIT_NUMBER entry, so lastOrNull gives "" and the input
    // is rejected, while "ab c" leaves nothing, and null keeps it.
    return chars.map { Character.getType(it) }
        .filter { !allowedCharTypes.contains(it) }
        .map { "" }
        .lastOrNull()
}

fun EditText.setCompoundDrawables(drawableTextModel: DrawableTextModel) {
    drawableTextModel.let {
        val context = context
        // An explicit width or height resource wins; otherwise both fall back to the square size.
        val width = it.widthRes ?: it.squareSizeRes
        val height = it.heightRes ?: it.squareSizeRes

        fun getResizeDrawable(resource: Int?) = resource?.let { res ->
            ResourceCompat.getDrawable(context, res)?.tintDrawableFromResource(
                context,
                it.tintColorRes
            )?.resizeDrawable(context, width, height)
        }

        val finalDrawableLeft = getResizeDrawable(it.drawableLeft)
        // Only the right drawable is rotated, by rotationDegree.
        val finalDrawableRight = getResizeDrawable(it.drawableRight)?.rotateDrawable(context, it.rotationDegree)
        val finalDrawableBottom = getResizeDrawable(it.drawableBottom)
        val finalDrawableTop = getResizeDrawable(it.drawableTop)

        setCompoundDrawablesWithIntrinsicBounds(
            finalDrawableLeft,
            finalDrawableTop,
            finalDrawableRight,
            finalDrawableBottom
        )

        // Padding changes only when a resource is given; otherwise the view's current padding is
        // kept.
        it.compoundDrawablePaddingRes?.let {
            val paddingResSize = context.resources.getDimensionPixelSize(it)
            compoundDrawablePadding = paddingResSize
        }

    }
}
