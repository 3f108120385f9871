/*
 * Renders a task card from a BasicTaskCard. bind stores the item, then initView applies the
 * background, icon, title, tag and click handling in turn. Each optional field has its own empty
 * case: a null background leaves the current one in place, a null icon or tag hides that view, and
 * a null deep link makes clicks do nothing. Clicks report a WidgetActionDeeplink to whichever
 * listener is set at the moment of the click.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.actions.WidgetActionDeeplink
import com.valvavan.components.widgets.model.newView.cards.BasicTaskCard
import com.valvavan.components.widgets.model.newView.cards.TagCard
import unnamed.Dimens
import unnamed.FipeWidgetBannerCarouselBinding
import unnamed.rasterizeToSize

class CardFromListViewWidget(
    context: Context
) : ConstraintLayout(context), GenericItemView<BasicTaskCard> {

    private var model: BasicTaskCard? = null

    override val data: BasicTaskCard?
        get() = model

    private val binding =
        FipeWidgetBannerCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: (Any) -> Unit = {}

    private fun addListener(deepLink: String?) {
        binding.cardContainer.setOnClickListener {
            // If the deep link is null, the click is consumed but the listener is never called.
            deepLink?.let { listener(WidgetActionDeeplink(it)) }
        }
    }

    private fun initView(card: BasicTaskCard) {
        setCardBackground(card.backgroundRes)
        setCardIcon(card.iconRes)
        setCardTitle(card.title)
        setCardTag(card.tag)
        addListener(card.deepLink)
    }

    private fun setCardBackground(backgroundRes: Int?) {
        // When backgroundRes is null, any background already on the container stays, including one
        // left from an earlier bind.
        backgroundRes?.let { binding.cardContainer.setBackgroundResource(it) }
    }

    private fun setCardIcon(iconRes: Int?) {
        binding.imageViewIcon.apply {
            iconRes?.let {
                setImageDrawable(ContextCompat.getDrawable(context, it))
                // The icon is made visible again here because an earlier bind with a null icon
                // would have hidden it.
                isVisible = true
            } ?: run {
                isVisible = false
            }
        }
    }

    private fun setCardTag(tag: TagCard?) {
        tag?.let { setupCardTag(it) } ?: run {
            // A null tag hides the tag view. Its text, background and icon are left as they were.
            binding.textViewTag.isVisible = false
        }
    }

    private fun setCardTitle(title: CharSequence?) {
        binding.textViewTitle.text = title
    }

    fun setListener(listener: (Any) -> Unit = {}) {
        this.listener = listener
    }

    private fun setupCardTag(card: TagCard) {
        binding.textViewTag.apply {
            text = card.text
            // A null background keeps whatever drawable the tag view already has.
            card.background?.let {
                background = ContextCompat.getDrawable(context, it)
            }
            // The icon is set only if a resource is given and rasterizeToSize returns a drawable.
            // Otherwise any compound drawable already on the tag view stays.
            card.icon?.let {
                ContextCompat.getDrawable(context, it)?.rasterizeToSize(context, Dimens.tagIconSize)?.let { icon ->
                    setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                }
            }
            // Visibility is restored because a previous bind with a null tag may have hidden this
            // view.
            isVisible = true
        }
    }

    override fun bind(item: BasicTaskCard) {
        model = item
        initView(item)
    }
}
