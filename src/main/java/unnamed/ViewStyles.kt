/*
 * Static helpers, exposed to Java through @JvmStatic, that style views: a button's enabled colors,
 * a help-center hint, and two-line texts built from spans. Each helper reads resources from the
 * view's own context and writes the result straight onto the view.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valvavan.storekeeper.R

object ViewStyles {

    /**
     * The colors are set together with isEnabled, so the look always matches the state: white on
     * green when enabled, medium on light gray when disabled.
     */
    @JvmStatic
    fun styleButton(button: Button, enabled: Boolean) {
        button.context.let {
            button.apply {
                isEnabled = enabled
                setTextColor(ContextCompat.getColor(it, if (enabled) R.color.white else R.color.medium))
                setBackgroundColor(ContextCompat.getColor(it, if (enabled) R.color.green else R.color.gray_light))
            }
        }
    }

    /**
     * A null category, or any id other than RT_OTHER, keeps the generic hint. RT_OTHER gets a hint
     * formatted with the category's minLength.
     */
    @JvmStatic
    fun setCommentHint(editText: EditText, category: HelpCenterCategoryModel?) {
        var hint = editText.context.getString(R.string.help_center_comment_hint)
        if (category != null && category.id == "RT_OTHER") {
            hint = editText.context.getString(R.string.help_center_placeholder_other, category.minLength)
        }

        editText.hint = hint
    }

    @JvmStatic
    fun setTitleAndNote(textView: TextView, description: String, noteText: String?) {
        val ssb = SpannableStringBuilder()

        val boldSpan = StyleSpan(Typeface.BOLD)
        var spanStart = ssb.length
        ssb.append(description)
        // INCLUSIVE_EXCLUSIVE keeps the bold from spreading onto the note appended later.
        ssb.setSpan(boldSpan, spanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val color = ContextCompat.getColor(textView.context, R.color.medium)
        val colorSpan = ForegroundColorSpan(color)
        spanStart = ssb.length
        val subHeader = textView.context.resources.getDimensionPixelSize(R.dimen.font_caption1)
        val subHeaderSpan = AbsoluteSizeSpan(subHeader)
        // Both note spans start at the description's end. For example, Title with the note x gives
        // Title\nx, with bold over 0..5 and caption size and color over 5..7. With a null or empty
        // note, they cover an empty range.
        spanStart = ssb.length
        if (!noteText.isNullOrEmpty()) {
            ssb.append("\n$noteText")
        }
        ssb.setSpan(subHeaderSpan, spanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(colorSpan, spanStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = ssb
    }

    /**
     * Fills the two-line format with the label and the name, and sets the whole text to body size.
     */
    @JvmStatic
    fun setAskingFor(textView: TextView, typificationName: String) {
        val baseString = textView.context.getString(
                R.string.format_phrase_two_lines,
                textView.context.getString(R.string.help_center_asking_for),
                typificationName
        )

        val ssb = SpannableString(baseString)

        val bodySize = textView.context.resources.getDimensionPixelSize(R.dimen.font_body)
        ssb.setSpan(AbsoluteSizeSpan(bodySize), 0, baseString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val h4Size = textView.context.resources.getDimensionPixelSize(R.dimen.font_h4)
        // Emphasizes the second line of the phrase
        val result = TextSpanUtils.highlightRegex(
                ssb,
                "\\n(.*)",
                StyleSpan(Typeface.BOLD),
                AbsoluteSizeSpan(h4Size)
        )

        textView.text = result as SpannableString
    }

    @JvmStatic
    fun setOrderHeader(
            textView: TextView,
            orderClient: String?,
            orderId: String?,
            orderCategory: String?,
            returnCategoryVisible: Boolean
    ) {
        // orderClient is used unless it is null or empty, then orderCategory, then an empty
        // string.
        val title = if (orderClient.isNullOrEmpty()) orderCategory ?: "" else orderClient
        val ssb = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val titleStart = ssb.length
        ssb.append(title).append('\n')
        // The bold covers the title and its trailing newline.
        ssb.setSpan(boldSpan, titleStart, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val size = textView.context.resources.getDimensionPixelSize(R.dimen.font_caption1)
        val startIndex = ssb.length
        val sizeSpan = AbsoluteSizeSpan(size)
        // The order id line is added only when returnCategoryVisible is true. Otherwise the
        // caption-size span covers nothing.
        if (returnCategoryVisible)
            ssb.append(
                    textView.context.getString(
                            R.string.format_order_id,
                            orderId ?: ""
                    )
            )
        ssb.setSpan(sizeSpan, startIndex, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = ssb
    }
}
