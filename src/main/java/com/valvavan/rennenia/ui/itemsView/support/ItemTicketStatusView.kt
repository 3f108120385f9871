/*
 * Renders one RequestSupport ticket as a full-width row with large side margins and tiny top and
 * bottom margins. The click action is not a constructor argument. It starts as a no-op and is
 * replaced through setAction, which may be called before or after bind() because the listener
 * reads the field at tap time.
 */
package com.valvavan.rennenia.ui.itemsView.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.storekeeper.R
import unnamed.TicketStatusItemBinding

class  ItemTicketStatusView(context: Context) : GenericItemView<RequestSupport> {

    private val binding: TicketStatusItemBinding = TicketStatusItemBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var ticketStatus: RequestSupport
    /**
     * With this no-op default, a tap after bind() but before setAction does nothing.
     */
    private var action: (RequestSupport) -> Unit = {}

    init {
        val topMarginSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val horizontalMarginSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(horizontalMarginSpacing, topMarginSpacing, horizontalMarginSpacing, topMarginSpacing)
        }
        binding.root.layoutParams = params
        // view returns binding.root, so the listener lands on the root. ticketStatus is read at
        // tap time, which throws if bind() has not run.
        view?.setSingleClickListener({ action(ticketStatus) })
    }

    override fun bind(item: RequestSupport) {
        ticketStatus = item
        binding.setRequestSupport(item)
    }

    override val data: RequestSupport
        get() = ticketStatus

    fun setAction(action: (RequestSupport) -> Unit) {
        this.action = action
    }

    override val view: View? get() = binding.root

    override fun setSelected(selected: Boolean) {
        view?.isSelected = selected
    }
}
