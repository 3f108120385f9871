package com.valvavan.components.ui.debtFlow

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.AbstractComposeView

import unnamed.DebtModel

class OrderFinishedDebtDetailItemCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Snapshot state list, so setModel recomposes DisplayList with the new items.
     */
    private val items = mutableStateListOf<DebtModel>()

    /**
     * Clears first, so each call replaces the items instead of appending.
     */
    fun setModel(data: List<DebtModel>) {
        items.clear()
        items.addAll(data)
    }

    @Composable
    override fun Content() {
        DisplayList(items)
    }

}
