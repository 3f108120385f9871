/*
 * Renders one earnings order bundle as a list row. bind stores the bundle, hands it to the
 * data-binding layout, and sets a summary title and a background. The title is a store label
 * followed by bold text: the store name, plus the user short name on a new line when it is shown.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class EarningsOrderItemView(private val context: Context) :
    GenericItemView<EarningsOrderBundle> {

    /**
     * Inflated without a parent, so the row's layout params are set by hand in init.
     */
    private val binding = ItemEarningsOrderBundleBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Set only by bind, so reading data or running buildSummary before the first bind throws.
     */
    private lateinit var earningsOrderBundle: EarningsOrderBundle

    init {
        val parentLayout = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Applies the same spacing_large margin on the left and right, with none above or below.
        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        parentLayout.setMargins(horizontalPadding, 0 , horizontalPadding, 0)
        binding.root.layoutParams = parentLayout
    }

    override fun bind(item: EarningsOrderBundle) {
        earningsOrderBundle = item
        binding.apply {
            viewModel = item
            title.text = buildSummary()
            // Only the first bundle gets the top-rounded drawable; every later row gets a plain
            // white background.
            root.setBackgroundResource(
                if (item.isFirst) R.drawable.rounded_container_white_micro_top_corners
                else R.color.white
            )
        }
    }

    override val data: EarningsOrderBundle get() = earningsOrderBundle

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    private fun buildSummary(): CharSequence {
        val builder = SpannableStringBuilder()
            .append(context.getString(R.string.map_store_position) + ": ")
        val startSpan = StyleSpan(Typeface.BOLD)

        // Bold starts here, after the label and its colon and space: a 5-character label gives
        // startAt 7.
        val startAt = builder.count()

        if (earningsOrderBundle.showUserShortName) {
            builder.apply {
                append(earningsOrderBundle.storeName)
                append('\n')
                append(earningsOrderBundle.userShortName)
            }
        } else {
            builder.append(earningsOrderBundle.storeName)
        }

        // INCLUSIVE_EXCLUSIVE covers the text from the store name to the end, including the
        // newline and the short name when they are shown.
        builder.setSpan(startSpan, startAt, builder.count(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return builder
    }
}
