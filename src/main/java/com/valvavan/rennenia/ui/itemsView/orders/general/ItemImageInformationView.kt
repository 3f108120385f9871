/*
 * Shows one ImageInformationItem in a full-width, wrap-content frame by inflating its data-bound
 * layout into itself and handing clicks on the information area to the item's own listener. bind
 * must run before data is read, because data returns the lateinit item that bind stores.
 */
package com.valvavan.rennenia.ui.itemsView.orders.general

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.ImageInformationItem
import unnamed.ViewImageInformationItemBinding

class ItemImageInformationView(context: Context) : FrameLayout(context),
    GenericItemView<ImageInformationItem> {

    /**
     * Inflated on first access and attached to this frame, so the layout is built the first time
     * bind runs, not in the constructor.
     */
    private val binding: ViewImageInformationItemBinding by lazy {
        DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_image_information_item,
                this,
                true
        )
    }

    private lateinit var imageInformationItem: ImageInformationItem

    init {
        layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Tags this view with the item's value and forwards the click to the item's listener
     */
    private fun onInformationClick(informationItem: ImageInformationItem, view: View) {
        // Set before the listener runs, so the listener receives this frame rather than the
        // clicked layout and can read the tag from it.
        tag = informationItem.tag
        informationItem.clickListener?.onClick(this)
    }

    override fun bind(informationItem: ImageInformationItem) {
        imageInformationItem = informationItem
        binding.setItem(informationItem)
        binding.layoutInformation.setOnClickListener { view ->
            onInformationClick(informationItem, view)
        }
    }

    override val data: ImageInformationItem get() {
        return imageInformationItem
    }
}
