/*
 * A balance summary card: a ConstraintLayout that inflates a progress detail layout and fills it
 * from a BalanceModelWidget. bind stores the model, then setProperties writes padding, background,
 * texts, three icons and two progress bars, and onListener wires the footer link. The footer's
 * action is passed to the public listener callback.
 */
package com.valvavan.components.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.components.widgets.model.BalanceModelWidget
import unnamed.ProgressDetailBinding
import unnamed.WidgetDimens
import unnamed.applyImageModel
import unnamed.bindProgressBarModel
import unnamed.bindTextWidget

@SuppressLint("ViewConstructor")
class BalanceWidget(context: Context) : ConstraintLayout(context),
    GenericItemView<BalanceModelWidget> {

    private val binding = ProgressDetailBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Public and a no-op by default, so a footer click before assignment does nothing.
     */
    var listener: (Any) -> Unit = {}
    private lateinit var item: BalanceModelWidget

    /**
     * The handler reads item when clicked, so after a rebind it sends the newest model's footer
     * action.
     */
    private fun onListener() {
        binding.textViewFooterLink.setOnClickListener {
            // A footer text with no action makes the click do nothing.
            item.footerLinkText.action?.let {
                listener(it)
            }
        }
    }

    private fun setProperties() {
        val horizontalPadding = resources.getDimensionPixelSize(WidgetDimens.horizontalPadding)
        val verticalPadding = resources.getDimensionPixelSize(WidgetDimens.verticalPadding)
        // Top and bottom share one vertical padding value.
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )

        setBackgroundResource(item.backgroundRes)

        // Every model field here is passed on without a null check.
        binding.textViewTitle.bindTextWidget(item.title)
        binding.textViewSubtitle.bindTextWidget(item.subtitle)

        binding.imageViewNoDebtIcon.applyImageModel(item.noDebtIcon)
        binding.imageViewCashIcon.applyImageModel(item.cashIcon)
        binding.imageViewNoOrdersIcon.applyImageModel(item.noOrdersIcon)

        binding.textViewCashRationale.bindTextWidget(item.cashCopy)
        binding.textViewNoOrdersRationale.bindTextWidget(item.noOrdersCopy)
        binding.textViewFooterLink.bindTextWidget(item.footerLinkText)

        binding.progressBarCashLimit.bindProgressBarModel(item.cashProgress)
        binding.progressBarNoOrdersLimit.bindProgressBarModel(item.noOrdersProgress)
    }

    /**
     * setProperties runs before onListener, but both need item, so the assignment must come first.
     */
    override fun bind(item: BalanceModelWidget) {
        this.item = item
        setProperties()
        onListener()
    }

    override val view: View get() = this
    override val data: BalanceModelWidget get() = this.item
}
