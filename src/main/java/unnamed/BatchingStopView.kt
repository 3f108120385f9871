/*
 * Inflates a stop layout into a FrameLayout and fills it from order data supplied by the caller.
 * setOrderInfo is the only public entry point. It uppercases the user name and passes it, with the
 * order id and delivery type, to the nested stopView. It then writes an HTML-formatted summary
 * that shows only the last four characters of the order id, and finally rebuilds a two-part styled
 * caption. The caption does not depend on any argument, so every call rebuilds the same text.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.components.widgets.fromHtml

/**
 * Custom view to bind the data into the stop item view
 */
class BatchingStopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this view at construction, so the binding
     * fields are ready before the first setOrderInfo call.
     */
    private val binding = BatchingStopBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun bindSpannableText() {
        val spannableBuilder = SpannableStringBuilder()
        val typefaceSpanToLarge = Dimens.text_large
        val largeSizeSpan =
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(typefaceSpanToLarge))
        // Every start index captured before the first append is 0, so the size span set last
        // covers the whole caption, while the bold style and bold color spans end where the bold
        // string ends.
        val startLargeSizeSpan = spannableBuilder.length
        val boldStyleColorSpan = ForegroundColorSpan(context.getColorCompat(Colors.text_bold))
        val startBoldStyleColorSpan = spannableBuilder.length
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        val startBoldStyleSpan = spannableBuilder.length
        spannableBuilder.append(context.getString(Strings.stop_bold_text))
        spannableBuilder.setSpan(boldStyleSpan, startBoldStyleSpan, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(boldStyleColorSpan, startBoldStyleColorSpan, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val regularStyleColorSpan = ForegroundColorSpan(context.getColorCompat(Colors.text_regular))
        val startRegularStyleColorSpan = spannableBuilder.length
        // The separating space falls inside the regular color span, not the bold one.
        spannableBuilder.append(" ")
        spannableBuilder.append(context.getString(Strings.stop_regular_text))
        spannableBuilder.setSpan(
            regularStyleColorSpan,
            startRegularStyleColorSpan,
            spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(largeSizeSpan, startLargeSizeSpan, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.spannableText.text = spannableBuilder
    }

    fun setOrderInfo(userName: String?, orderId: String?, deliveryType: String?) {
        val userNameUppercase = userName?.uppercase() ?: ""
        binding.stopView.apply {
            setOrderInfo(userNameUppercase, orderId, deliveryType)
        }
        // A null order id becomes an empty string, and one shorter than four characters is shown
        // whole.
        binding.orderInfoText.text = context.getString(Strings.stop_order_info, userNameUppercase, orderId?.takeLast(4) ?: "").fromHtml()
        bindSpannableText()
    }
}
