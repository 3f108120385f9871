/*
 * Builds GenericItemAbstract rows for a GenericAdapter: requirement rows, styled text rows, title
 * rows and a transport-change row. View types are fixed numbers: 1002 for requirements, 3 by
 * default for text, 1005 for the transport row, and GenericItemAbstract's own default for titles.
 * createTransportItem builds a phrase from localized strings, styles it with spans, and then hands
 * it to createTextItem.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.storekeeper.R

class TransportItemAdapter(
    factory: GenericAdapterFactory
) : GenericAdapter(factory) {

    fun createRequirementItem(requirement: RequirementModelView): GenericItemAbstract {
        return GenericItemAbstract(requirement, 1002)
    }

    /**
     * Every text row gets a right drawable, because a null rightImage falls back to
     * ic_arrow_gray_dark.
     */
    fun createTextItem(
        @DrawableRes leftImage: Int,
        text: Spannable,
        viewType: Int = 3,
        @DimenRes textSize: Int = R.dimen.font_caption1,
        @DrawableRes rightImage: Int? = null
    ): GenericItemAbstract {
        val textVector = SimpleVectorCompatTextItem(text)
        // Large vertical margins and medium horizontal margins, with padding replaced by an
        // empty-spacing decoration.
        textVector.margin.apply {
            top = R.dimen.spacing_large
            bottom = R.dimen.spacing_large
            left = R.dimen.spacing_medium
            right = R.dimen.spacing_medium
        }
        textVector.backgroundColor = R.color.background
        textVector.padding = SpacingDecoration(R.dimen.spacing_empty)
        textVector.textSizeRes = textSize
        textVector.config = DrawableTextConfig(
            leftRes = leftImage,
            rightRes = rightImage ?: R.drawable.ic_arrow_gray_dark,
            padding = R.dimen.spacing_large
        )
        textVector.textColor = R.color.black

        return GenericItemAbstract(textVector, viewType)
    }

    fun createTitleItem(
        text: CharSequence,
        @DimenRes textSize: Int = R.dimen.font_h3
    ): GenericItemAbstract {
        val textVector = SimpleVectorCompatTextItem(text)
        textVector.textSizeRes = textSize
        // Only the right and bottom margins and the right padding are set; the other sides keep
        // SimpleVectorCompatTextItem's defaults.
        textVector.margin.right = R.dimen.spacing_empty
        textVector.margin.bottom = R.dimen.spacing_standard
        textVector.padding.right = R.dimen.spacing_empty
        textVector.backgroundColor = R.color.background
        textVector.textColor = R.color.black
        textVector.gravity = Gravity.START
        return GenericItemAbstract(textVector)
    }

    fun createTransportItem(context: Context, transportType: String): GenericItemAbstract? {
        val icon = TransportTypeResolver.iconFor(transportType)
        val type = TransportTypeResolver.nameFor(transportType)
        // A resolver result of 0 for either the icon or the name yields null, so callers must
        // handle unknown transport types having no row.
        return if (icon != 0 && type != 0) {
            // capitalize upper-cases only the first character of the localized name.
            val transport = context.getString(type).capitalize()
            val firstPhrase = context.getString(
                R.string.format_two_words,
                context.getString(R.string.register_change_transportation),
                transport
            )
            val fullPhrase = context.getString(
                R.string.format_phrase_two_lines,
                firstPhrase, context.getString(R.string.copy_change_transport)
            )

            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.green))
            val styleSpan = StyleSpan(Typeface.BOLD)

            // The green span goes with the pattern \n(.*), which covers a line break and the rest
            // of that line; the bold span goes with the capitalized transport name, passed as a
            // pattern.
            val spannable = fullPhrase.highlightRegex("\\n(.*)", colorSpan)
                .highlightRegex(transport, styleSpan)

            // Passing null for rightImage makes createTextItem use the gray arrow.
            createTextItem(
                leftImage = icon,
                text = spannable,
                viewType = 1005,
                textSize = R.dimen.font_body,
                rightImage = null
            )
        } else null
    }
}
