/*
 * Maps view types to rows of the support screen and gives every created row a single-click
 * listener. That listener reports the row view and its type to the ItemBoundListener. Unknown
 * types fall back to a styled DefaultCategory header.
 */
package com.valvavan.rennenia.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.factories.GenericAdapterFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.list.items.helpers.DefaultCategory
import com.valvavan.components.list.items.helpers.ItemIconCategory
import com.valvavan.storekeeper.R
import unnamed.ItemBoundListener
import unnamed.SupportFromView
import unnamed.SupportInfoView
import unnamed.SupportItemView
import unnamed.SupportMenuItemView

class NoLiveSupportFactory(private val viewModel: ItemBoundListener) : GenericAdapterFactory {

    /**
     * The header is left-aligned, keeps its original letter case and uses bold TextBig_Black_Bold.
     * It has extra-large top padding, medium bottom padding and no horizontal padding.
     */
    private fun createCategory(context: Context): DefaultCategory =
        DefaultCategory(context, null).apply {
            isAllCaps = false
            gravity = Gravity.START
            setTypeface(typeface, Typeface.BOLD)
            setTextAppearance(context, R.style.TextBig_Black_Bold)
            setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
                0,
                resources.getDimensionPixelSize(R.dimen.spacing_medium)
            )
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        val context = parent.context
        // Types 1, 2 and 3 share SupportItemView. Any other unlisted type, for example 0 or 7,
        // becomes a category header.
        return when (viewType) {
            1,
            2,
            3,
            -> SupportItemView(context)
            4 -> SupportInfoView(context)
            5 -> ItemIconCategory(context)
            6 -> SupportMenuItemView(context)
            1001 -> SupportFromView(context)
            else -> createCategory(context)
        }.also { view ->
            (view.view ?: view as View).setSingleClickListener { viewModel.onItemBound(view, viewType) }
        }
    }
}
