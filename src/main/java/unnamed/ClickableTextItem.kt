package unnamed

import android.view.View
import androidx.core.widget.TextViewCompat

/**
 * A row of text (item_text_incentive) in the model's style; tapping it runs onClick when given.
 */
class ClickableTextItem(
    private val model: ItemTextIncentiveModel,
    private val onClick: (() -> Unit)? = null
) : BindableItem<SpacingTextViewBinding>() {

    override fun getLayout(): Int = LayoutIdentifiers.item_text_incentive

    override fun bind(viewBinding: SpacingTextViewBinding, position: Int) {
        viewBinding.setItemModel(model)
        TextViewCompat.setTextAppearance(viewBinding.textView, model.style)
        viewBinding.textView.setOnClickListener(onClick?.let { click -> View.OnClickListener { click() } })
    }
}
