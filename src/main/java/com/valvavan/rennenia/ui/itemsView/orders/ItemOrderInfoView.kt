/*
 * Shows one order summary as a list row and routes the row's taps to a DetailOrderListener. bind()
 * stores the model and reads ready, evidence-pending and pickup-confirmed state from the listener
 * to set binding flags. It then fills the copy-code label and the products list, sets handshake
 * flags for the order's experiment, and may auto-open the details. The accept button goes to
 * submitOrder or confirmPickup depending on isLogisticEligibleNotCashless, and the details text
 * goes to handleDetailsAction. Call setListener before bind, because with no listener every
 * listener-derived flag falls back to false; and reading orderSummaryModel before the first bind
 * throws because it is lateinit.
 */
package com.valvavan.rennenia.ui.itemsView.orders

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.genericModel.OrderSummaryExperiment
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel
import com.valvavan.rennenia.ui.genericModel.RestaurantTreatment
import com.valvavan.rennenia.ui.itemsView.orders.detail.ItemProductAndToppingsView
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.InStoreStatus.isHandshakeChecked
import unnamed.InStoreStatus.getHandshakePhoto
import unnamed.InStoreStatus.setHandshakeChecked
import unnamed.ObservableFlagsHolder
import unnamed.OrderInfoItemBinding
import unnamed.ProductAndToppingsModel
import unnamed.orFalse

class ItemOrderInfoView(private val context: Context) : GenericItemView<OrderSummaryModel> {

    /**
     * Inflated with no parent, so the root gets its layout params in setupViewParameters.
     */
    private val binding = OrderInfoItemBinding.inflate(LayoutInflater.from(context), null, false)
    private lateinit var orderSummaryModel: OrderSummaryModel
    /**
     * Each product row is an ItemProductAndToppingsView; the lazy adapter is created at once
     * because init assigns it to itemList.
     */
    private val restaurantProductsAdapter by lazy {
        GenericAdapter { parent, _ -> ItemProductAndToppingsView(parent.context) }
    }
    /**
     * Reset from isPickupConfirmed on every bind, flipped by toggleExpanded, and mirrored into
     * binding.isShowDivider.
     */
    private var detailsExpanded: Boolean = false
    private var listener: DetailOrderListener? = null
    /**
     * Given to the layout as binding.viewModel in bindExperiment; each experiment branch writes
     * its own combination of these flags.
     */
    private val handShakeState: ObservableFlagsHolder = ObservableFlagsHolder()

    init {
        setupViewParameters()
        binding.layoutOrderDetail.setSingleClickListener {
            val orderId = orderSummaryModel.orderId
            listener?.onOrderDetailClick(orderId)
        }
        binding.itemList.adapter = restaurantProductsAdapter
    }

    private fun bindHandShakeCheckbox(item: OrderSummaryModel) {
        handShakeState.secondFlag.set(false)
        handShakeState.firstFlag.set(true)
        handShakeState.fourthFlag.set(isHandshakeChecked(item.orderId))
        binding.selectCheckBox.apply {
            // The old listener is removed before isChecked is set, so restoring the stored state
            // does not call onHandShakeChecked and write it back; a new listener bound to this
            // item is installed afterwards.
            setOnCheckedChangeListener(null)
            isChecked = isHandshakeChecked(item.orderId)
            setOnCheckedChangeListener { buttonView, isChecked ->
                onHandShakeChecked(item, buttonView, isChecked)
            }
        }
    }

    /**
     * Saves the choice under the order id and updates fourthFlag so the layout follows the
     * checkbox.
     */
    private fun onHandShakeChecked(item: OrderSummaryModel, buttonView: CompoundButton, isChecked: Boolean) {
        handShakeState.fourthFlag.set(isChecked)
        setHandshakeChecked(item.orderId, isChecked)
    }

    /**
     * Runs last in bind, and only for an index-one handshake whose details are not yet shown; it
     * marks the model first and then simulates a tap on the details text.
     */
    private fun autoAdvance() {
        if (orderSummaryModel.isIndexOneHandshake() && !orderSummaryModel.isShowDetails) {
            orderSummaryModel.enableShowDetails()
            binding.textViewDetails.performClick()
        }
    }

