/*
 * Wraps an inflated information card layout as a list item: bind stores the model behind data,
 * hands it to the binding, picks an icon source and makes the button call onClick with that model.
 */
package com.valvavan.rennenia.ui.itemsView.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.modelViews.InformationCardModelView
import unnamed.ItemUserInformationCardBinding
import unnamed.setDrawableRes

class ItemUserInformationCardView(
    private val context: Context,
    val onClick: (informationCard: InformationCardModelView) -> Unit
) :
    GenericItemView<InformationCardModelView> {

    /**
     * Set by bind, so reading data before the first bind throws.
     */
    private lateinit var information: InformationCardModelView

    override val data: InformationCardModelView
        get() = information

    /**
     * The layout is inflated without a parent, so layout params that fill the width and wrap the
     * height are set here.
     */
    private val binding: ItemUserInformationCardBinding =
        ItemUserInformationCardBinding.inflate(LayoutInflater.from(context), null, false).apply {
            root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

    override fun bind(item: InformationCardModelView) {
        this.information = item
        binding.item = item

        // A non-empty icon_url is loaded with Glide. Otherwise a non-null icon is used as a
        // drawable resource id, and if both are missing the image is left unchanged.
        if (item.icon_url.isNullOrEmpty().not()) {
            Glide.with(context).load(item.icon_url).into(binding.imageViewIcon)
        } else {
            item.icon?.toInt()?.let {
                binding.imageViewIcon.setDrawableRes(it)
            }
        }

        binding.button.setSingleClickListener {
            onClick(item)
        }
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }
}
