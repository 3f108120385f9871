/*
 * Shows one ReferralEarnings as a list row through a data-binding layout: bind stores the item and
 * hands it to the binding, data returns it, and setSelected toggles the root's selected state.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R

class ReferralEarningItemView(context: Context) : GenericItemView<ReferralEarnings> {

    private val binding: ItemInvitatedReferralEarningBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_invitated_referral_earning, null, false
    )
    /**
     * Reading data before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var item: ReferralEarnings

    override fun bind(item: ReferralEarnings) {
        this.item = item
        this.binding.setItem(item)
    }

    override val data: ReferralEarnings get() {
        return item
    }

    override val view: View get() = this.binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    init {
        // The layout is inflated without a parent, so the root has no layout params until they are
        // set here.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