    private fun confirmPickup() {
        // Takes the first store with pickupCode == true; with no such store, firstOrNull gives
        // null and orFalse turns it into false, so the status path is used.
        val isPickupViaCode = orderSummaryModel.orderData.stores.firstOrNull { it.pickupCode == true }?.pickupCode.orFalse()

        when {
            isPickupViaCode -> listener?.onCustomerPickup(orderSummaryModel.orderId,
                                                          orderSummaryModel.customerName)
            else -> showOrderStatus()
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    private fun submitOrder() {
        val orderId = orderSummaryModel.orderId

        listener?.let { orderListener ->

            if (orderListener.isEvidencePending(orderId)) {
                // Because let is inline, this return leaves submitOrder, so no evidence
                // registration and no handshake request happen while evidence is pending.
                return showOrderStatus()
            }

            // Delivery evidence is registered at most once per order, because isEvidenceRegistered
            // is checked first; the handshake code is then requested in either case.
            if (orderSummaryModel.isEligibleNotCashless() && !orderListener.isEvidenceRegistered(orderId)) {
                orderListener.onRegisterDeliveryEvidence(orderId)
            }

            orderListener.requestHandshakeCode(orderId = orderId)
        }
    }

    /**
     * Forces the expanded state, tells the listener, then refreshes the enabled flag from
     * isOrderReady.
     */
    private fun showOrderStatus() {
        binding.isExpanded = true
        val orderId = orderSummaryModel.orderId
        listener?.onStatusChanged(orderId)
        updateButtonVisibility(orderId)
    }

    /**
     * The first two branches do the same thing, so either eligibility check expands in place; the
     * listener's showDetails is called only when both checks fail.
     */
    private fun handleDetailsAction() {
        when {
            orderSummaryModel.isEligibleNotCashless() -> {
                toggleExpanded()
                listener?.onDetailsExpanded(orderId = orderSummaryModel.orderId)
            }
            orderSummaryModel.isStoreTypeEligible() -> {
                toggleExpanded()
                listener?.onDetailsExpanded(orderId = orderSummaryModel.orderId)
            }
            else -> {
                listener?.showDetails(orderSummaryModel.orderId)
            }
        }
    }

    /**
     * For code "A1" the label reads the copy_code text plus ": A1" on the black rounded
     * background; for a null or empty code it shows the bare text on gray.
     */
    private fun bindCopyCode() {
        binding.discountText.apply {
            val code = orderSummaryModel.handshakeCode.orEmpty()
            text = SpannableStringBuilder(context.getString(R.string.copy_code)).append(if (code.isNotEmpty()) ": $code" else "")
            setBackgroundResource(if (code.isEmpty()) R.color.selector_gray else R.drawable.rounded_button_black)
        }
    }

    private fun applyConstraintLayout() {
        val constraintSet = ConstraintSet().apply {
            clone(binding.layoutOrderDetail)
            // The old end constraint is cleared first, then labelText's end is tied to
            // vectorLabelText's start with a spacing_xxsmall margin.
            clear(binding.labelText.id, ConstraintSet.END)
            connect(binding.labelText.id, ConstraintSet.END, binding.vectorLabelText.id, ConstraintSet.START,
                                           context.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall))
        }
        constraintSet.applyTo(binding.layoutOrderDetail)
    }

    private fun bindProducts(item: OrderSummaryModel) {
        // Replaces all rows; a topping with unit 2 and description "Cheese" becomes "2x Cheese",
        // and empty comments give a null detail.
        restaurantProductsAdapter.setItems(item.products.map {
            GenericItemAbstract(ProductAndToppingsModel(title = it.name,
                                                        quantity = it.units,
                                                        toppings = it.toppings.map {"${it.unit}x ${it.description}" },
                                                        detail = it.comments.takeIf { it.isNotEmpty() }))
        })
    }

    private fun updateButtonVisibility(orderId: String) {
        // With no listener the button is disabled.
        val isButtonEnabled = listener?.isOrderReady(orderId).orFalse()
        binding.isEnabled = isButtonEnabled
    }

    private fun setNoEvidenceState() {
        handShakeState.secondFlag.set(false)
        handShakeState.firstFlag.set(false)
        handShakeState.fourthFlag.set(true)
    }

    /**
     * fourthFlag and thirdFlag turn true only once a photo is stored for this order; the photo
     * button's listener is replaced on each bind so it always uses the current order id.
     */
    private fun photoExperiment(item: OrderSummaryModel) {
        handShakeState.secondFlag.set(true)
        handShakeState.firstFlag.set(false)
        val shouldSet = getHandshakePhoto(item.orderId).isNotEmpty()
        handShakeState.fourthFlag.set(shouldSet)
        handShakeState.thirdFlag.set(shouldSet)
        binding.buttonTakePhoto.setSingleClickListener { listener?.onTakePhotoClick(item.orderId) }
    }

    private fun toggleExpanded() {
        detailsExpanded = !detailsExpanded
        binding.isShowDivider = detailsExpanded
    }

    private fun bindExperiment(item: OrderSummaryModel) {
        binding.viewModel = handShakeState
        when (val orderExperiment = item.experiment) {
            is OrderSummaryExperiment.RestaurantHandShake -> {
                when (orderExperiment.type) {
                    RestaurantTreatment.CHECKBOX_EVIDENCE -> bindHandShakeCheckbox(item)
                    RestaurantTreatment.PHOTO_EVIDENCE -> photoExperiment(item)
                    RestaurantTreatment.NO_EVIDENCE -> setNoEvidenceState()
                    else -> {}
                }
            }
            is OrderSummaryExperiment.NoExperiment -> setNoEvidenceState()
        }
    }

    private fun setupViewParameters() {
        val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)
        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        // The row fills the parent's width, with spacing_large margins at the sides and
        // spacing_tiny at the top and bottom.
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                      LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
        binding.apply {
            textViewDetails.setSingleClickListener { handleDetailsAction() }
            acceptButton.setOnClickListener { onOrderClick(it) }
        }
        binding.isExpanded = true
    }

