/*
 * Shows a list of bundle strings inside a single list item. The binding is inflated once in init,
 * and the callback is handed to the layout through setBundleList. On each bind the item is stored
 * and set on the binding, and the rows are rebuilt.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valvavan.components.list.items.GenericItemView

class FifoBundleInStoreItemView(
    private val context: Context,
    private val onShowFifoInstructions: NoArgFunction<Unit>
) : GenericItemView<FifoViewModel> {

    /**
     * The binding is inflated without a parent, so the layout params are set explicitly in init.
     */
    private val binding = FifoBundleBinding.inflate(LayoutInflater.from(context))

    /**
     * This property must be set by bind before data is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fifoBundleInStoreItem: FifoViewModel

    init {
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.setBundleList(onShowFifoInstructions)
    }

    private fun renderBundles() {
        // Old rows are removed first so a rebound view does not accumulate rows from earlier
        // items. An empty bundles list leaves the container empty.
        binding.container.removeAllViews()
        fifoBundleInStoreItem.bundles.forEach { b ->
            FifoPositionBinding
                .inflate(LayoutInflater.from(context), binding.container, true)
                .let { it.textView.text = b }

        }
    }

    override fun bind(item: FifoViewModel) {
        this.fifoBundleInStoreItem = item
        binding.bundle = item
        renderBundles()
    }

    override val data: FifoViewModel
        get() = fifoBundleInStoreItem

    override val view: View
        get() = binding.root

    override fun setSelected(isSelected: Boolean) {
        view.isSelected = isSelected
    }
}
