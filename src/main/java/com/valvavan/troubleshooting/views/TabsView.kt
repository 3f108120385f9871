/*
 * A vertical stack of a tab strip over a list. bind rebuilds the two tabs and stores each tab's
 * own model as its tag. The selection listener reads that tag back and hands it to showTab.
 * showTab records the title, maps the tab's widgets to list items and replaces the adapter's
 * contents. The tag is the only link from a tab to its data, so the cast in the listener holds
 * only for tabs added by bind.
 */
package com.valvavan.troubleshooting.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.troubleshooting.models.TabWidgetModel
import com.valvavan.troubleshooting.models.TabsWidgetModel
import unnamed.TroubleshootingViewFactory
import unnamed.mapToWidgetModel
import unnamed.trackTab

/**
 * Two tabs (title and badge count) over a list of the selected tab's widgets; selecting a tab
 * records its title (trackTab) and lists its items.
 */
class TabsView(context: Context) : LinearLayout(context), GenericItemView<TabsWidgetModel> {

    private val tabs = TabLayout(context)
    /**
     * A single adapter serves both tabs; switching tabs swaps its items instead of building a new
     * adapter.
     */
    private val adapter = GenericAdapter(TroubleshootingViewFactory())
    private var item: TabsWidgetModel? = null

    init {
        orientation = VERTICAL
        addView(tabs)
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        })
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The cast relies on bind having set the tab's tag to its TabWidgetModel.
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.tag as TabWidgetModel)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun showTab(tab: TabWidgetModel) {
        // A null title is tracked as an empty string.
        trackTab(tab.title.orEmpty())
        // Items the mapper does not know are dropped.
        adapter.setItems(tab.data.mapNotNull { itemView ->
            mapToWidgetModel(mapOf("type" to itemView.type), itemView)?.let { GenericItemAbstract(it.first, it.second) }
        })
    }

    override fun bind(item: TabsWidgetModel) {
        this.item = item
        // Old tabs are cleared first, so a repeated bind does not add a third and fourth tab. With
        // TabLayout, adding the first tab to an empty strip selects it. That fires onTabSelected,
        // so the list is filled for tab1 without an explicit call.
        tabs.removeAllTabs()
        // Exactly two tabs are always built, tab1 then tab2.
        listOf(item.tab1, item.tab2).forEach { tab ->
            tabs.addTab(tabs.newTab().setText(tab.title).setTag(tab).also { newTab ->
                tab.badge?.takeIf { it > 0 }?.let { newTab.orCreateBadge.number = it }
            })
        }
    }

    override val data: TabsWidgetModel? get() = item

    override val view: View get() = this
}
