/*
 * Renders one guided experience tip in a generic list: the constructor inflates the card once and
 * hides its action button, and bind copies a model's icon, title and subtitle into it while
 * remembering the model in data.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.modelViews.GuidedExperienceTipModel

/**
 * One tip card of the welcome guided experience: icon, title and subtitle, without the card's
 * action button.
 */
class GuidedExperienceTipView(context: Context) : GenericItemView<GuidedExperienceTipModel> {

    /**
     * Inflated without a parent, so the root has no layout params until init sets them.
     */
    private val binding = GuidedCardBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Null until the first bind; only bind changes it.
     */
    override var data: GuidedExperienceTipModel? = null
        private set

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.actionButton.isVisible = false
    }

    override fun bind(data: GuidedExperienceTipModel) {
        this.data = data
        binding.iconImage.setImageResource(data.icon)
        binding.titleText.text = data.title
        binding.subtitleText.text = data.subTitle
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    override val view: View
        get() = binding.root
}
