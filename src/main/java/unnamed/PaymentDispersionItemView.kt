/*
 * List item view for one order payment, with a title built from the payment index and a dispersion
 * view for the current or last card's provider and color. The binding and the dispersion view are
 * created once per instance and reused on every bind call.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.valvavan.components.list.items.GenericItemView
import com.valvavan.picking.ui.views.checkout.InProgressDispersionView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

class PaymentDispersionItemView(
  private val context: Context
) : GenericItemView<OrderPaymentModel> {
  /**
   * Set only by bind, so reading data before the first bind throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var model: OrderPaymentModel
  private val binding = ItemPaymentDispersionBinding.inflate(LayoutInflater.from(context), null, false)
  private val dispersionView = InProgressDispersionView(context)

  init {
    // The root fills the parent width, with large horizontal margins and tiny vertical ones.
    binding.root.setMatchWidthLayoutParams().apply {
      val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
      val largeMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
      setMargins(largeMargin, margin, largeMargin, margin)
    }
  }

  override fun bind(item: OrderPaymentModel) {
    model = item
    binding.priceText.text = context.getString(R.string.copy_checkout_pay_title, item.index)
    binding.priceFrame.apply {
      // The same dispersion view instance is added again on each bind, and a view can have only
      // one parent, so the frame is cleared first to avoid adding it twice.
      removeAllViews()
      dispersionView.bind(
        cardName = item.skPaymentInfo?.getCurrentOrLastCardProvider(),
        cardColor = item.skPaymentInfo?.getCurrentOrLastCardColor()
      )
      addView(dispersionView)
    }
  }

  override val data: OrderPaymentModel
    get() = model

  override fun binds(o: Any) {
    super.binds(o)
  }

  override val view: View get() {
    return binding.root
  }

  override fun setOnClickListener(listener: (item: OrderPaymentModel) -> Unit) {
    super.setOnClickListener(listener)
  }

  override fun setOnItemListener(listener: (item: View) -> Unit) {
    super.setOnItemListener(listener)
  }

  override fun setSelected(selected: Boolean) {
    // Not used
  }
}
