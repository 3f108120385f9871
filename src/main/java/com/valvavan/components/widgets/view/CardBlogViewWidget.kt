/*
 * Shows a blog resource card from a ResourceCarouselCard. bind stores the item as data, loads its
 * image, builds a two-part styled label and wires the card click. The click handler reads the
 * listener field only when a click happens, so setListener works whether it is called before or
 * after bind. A click emits a WidgetActionOpenWebView carrying the card's resourceId and url.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionOpenWebView
import com.valvavan.components.widgets.model.newView.cards.ResourceCarouselCard
import unnamed.CardBlogBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.Dimens
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class CardBlogViewWidget(
    context: Context
) : ConstraintLayout(context), GenericItemView<ResourceCarouselCard> {

    private var model: ResourceCarouselCard? = null

    override val data: ResourceCarouselCard?
        get() = model

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout as soon as it is constructed.
     */
    private val binding = CardBlogBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: (Any) -> Unit = {}

    private fun addListener(card: ResourceCarouselCard) {
        binding.cardContainer.setOnClickListener {
            listener(WidgetActionOpenWebView(card.resourceId, card.url))
        }
    }

    private fun setImage(imageUrl: String) {
        // Transforms run in the order given: the image is first cropped to fill the view, then its
        // corners are rounded using the Dimens.imageRadius dimension in pixels.
        Glide.with(context)
            .load(imageUrl)
            .transform(
                CenterCrop(),
                RoundedCorners(context.resources.getDimensionPixelOffset(Dimens.imageRadius))
            )
            .into(binding.imageView)
    }

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    private fun setTextLabel(card: ResourceCarouselCard) {
        val view: TextView = binding.titleText
        val spanBuilder = SpannableStringBuilder()
        val bss = StyleSpan(Typeface.BOLD)

        // The builder is still empty here, so this is 0 and the bold span starts at the first
        // character of the title.
        val startStar = spanBuilder.length

        val titleTextSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(Dimens.titleTextSize))
        val startTitle : Int = spanBuilder.length
        spanBuilder.append(card.title).append('\n')
        // The title and its trailing newline get the title size. With title "Hi", the text is
        // "Hi\n" and the span covers [0,3).
        spanBuilder.setSpan(titleTextSize, startTitle, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The end is exclusive, so text appended later, such as the description, does not pick up
        // the bold or title-size spans.
        spanBuilder.setSpan(bss, startStar, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val descriptionTextSize = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(Dimens.descriptionTextSize))
        val start2 = spanBuilder.length
        spanBuilder.append(card.description)

        // With description "Body" after "Hi\n", this span covers [3,7).
        spanBuilder.setSpan(descriptionTextSize, start2, spanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        view.text = spanBuilder
    }

    override fun bind(item: ResourceCarouselCard) {
        model = item
        setImage(item.image)
        setTextLabel(item)
        addListener(item)
    }
}
