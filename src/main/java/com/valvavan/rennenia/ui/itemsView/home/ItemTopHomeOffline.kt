/*
 * Builds the offline-state card for the home list. `bind` keeps the model, sets a subtitle that
 * includes the model's name, and builds an info text: HTML-derived copy followed by a coloured,
 * underlined link. The info text is shown only when the model asks for the button. The link's span
 * holds a reference back to this item and calls its `listener` when tapped, so the caller can set
 * `listener` before or after `bind`.
 */
package com.valvavan.rennenia.ui.itemsView.home

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import com.valvavan.base.extensions.getColorCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.HtmlUtils
import unnamed.ItemTopHomeOfflineBinding
import unnamed.ItemTopHomeOfflineModelView
import unnamed.highlightRegex

class ItemTopHomeOffline(
    private val context: Context
) : GenericItemView<ItemTopHomeOfflineModelView> {

    private val binding =
        ItemTopHomeOfflineBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Stays null until the first `bind`; the setter is private, so only `bind` changes it.
     */
    override var data: ItemTopHomeOfflineModelView? = null
        private set

    /**
     * Defaults to a no-op, so a tap on the link before a listener is set does nothing. The span
     * reads this property at click time, so the latest value is the one called.
     */
    var listener: () -> Unit = {}

    private fun buildSubTitle(name: String): Spannable {
        val subTitleText = context.getString(R.string.copy_sub_title_home_offline, name)
        // Bold and enlarge the first line of the subtitle
        return highlightRegex(
            subTitleText,
            "^(.*?)\\n",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4))
        )
    }

    private fun buildInfoText(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.apply {
            val offlineText = context.getString(R.string.copy_text_home_offline_diamond)
            val trimmed = HtmlUtils.toSpanned(offlineText)
            append(trimmed)
            val textColor = context.getColorCompat(R.color.primary_positive)
            val colorSpan = ForegroundColorSpan(textColor)
            // Captured before the link text is appended, so it equals `clickStart`. Both spans
            // then cover exactly the link text: for example, 40 characters of copy plus a
            // 10-character link gives 40..50 for each.
            val colorStart = builder.length

            val text = context.getString(R.string.copy_find_out_how_here)
            val clickableSpan = ClickableLinkSpan(true, this@ItemTopHomeOffline)
            val clickStart = builder.length
            append(text)
            // The exclusive end means text appended later is not coloured or clickable.
            setSpan(clickableSpan, clickStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    override fun bind(item: ItemTopHomeOfflineModelView) {
        data = item
        // Without this movement method the `ClickableSpan` receives no taps and `onClick` never
        // runs.
        binding.textViewInfoDiamond.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleText.text = buildSubTitle(item.name)
        binding.textViewInfoDiamond.text = buildInfoText()
        with(binding.textViewInfoDiamond) {
            // GONE also removes the view from layout, so it takes up no space when hidden.
            visibility = if (item.showDiamondButton) View.VISIBLE else View.GONE
        }
    }

    override val view get() = binding.root

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    /**
     * The colour comes from the separate `ForegroundColorSpan`, because `updateDrawState` below
     * sets only the underline and does not call super.
     */
    class ClickableLinkSpan(
        private val underline: Boolean, private val offline: ItemTopHomeOffline
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            offline.listener.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = underline
        }
    }
}
