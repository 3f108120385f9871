/*
 * Shows one ReasonDetail as a list row with a radio button. bind stores the item, fills the
 * binding, tags the radio with the item id and sends row clicks to the radio. A click on either
 * the row or the radio therefore reaches the constructor's action with the radio view, whose tag
 * carries the id.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.ReasonDetail

class ReasonDetailItemView(
    private val context: Context,
    action: (View) -> Unit
) : GenericItemView<ReasonDetail> {

    private val binding = ReasonItemBinding.inflate(LayoutInflater.from(context), null, false)

    private lateinit var reasonDetail: ReasonDetail

    init {
        // The binding is inflated without a parent, so the row is given full-width, wrap-height
        // layout params here.
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.selectRadio.setOnClickListener {
            action(it)
        }
    }

    override fun bind(item: ReasonDetail) {
        reasonDetail = item
        binding.setReason(item)
        binding.selectRadio.tag = item.id
        with(binding) { icon.isVisible = item.imageUrl.isNotEmpty() }
        with(binding.root) {
            setOnClickListener {
                binding.selectRadio.performClick()
            }
        }
    }

    /**
     * Reading data before the first bind throws, because reasonDetail is lateinit.
     */
    override val data: ReasonDetail get() {
        return reasonDetail
    }

    override val view: View get() = binding.root

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }
}
