/*
 * Shows a video resource card from a ResourceCarouselCard. bind stores the item, loads the preview
 * image, fills the length and title text, and wires the click. A click emits a
 * WidgetActionOpenWebView with the card's resourceId and url to the listener that is current when
 * the click happens.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionOpenWebView
import com.valvavan.components.widgets.model.newView.cards.ResourceCarouselCard
import unnamed.IconTextRowBinding
import unnamed.DrawableAttr

class CardVideoCarouselViewWidget(
    context: Context
) : ConstraintLayout(context), GenericItemView<ResourceCarouselCard> {

    private var model: ResourceCarouselCard? = null

    override val data: ResourceCarouselCard?
        get() = model

    private val binding = IconTextRowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var listener: (Any) -> Unit = {}

    private fun addListener(card: ResourceCarouselCard) {
        binding.cardContainer.setOnClickListener {
            listener(WidgetActionOpenWebView(card.resourceId, card.url))
        }
    }

    private fun initView(card: ResourceCarouselCard) {
        setCardVideoPreview(card.image)
        setCardVideoLength(card.length)
        setCardTitle(card.title)
        addListener(card)
    }

    private fun setCardTitle(title: String?) {
        // The title goes into the subtitleText view.
        binding.subtitleText.text = title
    }

    private fun setCardVideoLength(length: String?) {
        // The video length goes into the titleText view, so it appears in the row's primary text
        // slot.
        binding.titleText.text = length
    }

    private fun setCardVideoPreview(preview: String) {
        // The placeholder shows until the preview loads. The request is started with the image
        // view's own context.
        Glide.with(binding.imageView.context)
            .load(preview)
            .placeholder(DrawableAttr.imagePlaceholder)
            .into(binding.imageView)
    }

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    override fun bind(item: ResourceCarouselCard) {
        model = item
        initView(item)
    }
}
