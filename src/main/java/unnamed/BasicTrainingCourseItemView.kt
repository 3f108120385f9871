/*
 * Wraps one inflated card binding as a reusable list item. bind stores the data, fills the three
 * texts straight from it and flushes pending bindings at once, so the card is current when bind
 * returns.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.components.list.items.GenericItemView

/**
 * A basic-training video card: title, status and duration of one [BasicTrainingCourseView].
 */
class BasicTrainingCourseItemView(context: Context) : GenericItemView<BasicTrainingCourseView> {
    private val binding = BasicTrainingCourseItemBinding.inflate(LayoutInflater.from(context), null, false)
    override val view: View get() = binding.root
    override var data: BasicTrainingCourseView? = null
        private set

    init {
        // Because it is inflated without a parent, the root has no layout params, so full width
        // and content height are set here.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(data: BasicTrainingCourseView) {
        this.data = data
        binding.setModel(data)
        binding.titleText.text = data.videoTitle
        binding.subtitleText.text = data.status
        binding.durationText.text = data.videoDuration
        binding.executePendingBindings()
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
