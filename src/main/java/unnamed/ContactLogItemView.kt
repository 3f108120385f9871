/*
 * Shows an ImageViewModel as a list row by handing it to a data binding, which is the only place
 * the bound item is kept.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valvavan.components.list.items.GenericItemView

/**
 * One entry of the contact log: icon, title and subtitle (item_contact_user_log).
 */
class ContactLogItemView(context: Context) : GenericItemView<ImageViewModel> {

    private val binding = ViewBindingBase.inflate(LayoutInflater.from(context))

    override val data: ImageViewModel? get() = binding.viewModel

    override val view: View get() = binding.root

    override fun bind(data: ImageViewModel) {
        binding.setViewModel(data)
        // Applies the new values now instead of on the next frame, so a recycled row does not keep
        // showing the previous item.
        binding.executePendingBindings()
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
