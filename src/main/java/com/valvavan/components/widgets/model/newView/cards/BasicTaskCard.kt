/*
 * A task card with a title, optional icon and background resources, an action, a tag and a deep
 * link, built from a BasicTaskCardModel with a Context.
 */
package com.valvavan.components.widgets.model.newView.cards

import android.content.Context
import com.valvavan.components.dao.BasicTaskCardModel
import com.valvavan.components.widgets.actions.WidgetAction
import com.valvavan.components.widgets.buildText
import com.valvavan.components.widgets.mapResourceId

data class BasicTaskCard(
    var title: CharSequence,
    var iconRes: Int? = null,
    var backgroundRes: Int? = null,
    var action: WidgetAction? = null,
    var tag: TagCard? = null,
    var deepLink: String? = null
) : Card(BasicTaskCard::class.java.name) {

    /**
     * action is not taken from the model and stays null. The icon and background go through
     * mapResourceId, and a TagCard is built only when model.tag is present.
     */
    constructor(context: Context, model: BasicTaskCardModel) : this(
        title = buildText(context, model.title),
        iconRes = mapResourceId(context, model.iconRes),
        backgroundRes = mapResourceId(context, model.background),
        tag = model.tag?.let { TagCard(context, it) },
        deepLink = model.deepLink
    )

    /**
     * Reports KEY_ITEM_BASIC_TASK_CARD for every instance.
     */
    override val viewType: Int
        get() = KEY_ITEM_BASIC_TASK_CARD
}
