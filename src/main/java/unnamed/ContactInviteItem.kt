/*
 * Binds one contact row and shows either an invite button or a checkbox, chosen by the share tab.
 * The WHATSAPP tab reports taps to InviteListener with the contact. The SMS tab keeps the
 * selection in checked and calls CheckListener with no arguments, so listeners must read checked
 * from the items themselves.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import com.valvavan.rennenia.referrals.model.ContactShareTab
import com.valvavan.rennenia.referrals.network.models.SyncContactItem

class ContactInviteItem(
    val contactItem: SyncContactItem,
    private val inviteListener: InviteListener,
    private val checkListener: CheckListener,
    private val contactShareTab: ContactShareTab,
    private val state: String
) : BindableItem<ContactInviteBinding>() {

    /**
     * The last checkbox bound to this item; after view recycling it may belong to another item.
     */
    private var checkBox: CheckBox? = null

    var checked = false
        set(value) {
            field = value
            // Only the checkbox still tagged with this item is updated, so a recycled view shown
            // for another contact keeps its own state.
            checkBox?.takeIf { it.tag === this }?.isChecked = value
        }

    override fun getLayout(): Int = R.layout.contact_invite

    override fun bind(viewBinding: ContactInviteBinding, position: Int) {
        (contactItem.name ?: "").let {
            // Null or empty names clear both views; subSequence(0, 1) needs at least one character.
            if (it.isNotEmpty()) {
                viewBinding.initial.text = it.subSequence(0, 1)
                viewBinding.name.text = it
            } else {
                viewBinding.initial.text = ""
                viewBinding.name.text = ""
            }
        }
        viewBinding.phone.text = contactItem.phone
        viewBinding.stateText.text = state
        // Other tabs get neither the button nor the checkbox.
        when (contactShareTab) {
            ContactShareTab.WHATSAPP -> bindInviteButton(viewBinding)
            ContactShareTab.SMS -> bindCheckBox(viewBinding)
            else -> {}
        }
    }

    private fun bindCheckBox(viewBinding: ContactInviteBinding) {
        checkBox = viewBinding.checkBox?.apply {
            visibility = View.VISIBLE
            setOnCheckedChangeListener(null)
            // This tag is what the checked setter compares against.
            tag = this@ContactInviteItem
            // State is restored with no listener attached, so the restore isn't
            // reported through any item's listener.
            isChecked = checked
            setOnCheckedChangeListener { buttonView, isChecked -> onCheckChanged(buttonView, isChecked) }
        }
    }

    private fun onCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Setting checked writes the same value back to the checkbox, which doesn't change its
        // state.
        checked = isChecked
        checkListener.onChecked()
    }

    private fun bindInviteButton(viewBinding: ContactInviteBinding) {
        viewBinding.buttonInvite.apply {
            visibility = View.VISIBLE
            setOnClickListener(::onInviteClicked)
        }
    }

    private fun onInviteClicked(view: View) {
        inviteListener.onInvite(contactItem)
    }

    interface InviteListener {
        fun onInvite(contactItem: SyncContactItem)
    }

    interface CheckListener {
        fun onChecked()
    }
}
