/*
 * Binds one Friend into a list row: name, formatted earnings, completed-order count, a progress
 * bar of completed over total orders, and a summary message. The tagged flag picks the summary's
 * wording and whether the tag or the earnings view is shown.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView

class FriendItemBinder(private val friend: Friend) : BindableItem<FriendItemBinding>() {
    
    override fun getLayout(): Int = LayoutResIds.friendItem
    
    override fun bind(viewBinding: FriendItemBinding, position: Int) {
        populate(viewBinding)
    }
    
    private fun populate(binding: FriendItemBinding) {
        binding.textViewName.text = friend.name
        binding.textViewEarning.text = PriceFormatter.format(friend.earnings)
        binding.textViewOrders.apply {
            text = context.getString(StringResIds.earningsLabel, friend.completedOrders.toString())
        }
        binding.textViewMessage.text = buildSummary(binding.textViewEarning.context)
        // Max is set before progress because ProgressBar clamps progress to max, so the bar reads
        // completed out of total orders.
        binding.progressBar.max = friend.totalOrders
        binding.progressBar.progress = friend.completedOrders
        bindMessage(binding.textViewMessage)
        // Tagged friends show the tag and hide earnings, and untagged ones do the reverse, so only
        // one of the two is visible.
        binding.textViewTag.setVisibility(if (friend.isTagged) View.VISIBLE else View.GONE)
        binding.textViewEarning.setVisibility(if (friend.isTagged) View.GONE else View.VISIBLE)
    }
    
    private fun buildSummary(context: Context): String {
        return context.getString(
            StringResIds.summaryShort,
            formatDate(friend.date),
            friend.label,
            friend.totalOrders.toString()
        )
    }
    
    private fun buildOrderSummary(context: Context): String {
        return context.getString(
            StringResIds.summaryFull,
            formatDate(friend.date),
            friend.label,
            friend.completedOrders.toString(),
            friend.totalOrders.toString()
        )
    }
    
    private fun formatDate(dateString: String): String {
        // Reformats the date to day/month/year; if the conversion returns null, an empty string
        // fills that slot in the summary.
        return DateTimeUtils.convertDateOptionalUtc(dateString, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy", true) ?: ""
    }
    
    private fun bindMessage(textView: TextView) {
        val context = textView.context
        // Tagged friends get both completed and total orders; others get only the total.
        val text = if (friend.isTagged) buildOrderSummary(context) else buildSummary(context)
        textView.text = text
    }
}