    override fun bind(item: OrderSummaryModel) {
        orderSummaryModel = item
        binding.orderSummary = item
        binding.layoutOrderDetail.isClickable = item.isClickable && item.isCheckable
        val isOrderReady = listener?.isOrderReady(item.orderId).orFalse()
        val isEvidencePending = listener?.isEvidencePending(item.orderId).orFalse()
        // The == true comparison treats a null checkoutSuccess as not checked out.
        val isCheckedOut = item.order.checkoutSuccess == true
        binding.isExpanded = isOrderReady || isEvidencePending || isCheckedOut

        if (item.shouldShowDetailAndConfirmButton()) {

            // An empty id is sent when the order is not ready, not pending evidence and not
            // checked out; otherwise the real id is sent.
            val orderId = if (!isOrderReady && !isEvidencePending && !isCheckedOut) {
                ""
            } else {
                item.orderId
            }

            listener?.onStatusChanged(orderId)
        }

        bindCopyCode()

        bindProducts(item)

        // Overwrites any toggle left from a previous binding of this reused view.
        detailsExpanded = listener?.isPickupConfirmed(item.orderId).orFalse()

        if (!item.isPrePicked())
            applyConstraintLayout()

        binding.isShowDivider = detailsExpanded

        if (item.isLogisticEligibleNotCashless) {
            updateButtonVisibility(item.orderId)
        }

        // Runs after the enabled state is set, and autoAdvance follows so it sees the fully bound
        // row.
        bindExperiment(item)

        autoAdvance()
    }

    private fun onOrderClick(view: View) {
        when {
            // Logistic-eligible non-cashless orders go through the evidence and handshake flow;
            // all others go through the pickup-code check.
            orderSummaryModel.isLogisticEligibleNotCashless.orFalse() -> submitOrder()
            else ->
                confirmPickup()
        }
    }

    override val view: View get() {
        return binding.root
    }

    override val data: OrderSummaryModel get() {
        return orderSummaryModel
    }

    override fun setSelected(selected: Boolean) {
        view.isSelected = selected
    }

    fun setListener(listener: DetailOrderListener) {
        this.listener = listener
    }

}
