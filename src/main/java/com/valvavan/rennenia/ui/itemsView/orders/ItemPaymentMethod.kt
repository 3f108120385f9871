/*
 * Renders one payment method option as a list row with a radio button. bind stores the model,
 * shows it through data binding, picks the background from isSelected and hides the radio button
 * when the item is not selectable. A single click on a selectable row does several things in
 * order: it tags the root view with the model key, toggles the radio button, copies the checked
 * state into the model and then calls action with this item. bind must run before any click,
 * because the click handler reads the lateinit model.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.storekeeper.R
import unnamed.PaymentMethodItemBinding
import unnamed.PaymentMethodModel
import unnamed.resolveColor

class ItemPaymentMethod(private val context: Context, val action: (view: ItemPaymentMethod) -> Unit) :
    GenericItemView<PaymentMethodModel> {
    override val view: View
        get() = binding.root

    /**
     * Set only by bind. Reading data or clicking before bind throws, because the property is
     * lateinit.
     */
    private lateinit var paymentMethodModelView: PaymentMethodModel
    private val binding: PaymentMethodItemBinding =
        PaymentMethodItemBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        initListeners()
    }

    private fun updateBackground(selected: Boolean) {
        // Selected rows get the white rounded box tinted pastel_positive. Other rows get the
        // bordered box with a null tint, so a reused row drops an earlier tint.
        val (background, tint) = when(selected) {
            true -> R.drawable.box_white_rounded_8dp_radius to
                ColorStateList.valueOf(this.context.resolveColor(R.color.pastel_positive))
            else -> R.drawable.box_border_a_content_a_rounded_8dp to
                null
        }

        binding.layoutRoot.setBackgroundResource(background)
        binding.layoutRoot.backgroundTintList = tint
    }

    private fun initListeners() {
        binding.layoutRoot.setSingleClickListener {
            if (paymentMethodModelView.isSelectable) {
                binding.layoutRoot.requestFocus()
                // The key goes on the root view's tag, so the action callback can read it from
                // view.tag.
                paymentMethodModelView.key.also { view.tag = it }
                binding.radioButtonOption.toggle()
                paymentMethodModelView.isChecked = binding.radioButtonOption.isChecked
                action(this@ItemPaymentMethod)
            }
        }
    }

    override fun bind(item: PaymentMethodModel) {
        paymentMethodModelView = item
        binding.paymentMethod = item
        // The background follows isSelected, not isChecked, so a click does not redraw it until
        // the next bind.
        updateBackground(paymentMethodModelView.isSelected)
        binding.radioButtonOption.visibility = if(item.isSelectable) View.VISIBLE else View.GONE
    }

    override val data: PaymentMethodModel
        get() = paymentMethodModelView

    override fun setSelected(selected: Boolean) {
        this.view.isSelected = selected
    }
}
