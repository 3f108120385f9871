/*
 * List item view for a ReferralProgressSummary. The layout is inflated once with no parent and
 * given full-width, wrap-height params. Bind copies the title, the subtitle and the two progress
 * counts into it and keeps the item for data.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

internal class ProgressItemView(context: Context) : GenericItemView<ReferralProgressSummary> {
    private val binding = ProgressItemBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Data returns this field, so reading data before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progress: ReferralProgressSummary

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: ReferralProgressSummary) {
        progress = item
        binding.titleText.text = item.title
        binding.subtitleText.text = item.subtitle
        binding.progress.max = item.toComplete ?: 0
        binding.progress.progress = item.completedProgress ?: 0
    }

    override val data: ReferralProgressSummary get() = progress

    override val view: View get() = binding.root

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
