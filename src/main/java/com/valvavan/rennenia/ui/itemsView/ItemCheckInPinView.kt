/*
 * List item for entering a check-in PIN for an order. A PinView reports code changes to
 * pinListener, which logs through the CheckoutListener and passes the error text view to a view
 * callback. bind wires up the PinView, the title click and the error state. setListener must be
 * called before bind, because updateErrorState and the title click handler read the lateinit
 * CheckoutListener. setViewListener is optional.
 */
package com.valvavan.rennenia.ui.itemsView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.storekeeper.R
import unnamed.CheckoutListener
import unnamed.PinViewBinding
import com.valvavan.components.widgets.fromHtml

class ItemCheckInPinView(private val context: Context) : GenericItemView<Order> {
    private lateinit var order: Order
    private lateinit var listener: CheckoutListener

    private val binding: PinViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_check_in_pin_view, null, false)
    /**
     * The default is a no-op, so invoking it before setViewListener is called does nothing.
     */
    private var viewListener: (View) -> Unit = {}

    private val pinListener = object : PinView.PinViewListener {
        override fun onCodeChanged(code: String, complete: Boolean) {
            // Only a complete code triggers the callback and the logging; partial input is
            // ignored.
            if (complete) {
                viewListener.invoke(binding.textViewErrorCode)
                listener.logErrorEvent(code, "check_in_pin_view")
            }
        }

        // Clears the error: logs the screen event with false, calls focusFirst on the PinView and
        // hides the error text.
        override fun onErrorReset() {
            listener.logScreenEvent("check_in_pin_view", false)
            binding.pinView.focusFirst()
            binding.textViewErrorCode.visibility = View.GONE
        }
    }

    override fun bind(item: Order) {
        order = item
        binding.messageText.text = context.getString(R.string.check_in_pin_view_title).fromHtml()
        binding.pinView.setListener(pinListener)
        // The method reference sends title taps to onCheckInPressed, which hands the bound order
        // to the listener's onCheckIn.
        binding.titleText.setOnClickListener(this::onCheckInPressed)
        updateErrorState()
        viewListener.invoke(binding.textViewErrorCode)
    }

    override val data get() = order

    override val view: View get() = binding.root

    fun setListener(listener: CheckoutListener) {
        this.listener = listener
    }

    fun setViewListener(listener: (View) -> Unit) {
        viewListener = listener
    }

    private fun onCheckInPressed(view: View) {
        listener.onCheckIn(order)
    }

    private fun updateErrorState() {
        // The pending flag from the listener drives both the PinView error and the error text:
        // true triggers setErrorWithDelayWithoutFocus and makes textViewErrorCode VISIBLE. False
        // leaves the PinView untouched and sets the text to GONE.
        val hasError = listener.isCheckInPending("check_in_pin_view")
        if (hasError) {
            binding.pinView.setErrorWithDelayWithoutFocus()
        }
        binding.textViewErrorCode.visibility = if (hasError) View.VISIBLE else View.GONE
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    /**
     * This runs after binding is set, because the property initializers above run first. It
     * applies full-width, wrap-content layout params with large left, right and bottom margins and
     * a standard top margin.
     */
    init {
        val view = binding.root
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.spacing_large),
            context.resources.getDimensionPixelSize(R.dimen.spacing_standard),
            context.resources.getDimensionPixelSize(R.dimen.spacing_large),
            context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        )
        view.layoutParams = params
    }
}
