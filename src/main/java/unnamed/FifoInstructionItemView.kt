package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.valvavan.components.list.items.GenericItemView
import com.rennenia.courierorders.models.FifoInstruction

class FifoInstructionItemView(context: Context) : GenericItemView<FifoInstruction> {

    /**
     * Full width and content height inside a LinearLayout parent.
     */
    private val binding: FifoInstructionBinding = FifoInstructionBinding.inflate(LayoutInflater.from(context)).apply {
        root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Set by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var data: FifoInstruction

    override fun bind(item: FifoInstruction) {
        this.data = item
        binding.bind(item)
    }

    override fun getData(): FifoInstruction {
        return this.data
    }

    override fun getView(): View {
        return binding.root
    }

    /**
     * Selection is shown only through the root view's selected state.
     */
    override fun setSelected(selected: Boolean) {
        getView().isSelected = selected
    }
}
