/*
 * Holds a tag card's text, optional icon and optional background, built either directly or from a
 * TagCardModel.
 */
package com.valvavan.components.widgets.model.newView.cards

import android.content.Context
import com.valvavan.components.dao.TagCardModel
import com.valvavan.components.widgets.buildText
import com.valvavan.components.widgets.mapResourceId

data class TagCard(
    var text: CharSequence,
    var icon: Int? = null,
    var background: Int? = null
) {

    /**
     * Builds each field from the model using the given context.
     */
    constructor(context: Context, model: TagCardModel) : this(
        buildText(context, model.text),
        mapResourceId(context, model.iconRes),
        mapResourceId(context, model.background)
    )
}
