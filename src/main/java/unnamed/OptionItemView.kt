package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

/**
 * Shows an option card as a list row. It inflates its own layout at match-parent width, and bind
 * stores the model, builds a two-line label and sets the icon. The stored model backs data and is
 * passed to the click action, so bind must run before data is read or the click area is tapped.
 */
class OptionItemView(context: Context) : GenericItemView<OptionRequestCardModel> {

    private val binding: OptionItemViewBinding = OptionItemViewBinding
        .inflate(LayoutInflater.from(context), null, false)
    /**
     * This field is lateinit, so reading it before the first bind throws.
     */
    private lateinit var optionModel:OptionRequestCardModel

    private val context = context

    init {
        binding.root.setMatchWidthLayoutParams()
    }

    // Bold, larger title on its own line, followed by the subtitle
    private fun buildLabel(title: Int, subtitle: String): SpannableStringBuilder {
        var bigFont: AbsoluteSizeSpan
        var bold: StyleSpan

        val label = SpannableStringBuilder()

        bold = StyleSpan(Typeface.BOLD)
        var posHeader = label.length
        bigFont = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h3))
        label.append(context.getString(title)).append('\n')
        // The spans cover the title and its newline; for the title "Ship" that is 0 to 5, so the
        // subtitle appended after the end stays unstyled.
        label.setSpan(bigFont, posHeader, label.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        label.setSpan(bold, posHeader, label.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        label.append(subtitle)

        return label

    }

    override val view: View
        get() = binding.root

    override fun bind(item: OptionRequestCardModel) {
        this.optionModel = item
        binding.label.text = buildLabel(item.title, item.subTitle)
        binding.imageViewIcon.setDrawableRes(item.icon)
    }

    override val data: OptionRequestCardModel get() {
        return optionModel
    }

    fun setOptionAction(action: (OptionRequestCardModel) -> Unit) {
        // Setting a new action replaces any earlier listener on the click area.
        binding.clickArea.setOnClickListener {
            // The model is read when the click happens, so the action gets the most recently bound
            // model.
            action(optionModel)
        }
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

}
