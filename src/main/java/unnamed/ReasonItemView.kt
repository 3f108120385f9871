/*
 * Shows one selectable reason row. bind puts the reason's id in the radio button's tag, fills in
 * its message and selected state, and shows the icon only for a usable URL. A click copies the
 * checked state back into the bound ReasonDetail and, when checked, sends the id to the listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.RadioButton
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.ReasonDetail

class ReasonItemView(private val context: Context) : GenericItemView<ReasonDetail> {

    private val binding = ItemReasonBinding.inflate(LayoutInflater.from(context), null, false)

    private lateinit var reasonDetail: ReasonDetail
    /**
     * Must be assigned before a click checks the button, or the lateinit access throws.
     */
    lateinit var listener: ReasonListener

    private fun loadIcon(iconUrl: String) {
        // A blank or invalid URL hides the icon with GONE, which also removes its space from the
        // layout.
        if (iconUrl.isNotBlank() && URLUtil.isValidUrl(iconUrl)) {
            ImageBindings.loadImageFull(binding.imageViewIcon, iconUrl, null, null)
            binding.imageViewIcon.visibility = View.VISIBLE
        } else {
            binding.imageViewIcon.visibility = View.GONE
        }
    }

    init {
        binding.radioButton.setOnClickListener { v -> onRadioButtonClicked(v) }
    }

    private fun onRadioButtonClicked(view: View) {
        val radio = view as RadioButton
        reasonDetail.selected = radio.isChecked
        // The id travels through the tag as text and is parsed back, so tag 7 becomes "7" and then
        // 7. The model is updated first, even when the button ends unchecked.
        if (radio.isChecked) listener.onReasonSelected(
            radio.tag.toString().toInt()
        )
    }

    override fun bind(item: ReasonDetail) {
        reasonDetail = item

        with(binding) {
            radioButton.tag = reasonDetail.id
            titleText.text = reasonDetail.message
            radioButton.isChecked = reasonDetail.selected
        }

        loadIcon(reasonDetail.imageUrl)
    }

    override val data: ReasonDetail get() {
        return reasonDetail
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    interface ReasonListener {
        fun onReasonSelected(id: Int)
    }
}
