/*
 * Presents one DocumentData as a card in a generic list. On construction the card is inflated and
 * given full-width layout params with margins. bind fills the title text and loads the optional
 * image with Glide. The click listener and the data getter both read the last bound item, so bind
 * must run before a click is delivered, because the click path reads the lateinit item.
 */
package com.valvavan.rumio.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rumio.ui.extensions.setSingleClickListener
import com.valvavan.rumio.ui.genericModels.DocumentData
import unnamed.AppDimens
import unnamed.FadeInRequestListener
import unnamed.ItemOrderCardBinding

internal class ItemIdentificationScan(
    private val context: Context
) : GenericItemView<DocumentData> {

    /**
     * Inflated without a parent, so the root has no layout params until the init block sets them.
     */
    private val binding = ItemOrderCardBinding.inflate(LayoutInflater.from(context))
    private lateinit var documentData: DocumentData

    init {
        val margin = context.resources.getDimensionPixelSize(AppDimens.itemMarginVertical)
        val padding = context.resources.getDimensionPixelSize(AppDimens.itemMarginHorizontal)
        binding.root.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The padding value becomes the left and right margins, and the margin value
                // becomes the top and bottom margins.
                setMargins(padding, margin, padding, margin)
            }
        }
    }

    override fun bind(item: DocumentData) {
        documentData = item
        binding.earningsText.text = item.title

        // With a null image no load is started, so the icon keeps whatever it showed before.
        documentData.image?.let {
            Glide.with(context)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(FadeInRequestListener())
                .override(1024, 800)
                .into(binding.locationIcon)
        }
    }

    override fun setOnClickListener(listener: (DocumentData) -> Unit) {
        binding.root.setSingleClickListener {
            listener.invoke(documentData)
        }
    }

    override val view: View
        get() = binding.root

    override val data: DocumentData?
        get() = if (::documentData.isInitialized) documentData else null

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
