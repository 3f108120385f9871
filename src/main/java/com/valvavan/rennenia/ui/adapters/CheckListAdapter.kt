/*
 * Builds list rows through the inherited factory and uses a user information card for view type 1.
 * The card's clicks, like the widget listener, go to the same onClick callback with the clicked
 * item's tag.
 */
package com.valvavan.rennenia.ui.adapters

import android.view.ViewGroup
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.itemsView.user.ItemUserInformationCardView

class CheckListAdapter(
    private val onClick: (Any) -> Unit
): WidgetFactory() {

    override val onWidgetListener: (Any) -> Unit = onClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return if (viewType == 1) ItemUserInformationCardView(parent.context) { onClick(it.tag) }
        else super.onCreateViewHolder(parent, viewType)
    }
}
