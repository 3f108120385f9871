/*
 * Renders one chat entry for an order: a tinted icon, a multi-line description with bold parts,
 * and a capped message counter. The countUnread constructor flag switches both the counter source
 * and the icon style. The optional click listener decides whether the row is clickable and whether
 * it shows a trailing arrow. bind stores the model first and then runs the three update methods,
 * each of which reads that stored model.
 */
package com.valvavan.rennenia.ui.itemsView.orders.detail

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.ViewExtensions
import com.valvavan.storekeeper.R
import unnamed.ChatOrderBinding
import unnamed.ChatOrderModel
import unnamed.DrawableTextConfig
import unnamed.OrderViewBinder
import unnamed.applyTint
import unnamed.applyTintHex
import unnamed.getDrawableOrNull

class ItemChatOrder(
    private val context: Context,
    private val countUnread: Boolean,
    private val clickListener: ((ChatOrderModel) -> Unit)?
) : GenericItemView<ChatOrderModel> {

    private val binding: ChatOrderBinding = ChatOrderBinding.inflate(LayoutInflater.from(context))

    private lateinit var model: ChatOrderModel

    init {
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val spacingSide = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val spacingTopBottom = context.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
        layoutParams.setMargins(spacingSide, spacingTopBottom, spacingSide, spacingTopBottom)
        binding.root.layoutParams = layoutParams

        // The handler reads model when tapped, so it sees the latest bound item. A tap before the
        // first bind would hit the uninitialized lateinit.
        clickListener?.let {
            binding.layoutChatItem.setSingleClickListener { _ ->
                it.invoke(model)
            }
        }
    }

    private fun updateCounter() {
        val count = if (countUnread) model.unreadCount else model.messageCount
        // Counts above 99 are capped, so 7 shows as 7 and 150 shows as 99+. The next step hides
        // the badge for zero or any negative count.
        binding.textViewCounter.text = if (count <= 99) count.toString() else "99+"
        binding.textViewCounter.visibility = if (count <= 0) View.GONE else View.VISIBLE
    }

    private fun updateIcon() {
        binding.imageViewChatIcon.let {
            // Without unread counting, the icon is a circle tinted with the order colour that
            // holds a white heart or support glyph. With it, OrderViewBinder draws the background
            // and receives SPECIAL_USER in place of the store type for high-value users.
            if (!countUnread) {
                it.background =
                    it.context.getDrawableOrNull(R.drawable.circle)?.applyTintHex(model.order.orderColor)
                it.setImageDrawable(
                    it.context.getDrawableOrNull(
                        if (model.order.user.isHighValueUser) R.drawable.ic_hearth_fill else R.drawable.ic_help_support
                    )?.applyTint(
                        Color.WHITE
                    )
                )
            } else {
                OrderViewBinder.setCircleBackground(
                    it,
                    if (model.order.user.isHighValueUser) "SPECIAL_USER" else model.order.storeType,
                    model.order.orderColor
                )
            }
        }
    }

    private fun updateDescription() {
        with(
            SpannableStringBuilder()
                .apply {
                    if (model.showOrderId) {
                        // Splits the id so its last four characters can be bolded. For example, id
                        // 123456789 puts 12345 in the label and 6789 in bold. An id shorter than
                        // four characters makes substring throw.
                        val mainNumber = model.order.id.let { it.substring(0, it.length - 4) }
                        val endNumber = model.order.id.let { it.substring(it.length - 4) }
                        append(context.getString(R.string.order_label_order_id, mainNumber))
                        val start = length
                        append(endNumber)
                        append("\n")
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The store label is formatted with an empty argument, and the bold span that
                    // follows covers the reference point name, the newline and the user's short
                    // name.
                    append(context.getString(R.string.order_store, ""))
                    val start = length
                    append(model.order.referencePointName)
                    append("\n")
                    append(model.order.user.shortName)
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
        ) {
            binding.textViewDescription.text = this
            // The right arrow is shown exactly when a click listener was passed, which matches
            // whether init made the row clickable.
            ViewExtensions.applyCompoundDrawables(
                binding.textViewDescription,
                DrawableTextConfig(
                    rightRes = if (clickListener != null) R.drawable.ic_arrow_gray_dark else null
                )
            )
        }
    }

    override fun bind(item: ChatOrderModel) {
        model = item

        updateIcon()
        updateDescription()
        updateCounter()
    }

    override val data: ChatOrderModel get() {
        return model
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
