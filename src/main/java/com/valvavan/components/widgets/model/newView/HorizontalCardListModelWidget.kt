/*
 * Holds a titled horizontal list of cards with an optional drawable and tag. It is built from a
 * HorizontalCardListModel by turning its title, drawable and card models into display values with
 * a Context.
 */
package com.valvavan.components.widgets.model.newView

import android.content.Context
import com.valvavan.components.dao.HorizontalCardListModel
import com.valvavan.components.widgets.buildDrawable
import com.valvavan.components.widgets.buildText
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.newView.cards.Card
import com.valvavan.components.widgets.model.newView.cards.getCardList

data class HorizontalCardListModelWidget(
    var title: CharSequence,
    var drawableText: DrawableTextModel? = null,
    var cards: List<Card> = emptyList(),
    var tag: Int? = null
) {

    /**
     * tag is never set here and stays null. A null model.drawable gives a null drawableText, and
     * card models that getCardList does not map are dropped.
     */
    constructor(context: Context, model: HorizontalCardListModel) : this(
        title = buildText(context, model.title),
        drawableText = model.drawable?.let { buildDrawable(context, it) },
        cards = getCardList(context, model.card)
    )

    /**
     * Pairs this widget with a fixed Int that is the same for every instance.
     */
    fun toPairItem(): Pair<HorizontalCardListModelWidget, Int> {
        return Pair(
            this,
            1009014
        )
    }
}
