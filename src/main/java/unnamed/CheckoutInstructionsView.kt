/*
 * List item that shows checkout payment instructions. bind stores the model, applies it to the
 * data binding, then picks instructions by payment type: cash gets two numbered steps, JIT only
 * reveals invoice text, and dispersion or card gets a provider notice plus three steps. The action
 * button passes order id and payment method to the listener from setDetailOrderListener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setMatchWidthLayoutParams
import com.valvavan.storekeeper.R

class CheckoutInstructionsView(private val context: Context) : GenericItemView<OrderPaymentModel>,
  View.OnClickListener {

  /**
   * Inflated without a parent, so init supplies the match-width layout params and margins itself.
   */
  private val binding = CheckoutInstructionsBinding
    .inflate(LayoutInflater.from(context), null, false)


  private lateinit var model: OrderPaymentModel

  init {
    binding.root.setMatchWidthLayoutParams().apply {
      val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
      val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
      setMargins(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
    }
    binding.buttonPerformAction.setOnClickListener(this)
  }

  private var detailOrderListener: DetailOrderListener? = null


  private fun showCashBillSteps() {
    binding.constraintLayoutInvoiceInstructionsContainer.visibility = View.VISIBLE
    binding.textViewInvoiceValue.visibility = View.VISIBLE

    val list = arrayListOf(
      context.getString(R.string.checkout_cash_bill_first_step) to false,
      context.getString(R.string.checkout_cash_bill_second_step) to false,
    )

    renderSteps(list)
  }

  private fun showCreditCardSteps() {
    // A missing gateway gives an empty provider name in the notice rather than failing.
    val providerCard = model.paymentInformation?.gateway.orEmpty()
    val referenceCopy =
      context.getString(R.string.copy_checkout_dispersion_receive, providerCard)

    binding.textViewInformation.text =
      HtmlUtils.toSpanned(referenceCopy)
    binding.textViewInformation.visibility = View.VISIBLE
    binding.textViewInformation.setTextColor(
      ContextCompat.getColor(
        context,
        R.color.genoa
      )
    )
    binding.constraintLayoutInvoiceInstructionsContainer.visibility = View.VISIBLE

    // takeLast(4) turns "12345678" into "5678", returns a shorter number whole, and a missing
    // number becomes empty.
    val last4DigitsCreditCard = model.paymentInformation?.cardNumber?.takeLast(4).orEmpty()
    val stepOne = context.getString(R.string.checkout_cc_bill_first_step, last4DigitsCreditCard)
    val stepTwo = context.getString(R.string.checkout_cc_bill_second_step)
    val stepThree = context.getString(R.string.checkout_cc_bill_third_step)

    // The Boolean marks which step text is parsed as HTML; here only the first step.
    val list = arrayListOf(
      stepOne to true,
      stepTwo to false,
      stepThree to false
    )

    renderSteps(list)
  }

  private fun showInvoiceInformation() {
    binding.textViewInvoiceInformation.visibility = View.VISIBLE
  }

  /**
   * Clears earlier rows first so a rebind does not append to them. Each row shows its 1-based
   * position, so the second pair gets "2", and a plain or HTML title chosen by the pair's flag.
   */
  private fun renderSteps(list: ArrayList<Pair<String, Boolean>>) {
    binding.stepsContainer.removeAllViews()
    list.forEachIndexed { index, pair ->
      val itemBinding =
        InvoiceInstructionItemBinding.inflate(LayoutInflater.from(context))
      itemBinding.descriptionView.text = (index + 1).toString()
      itemBinding.titleView.text = if (pair.second) {
        HtmlUtils.toSpanned(pair.first)
      } else {
        pair.first
      }
      binding.stepsContainer.addView(itemBinding.root)
    }
  }

  private fun showInstructionsForModel() {
    // The first matching check wins, so a model that is both cash and JIT gets only the cash
    // steps, and a model matching none shows no instructions.
    when {
      model.isCash() -> showCashBillSteps()
      model.isJit() -> showInvoiceInformation()
      model.isDispersionOrCc() -> showCreditCardSteps()
    }
  }

  override fun bind(item: OrderPaymentModel) {
    model = item
    binding.item = item
    // Applies the binding expressions immediately, before the instruction views are changed.
    binding.executePendingBindings()

    showInstructionsForModel()
  }

  override val data: OrderPaymentModel get() {
    return model
  }

  fun setDetailOrderListener(detailOrderListener: DetailOrderListener) {
    this.detailOrderListener = detailOrderListener
  }

  override val view: View
    get() = binding.root

  override fun setSelected(isSelected: Boolean) {
    binding.root.isSelected = isSelected
  }

  override fun onClick(view: View?) {
    when(view?.id){
      R.id.button_perform_action -> {
        // Reads the lateinit model, so a click before the first bind throws; with no listener set
        // the click is ignored.
        detailOrderListener?.onPerformAction(model.orderId, model.paymentMethod)
      }
    }
  }
}
