/*
 * Renders one invited-referral row from a data-bound layout and routes its two buttons. The call
 * button passes the item's link to dialPhone, and the info button reports the item's id to the
 * listener. bind must run before either click or any read of data, because both use the item it
 * stores.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

/**
 * Item of list which shows the progress and info of a referral that the repartidor invited
 */
class InvitedReferralsProgressItemView(
    context: Context,
    listener: ReferralListener
) : GenericItemView<InvitedReferralItem> {

    /**
     * Inflated without a parent, so the root gets no layout params from one; init sets them.
     */
    private val binding: InvitedReferralsProgressBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_invited_referrals_progress,
            null,
            false
        )

    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var item: InvitedReferralItem

    init {
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.imMakeCall.setOnClickListener { v -> onPrimaryClick(v) }
        // The listener is not kept as a field, so the lambda captures it and hands it on at each
        // click.
        binding.btnViewInfo.setOnClickListener { v -> onSecondaryClick(listener, v) }
    }

    private fun onPrimaryClick(v: View) {
        dialPhone(item.link)
    }

    private fun onSecondaryClick(listener: ReferralListener, v: View) {
        listener.onReferralSelected(item.id)
    }

    override val view: View get() {
        return binding.root
    }

    override fun bind(item: InvitedReferralItem) {
        this.item = item
        // The stored item is what clicks and data read; the binding receives the same instance.
        binding.setItem(item)
    }

    override fun setSelected(isSelected: Boolean) {
        binding.root.isSelected = isSelected
    }

    override val data: InvitedReferralItem get() {
        return item
    }

    interface ReferralListener {
        fun onReferralSelected(invitedRepartidorId: Int)
    }
}
