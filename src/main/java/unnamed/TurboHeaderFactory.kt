/*
 * Builds a list header item with a two-part styled title, a start logo, a margin and a background
 * colour, ready to place in a generic list.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.storekeeper.R

object TurboHeaderFactory {
    private fun buildTitleText(context: Context): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val mainTextSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h1))
        val subTextSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize( R.dimen.font_subtitle))

        // Each span runs from the length recorded before an append to the length after it, so it
        // styles only the new text. For example, a five-character name plus its newline is spanned
        // from 0 to 6, and the subtitle then starts at 6.
        var length = builder.length
        builder.append(context.getString(R.string.valvavan_turbo_name)).append('\n')
        // Bold and the large size both cover the name and its trailing newline.
        builder.setSpan(StyleSpan(Typeface.BOLD), length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(mainTextSize, length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        length = builder.length
        builder.append(context.getString(R.string.valvavan_turbo_store_description))
        // The subtitle gets only the smaller size, not bold.
        builder.setSpan(subTextSize, length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    fun createTurboHeader(context: Context): GenericItemAbstract {
        // The spannable text keeps its spans inside the widget. The chained calls then set the
        // default style, full width, margin, logo and background before converting the widget to a
        // generic item.
        return TextModelWidget(buildTitleText(context))
            .withDefaultStyle()
            .setMatchWidth()
            .withMargin(R.dimen.spacing_xlarge)
            .withDrawableStart(R.drawable.ic_valvavan_turbo_logo)
            .withBackgroundColor(R.color.background)
            .toGenericItem()
    }
}
