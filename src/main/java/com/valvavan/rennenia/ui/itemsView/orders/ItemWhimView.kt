/*
 * Shows a whim item in a FrameLayout whose icon appears only when the item's subtitle is a valid
 * URL. In that case bind loads the URL as the icon image, attaches the item's listener and tags
 * the icon with the view tag and the item.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.ActionPayload
import unnamed.GlideImageLoader
import unnamed.RelativeItemBinding
import unnamed.WhimItem

class ItemWhimView(context: Context) : FrameLayout(context), GenericItemView<WhimItem> {

    private val binding: RelativeItemBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_whim,
            this,
            true
        )
    }

    /**
     * Set only in bind. Reading data before the first bind throws, because the property is
     * lateinit.
     */
    private lateinit var whimItem: WhimItem

    private fun hasValidUrl(whim: WhimItem): Boolean {
        return !TextUtils.isEmpty(whim.subtitle) && URLUtil.isValidUrl(whim.subtitle)
    }

    override fun bind(item: WhimItem) {
        this.whimItem = item
        val listener = item.listener
        binding.subtitleText.text = item.title
        binding.titleText.text = item.description
        // Without a valid URL, the icon is hidden and its listener and tag are cleared.
        if (hasValidUrl(item)) {
            binding.icon.visibility = View.VISIBLE
            GlideImageLoader.loadImage(binding.icon, item.subtitle, null, null)
            binding.icon.setOnClickListener(listener)
            binding.icon.tag = ActionPayload(item.viewTag, item)
        } else {
            // This keeps an earlier item's listener or tag from staying on the icon when the view
            // is bound to another item.
            binding.icon.visibility = View.GONE
            binding.icon.setOnClickListener(null)
            binding.icon.tag = null
        }
    }

    override val data get() = whimItem
}
