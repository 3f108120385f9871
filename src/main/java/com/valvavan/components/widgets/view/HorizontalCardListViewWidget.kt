/*
 * A horizontally scrolling list of cards under a title, built from a bound model. Each call to
 * bind stores the model, then sets the title, sets up the RecyclerView and replaces the adapter's
 * cards, in that order. The adapter's factory builds a card view from each card's view type and
 * routes that card's events to this widget's listener.
 */
package com.valvavan.components.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.newView.HorizontalCardListModelWidget
import com.valvavan.components.widgets.model.newView.cards.Card

import unnamed.HorizontalCardListBinding
import unnamed.ListDimens
import unnamed.setDrawables

class HorizontalCardListViewWidget @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context), GenericItemView<HorizontalCardListModelWidget> {

    private var model: HorizontalCardListModelWidget? = null
    private val binding: HorizontalCardListBinding =
        HorizontalCardListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as a no-op, so card events that arrive before a listener is assigned are dropped.
     */
    var listener: ((Any) -> Unit) = {}

    private fun initView(item: HorizontalCardListModelWidget) {
        setTitle(item.title, item.drawableText)
        setupRecyclerview(item.tag)
        setCardsRecyclerview(item.cards)
    }

    private fun setCardsRecyclerview(cards: List<Card>) {
        // Clearing first makes a repeated bind replace the previous cards instead of appending to
        // them.
        adapterCards.clearAll()
        // Each card's own view type is passed on, so the factory below picks the view for that
        // card.
        adapterCards.addItems(cards.map { GenericItemAbstract(it, it.viewType) })
    }

    private fun setTitle(title: CharSequence?, drawableText: DrawableTextModel?) {
        // A null title clears any text left from an earlier bind.
        binding.textViewTitle.text = title

        drawableText?.let {
            binding.textViewTitle.setDrawables(it)
        }
    }

    private fun setupRecyclerview(tag: Int?) {
        // The video list tag uses its own card margin
        val marginSizeItemDecoration = when (tag) {
            // For example, tag 45457 selects the video card margin, while any other tag, including
            // null, falls back to the default card margin.
            45457 -> ListDimens.videoCardMargin
            else -> ListDimens.cardMargin
        }

        binding.recyclerView.apply {
            adapter = this@HorizontalCardListViewWidget.adapterCards
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Views may be bound many times, so the decoration is added only once; otherwise each
            // bind would add another end margin.
            if (itemDecorationCount == 0) {
                addItemDecoration(MarginItemDecoration(MarginItemDecoration.SizeDecoration(end = context.resources.getDimensionPixelSize(
                    marginSizeItemDecoration
                )), orientation = RecyclerView.HORIZONTAL))
            }
        }
    }

    /**
     * Initialized during construction in declaration order, so it already exists when bind first
     * calls setupRecyclerview.
     */
    private val adapterCards = GenericAdapter(object : WidgetFactory() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
            // Card view types: 45456 list card, 45457 video card, 45458 blog card
            return when (viewType) {
                45456 -> {
                    CardFromListViewWidget(parent.context).apply {
                        // The lambda reads listener at the time of each event, so assigning a new
                        // listener later still takes effect for existing cards.
                        setListener { trackEvent ->
                            this@HorizontalCardListViewWidget.listener.invoke(trackEvent)
                        }
                    }
                }
                45457 -> {
                    CardVideoCarouselViewWidget(parent.context).apply {
                        setListener { trackEvent ->
                            this@HorizontalCardListViewWidget.listener.invoke(trackEvent)
                        }
                    }
                }
                45458 -> {
                    CardBlogViewWidget(parent.context).apply {
                        setListener { trackEvent ->
                            this@HorizontalCardListViewWidget.listener.invoke(trackEvent)
                        }
                    }
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }

        }
    })

    /**
     * Stays null until bind has been called at least once.
     */
    override val data: HorizontalCardListModelWidget? get() {
        return model
    }

    override fun bind(item: HorizontalCardListModelWidget) {
        model = item
        initView(item)
    }
}
