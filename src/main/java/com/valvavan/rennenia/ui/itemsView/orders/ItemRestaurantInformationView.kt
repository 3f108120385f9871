/*
 * Renders a restaurant information block as a FrameLayout holding an inflated layout with big
 * title, title, subtitle, info and description texts. bind shows each title only when its text is
 * non-empty and always hides the subtitle and info. It then lets bindTitle decide whether the
 * description is shown and whether the view is clickable. When a description is shown and the item
 * has a click listener, the whole view takes that listener and its tag holds the item id.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.RestaurantInformationItem
import unnamed.RestaurantInformationItemBinding

class ItemRestaurantInformationView : FrameLayout, GenericItemView<RestaurantInformationItem> {

    constructor(context: Context) : super(context)

    /**
     * Inflated and attached to this view on first access, which happens in the first bind.
     */
    private val binding: RestaurantInformationItemBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
                R.layout.view_restaurant_information_item,
                this,
                true
        )
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Set by bind and read by data and updateClickListener. Reading data before bind throws.
     */
    private lateinit var restaurantInformationItem: RestaurantInformationItem

    private fun updateClickListener() {
        // With a null listener nothing changes here, so the listener and tag from a previous bind
        // stay in place.
        restaurantInformationItem.clickListener?.let {
            setOnClickListener(
                it
            )
            tag = restaurantInformationItem.id
        }
    }

    private fun setTextOrHide(textView: TextView, text: CharSequence?) {
        // TextUtils.isEmpty treats null and empty text alike, so both hide the view.
        if (!TextUtils.isEmpty(text)) {
            textView.text = text
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun bindTitle(item: RestaurantInformationItem) {
        // The description is shown and the click wired only when hasDescription is true. Otherwise
        // the description is hidden and any earlier listener and tag are cleared.
        if (item.hasDescription) {
            binding.textViewDescription.text = item.description
            binding.textViewDescription.visibility = View.VISIBLE
            updateClickListener()
        } else {
            binding.textViewDescription.text = null
            binding.textViewDescription.visibility = View.GONE
            setOnClickListener(null)
            isClickable = false
            tag = null
        }
    }

    override fun bind(item: RestaurantInformationItem) {
        restaurantInformationItem = item
        setTextOrHide(binding.textViewTitleBig, item.titleBig)
        setTextOrHide(binding.textViewTitle, item.title)
        binding.textViewSubtitle.visibility = View.GONE
        binding.textViewInfo.visibility = View.GONE
        bindTitle(item)
    }

    override val data: RestaurantInformationItem
        get() = restaurantInformationItem
}
