package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.viewModels.referrals.ContactsViewModel
import com.valvavan.storekeeper.R

/**
 * A contact row of the referrals list: initial, name and a check box that selects the contact in [viewModel].
 */
internal class ContactItemView(context: Context, private val viewModel: ContactsViewModel) : GenericItemView<ContactItem> {
    override val view: View = LayoutInflater.from(context).inflate(R.layout.item_contact, null, false)
    override var data: ContactItem? = null
        private set

    private val initial: TextView = view.findViewById(R.id.textView_initial_name)
    private val name: TextView = view.findViewById(R.id.textView_name)
    private val checkBox: CheckBox = view.findViewById(R.id.checkBox_confirm)

    init {
        view.setOnClickListener { checkBox.toggle() }
    }

    override fun bind(data: ContactItem) {
        this.data = data
        name.text = data.name
        initial.text = data.name.trim().take(1).uppercase()
        // The listener is dropped while the state is set so a recycled row doesn't change the selection.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = viewModel.isSelected(data)
        checkBox.setOnCheckedChangeListener { _, checked -> viewModel.setSelected(data, checked) }
    }

    override fun setSelected(selected: Boolean) {
        checkBox.isChecked = selected
    }
}
