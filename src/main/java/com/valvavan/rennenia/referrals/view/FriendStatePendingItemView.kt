/*
 * Renders one pending referral row for a friend, showing the name, order progress as a bar and
 * text, formatted earnings and a short date. The host calls getLayout to inflate the row and bind
 * to fill it. bind sets the details first and then hooks the WhatsApp icon so that a tap passes
 * this row's friend to onClick.
 */
package com.valvavan.rennenia.referrals.view

import com.valvavan.base.extensions.setSingleClickListener

import unnamed.BindableItem
import unnamed.Friend
import unnamed.PriceFormatter
import unnamed.DateTimeUtils
import unnamed.LayoutResIds
import unnamed.FriendStatePendingItemBinding
import unnamed.StringResIds

class FriendStatePendingItemView(val friend: Friend) : BindableItem<FriendStatePendingItemBinding>() {
    /**
     * Read at tap time rather than at bind time, so a handler assigned after bind still takes
     * effect; until then a tap does nothing.
     */
    var onClick: (Friend) -> Unit = {}

    private fun bindDetails(binding: FriendStatePendingItemBinding) {
        binding.name.text = friend.name
        binding.progressBar.max = friend.totalOrders
        binding.progressBar.progress = friend.completedOrders
        binding.amount.text = PriceFormatter.format(friend.earnings)
        binding.progressText.text = binding.progressText.context.getString(StringResIds.referralProgress, friend.completedOrders, friend.totalOrders)

        // Reformats friend.date from a full timestamp to day/month, and a null conversion result
        // shows as an empty string.
        binding.dateText.text = binding.dateText.context.getString(
            StringResIds.referralDate, DateTimeUtils.convertDateOptionalUtc(
                friend.date,
                "yyyy-MM-dd HH:mm:ss",
                "dd/MM",
                true
            ).orEmpty()
        )
    }

    private fun addWhatsappClick(binding: FriendStatePendingItemBinding) {
        binding.imageViewWhatsapp.setSingleClickListener {
            onClick(friend)
        }
    }

    override fun getLayout(): Int = LayoutResIds.friendStatePendingItem

    override fun bind(viewBinding: FriendStatePendingItemBinding, position: Int) {
        bindDetails(viewBinding)
        addWhatsappClick(viewBinding)
    }
}
