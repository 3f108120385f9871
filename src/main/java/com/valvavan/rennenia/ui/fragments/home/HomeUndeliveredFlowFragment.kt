/*
 * Runs the screen for an order that is still undelivered. It takes the active order from the
 * activity-scoped home view model, has its own flow view model load that order, and draws the
 * timeline, delivery-type card, timer, age selector and handshake PIN entry from the LiveData that
 * comes back. The action button is enabled only when the order's handshake and age checks pass. A
 * tap either performs the order action through a HomeCountOrdersView, opens the safe-place step,
 * or first asks about an evidence photo. Age choices and PIN entries arrive through the listener
 * callbacks and go back into the view model, which reloads the order.
 */
package com.valvavan.rennenia.ui.fragments.home

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.ui.resume
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.HandshakeStatusError
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog
import com.valvavan.rennenia.ui.viewModels.orders.OrderFlowViewModel
import com.valvavan.rennenia.ui.views.SafePlaceDialog
import com.valvavan.rennenia.ui.views.home.HomeCountOrdersView
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.rennenia.viewModels.home.HomeUndeliveredFlowViewModel
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel
import com.valvavan.storekeeper.R
import unnamed.AgeDataListener
import unnamed.AgeData
import unnamed.BaseScreenFragment
import unnamed.booleanOrFalse
import unnamed.createConfirmationDialog
import unnamed.HandshakeData
import unnamed.InStoreStatus
import unnamed.OrderSummaryBinding
import unnamed.StringCallback
import unnamed.TimelineItem
import unnamed.TypeDeliveryItemModel
import unnamed.fragmentViewBinding
import unnamed.getColorCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope by delegating to a MainScope, so launch blocks run on the main
 * thread and may touch views; their jobs are cancelled in onDestroyView.
 */
class HomeUndeliveredFlowFragment : BaseScreenFragment(), StringCallback, AgeDataListener, CoroutineScope {

    //region variables
    private val binding by fragmentViewBinding<OrderSummaryBinding>(R.layout.fragment_home_undelivered_flow)
    /**
     * Obtained with requireActivity(), so other fragments of the same activity that use the same
     * factory share this instance and its active order group.
     */
    private lateinit var homeViewModel: HomeMapViewModel
    private lateinit var orderFlowViewModel: OrderFlowViewModel
    private lateinit var viewModel: HomeUndeliveredFlowViewModel
    private lateinit var bottomNavigationView: HomeCountOrdersView
    private lateinit var changeOrderStateViewModel: ChangeOrderStateViewModel
    /**
     * Last active order emitted by the home view model; null until the first emission, and while
     * it is null the button handler and the age callback do nothing.
     */
    private var order: Order? = null
    private val scope: CoroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getContainer(): Int = R.id.layers_container
    //endregion

    //region observers
    private fun observeHomeViewModels() {

        viewModel.apply {
            // A null or empty list is ignored, so the timeline keeps its previous model.
            deliveryItems.observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty().not()) {
                    binding.timeLine.setModel(it)
                    drawTypeDeliveryItem(it)
                    // Re-evaluated here because the branch for an order with no handshake and no
                    // age restriction depends on deliveryItems.
                    updateButtonEnabled(order)
                }
            }

            handshakeError.observe(viewLifecycleOwner) {
                showPinError(it)
            }

            // Called again when the selector's index is restored or changed, keeping the selector
            // in step with the view model's value.
            getAgeValidation().observe(viewLifecycleOwner) {
                setAgeModel(it)
            }

            // The pair carries the timer limits first and a seconds value second; the timer
            // becomes visible once the first value arrives.
            timerStateView.observe(viewLifecycleOwner) {
                binding.timerOrder.setLimits(it.first)
                binding.timerOrder.timeInSeconds = it.second.toInt()
                binding.timerOrder.visibility = View.VISIBLE
            }

            actionCompleted.observe(viewLifecycleOwner) {
                // Refreshing the home data makes the active order group emit again, which reloads
                // the order below.
                homeViewModel.refreshHome()
            }

            // Clears the flag set in setupViewModels and tells listeners on the home view model to
            // close this flow.
            closeEvent.observe(viewLifecycleOwner) {
                homeViewModel.apply {
                    setUndeliveredFlowActive(false)
                    getCloseUndeliveredFlowEvent().postValue(Unit)
                }
            }
        }

        homeViewModel.let { homeViewModel ->
            homeViewModel.getActiveOrderGroup().observe(viewLifecycleOwner) { activeOrderGroup ->
                activeOrderGroup ?: return@observe
                // If activeOrder is null, order becomes null and the rest is skipped, leaving the
                // handshake, age and button state as they were.
                val orderEntity = activeOrderGroup.activeOrder
                order = orderEntity
                order?.let { orderEntity ->
                    viewModel.loadOrder(orderEntity.id)
                    setHandshakeModel(orderEntity)

                    if (orderEntity.hasAgeRestriction) {
                        binding.ageSelector.visibility = View.VISIBLE
                        // Restores the choice previously stored by onAgeSelected for this order
                        // id.
                        setAgeModel(InStoreStatus.getAgeOrderRestriction(orderEntity.id))
                    } else {
                        binding.ageSelector.visibility = View.GONE
                    }
                    updateButtonEnabled(order)
                }
            }
        }
    }

    /**
     * Shows the handshake view with the error message and an empty code, then after 3000 ms sets
     * the same model without the error so the message disappears. It reads the order from
     * getCurrentOrderGroup rather than from the order field, and uses a pin size of 5 when no
     * order is selected.
     */
    private fun showPinError(activeErrorParam: HandshakeStatusError) {
        val selected = (homeViewModel.getCurrentOrderGroup().value as ActiveOrderGroup?)?.activeOrder
        binding.handshakeItem
            .setModel(
                HandshakeData(
                    handshakePinSize = selected?.handshakePinSize ?: 5,
                    stateHandShakeCode = selected?.stateHandShakeCode.booleanOrFalse(),
                    code = "",
                    listener = this@HomeUndeliveredFlowFragment,
                    textTitle = getString(R.string.new_delivery_step_handshake_title),
                    textDescription = getString(R.string.new_delivery_step_handshake_description),
                    textPlaceholder = getString(R.string.new_delivery_step_handshake_placeholder, selected?.handshakePinSize?.toString()),
                    hasError = activeErrorParam.message
                )
            )

        // Launched in the fragment scope, so if the view is destroyed within the 3 seconds the job
        // is cancelled before it touches the binding.
        launch {
            delay(3000)
            binding.handshakeItem
                .setModel(
                    HandshakeData(
                        handshakePinSize = selected?.handshakePinSize ?: 5,
                        stateHandShakeCode = selected?.stateHandShakeCode.booleanOrFalse(),
                        code = "",
                        listener = this@HomeUndeliveredFlowFragment,
                        textTitle = getString(R.string.new_delivery_step_handshake_title),
                        textDescription = getString(R.string.new_delivery_step_handshake_description),
                        textPlaceholder = getString(
                            R.string.new_delivery_step_handshake_placeholder,
                            selected?.handshakePinSize?.toString()
                        )
                    )
                )
        }
    }

    /**
     * Builds the photo question dialog: a bold title sized font_xxlarge and a subtitle coloured
     * content_C and sized font_subtitle. The primary button opens the safe-place step and the
     * secondary button performs the order action directly.
     */
    private fun showDialogEvidencePhoto(orderParam: Order): BottomConfirmationDialog {
        return createConfirmationDialog {
            layoutResource = R.layout.dialog_confirmation_vertical_buttons_with_image
            title = SpannableStringBuilder().apply {
                val sizeSpan = AbsoluteSizeSpan(context?.resources!!.getDimensionPixelSize(R.dimen.font_xxlarge))
                append(getString(R.string.new_delivery_step_photo_optional_dialog_title),
                    StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Applied after the append so the size span covers the whole title text.
                setSpan(sizeSpan, 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            subTitle = SpannableStringBuilder().apply {
                val sizeSpan = AbsoluteSizeSpan(context?.resources!!.getDimensionPixelSize(R.dimen.font_subtitle))
                append(getString(R.string.new_delivery_step_photo_optional_dialog_description))
                setSpan(ForegroundColorSpan(context?.getColorCompat(R.color.content_C)!!), 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(sizeSpan, 0, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            secondaryButtonText = getString(R.string.new_delivery_step_photo_optional_dialog_no)
            primaryButtonText = getString(R.string.new_delivery_step_photo_optional_dialog_yes)
            onPrimaryButtonClicked = {
                viewModel.openSafePlace(orderParam)
            }
            onSecondaryButtonClicked = { view ->
                if(view.id != R.id.imageView_close) {
                    bottomNavigationView.performOrderAction(context!!, "ACTION_CLICK", true)
                }
            }
            showClose = true
        }
    }

    private fun observeScreenViewModels() {
        // Both screen view models are hooked to the root view through the base class; this needs
        // the view models created in onCreate.
        observeViewModel(viewModel, binding.root)
        observeViewModel(orderFlowViewModel, binding.root)
    }
    //endregion

    //region Private methods
    private fun handleOrderAction() {
        order?.let {
            when {
                orderFlowViewModel.isOrderSelected(it.id) == true -> {
                    bottomNavigationView.performOrderAction(context!!, "ACTION_CLICK", true)
                }

                it.address.deliveryPoint != 1 -> {
                    viewModel.openSafePlace(it)
                }

                else -> {
                    showDialogOnce(showDialogEvidencePhoto(it))
                }
            }
        }
    }

    /**
     * Covers four cases. Handshake and age restriction need both stateHandShakeCode and an age
     * value of 1. Age restriction alone needs only the age value of 1, and handshake alone needs
     * only stateHandShakeCode. With neither, the timeline must not be empty. Example: handshake
     * required, age restricted, stateHandShakeCode true, age value 0 gives a disabled button. A
     * null order leaves the button unchanged.
     */
    private fun updateButtonEnabled(orderParam: Order?) {
        orderParam?.let {
            binding.actionButton.isEnabled =
                if (it.isHandshakeRequired && it.hasAgeRestriction) {
                    it.stateHandShakeCode && viewModel.getAgeValidation().value == 1
                } else if (it.isHandshakeRequired.not() && it.hasAgeRestriction) {
                    viewModel.getAgeValidation().value == 1
                } else if (it.isHandshakeRequired && it.hasAgeRestriction.not()) {
                    it.stateHandShakeCode
                } else {
                    viewModel.deliveryItems.value.isNullOrEmpty().not()
                }
        }
    }

    private fun setAgeModel(index: Int) {
        binding.ageSelector
            .setModel(
                AgeData(
                    listener = this@HomeUndeliveredFlowFragment,
                    selected = index,
                    textTitle = getString(R.string.new_delivery_step_age_validation_title),
                    textYes = getString(R.string.new_delivery_step_age_validation_yes),
                    textNo = getString(R.string.new_delivery_step_age_validation_no),
                    textWarning = getString(R.string.new_delivery_step_age_validation_no_warning)
                )
            )
    }

    /**
     * Does nothing for orders without a handshake; otherwise pre-fills the code stored in
     * InStoreStatus for this order id.
     */
    private fun setHandshakeModel(orderParam: Order) {
        if (orderParam.isHandshakeRequired) {
            binding.handshakeItem
                .setModel(
                    HandshakeData(
                        handshakePinSize = orderParam.handshakePinSize,
                        stateHandShakeCode = orderParam.stateHandShakeCode,
                        code = InStoreStatus.getHandshakeOrderRestriction(orderParam.id),
                        listener = this,
                        textTitle = getString(R.string.new_delivery_step_handshake_title),
                        textDescription = getString(R.string.new_delivery_step_handshake_description),
                        textPlaceholder = getString(R.string.new_delivery_step_handshake_placeholder, orderParam.handshakePinSize.toString())
                    )
                )
        }
    }

    private fun drawTypeDeliveryItem(list: List<TimelineItem>) {
        // True when any timeline item reports a safe delivery in progress; the three helpers below
        // then use the safe-place text and icon whatever the order's delivery point.
        val inProgressSafeDelivery = list.firstOrNull { it.isInProgressSafeDelivery() } != null
        order?.let { order ->
            binding.typeDeliveryItem
                .setModel(
                    TypeDeliveryItemModel(
                        getString(R.string.new_delivery_step_user_name),
                        getString(R.string.new_delivery_step_id_order),
                        getString(R.string.new_delivery_step_address),
                        getString(R.string.new_delivery_step_detail),
                        getString(R.string.new_delivery_step_type),
                        getString(R.string.new_delivery_step_example_safe_point),
                        getDeliveryIconRes(order, inProgressSafeDelivery), // @DrawableRes
                        order.storeLogo,
                        getString(getCopyTypeDeliveryRes(order, inProgressSafeDelivery)),
                        getText(getCopyDescriptionRes(order, inProgressSafeDelivery)),
                        order.user.shortName,
                        order.id,
                        order.address.address,
                        inProgressSafeDelivery,
                        { viewModel.showDeliveryDetail(order) },
                        { showDialogOnce(SafePlaceDialog()) }
                    )
                )
        }

    }

    /**
     * With safe false, deliveryPoint 1 gives the in-hands text, 2 the front-door text, and any
     * other value the unknown text.
     */
    @StringRes
    private fun getCopyDescriptionRes(order: Order, safe: Boolean) =
        when {
            safe -> R.string.new_delivery_step_safe_place_description
            order.address.deliveryPoint == 1 -> R.string.new_delivery_step_in_hands_description
            order.address.deliveryPoint == 2 -> R.string.new_delivery_step_front_door_description
            else -> R.string.delivery_step_delivery_unknown
        }

    /**
     * Follows the same branch order as getCopyDescriptionRes, so title and description always come
     * from the same case.
     */
    @StringRes
    private fun getCopyTypeDeliveryRes(order: Order, safe: Boolean) =
        when {
            safe -> R.string.new_delivery_step_safe_place
            order.address.deliveryPoint == 1 -> R.string.new_delivery_step_in_hands
            order.address.deliveryPoint == 2 -> R.string.new_delivery_step_front_door
            else -> R.string.delivery_step_delivery_unknown
        }

    /**
     * Only deliveryPoint 1 without a safe delivery in progress gets the in-hands icon; every other
     * case gets the safe-place icon.
     */
    @DrawableRes
    private fun getDeliveryIconRes(order: Order, safe: Boolean) =
        when {
            safe -> R.drawable.ic_delivery_step_safe_place
            order.address.deliveryPoint == 1 -> R.drawable.ic_delivery_step_in_hands
            order.address.deliveryPoint == 2 -> R.drawable.ic_delivery_step_safe_place
            else -> R.drawable.ic_delivery_step_safe_place
        }

    /**
     * Must run before bottomNavigationView is built in onCreateView, because that view is bound to
     * the homeViewModel set here.
     */
    private fun setupViewModels() {
        homeViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(HomeMapViewModel::class.java)
            .apply {
                // Stays true until onDestroyView or closeEvent sets it back to false.
                setUndeliveredFlowActive(true)
            }
        observeHomeViewModels()
        binding.actionButton.setSingleClickListener {
            handleOrderAction()
        }
    }
    //endregion

    //region override
    override fun onAgeSelected(value: Int) {
        // The view model value is always updated. The stored choice and the reload happen only
        // when an order is present, and the reload makes deliveryItems emit again so the button
        // state is recomputed.
        viewModel.setAgeValidation(value)
        order?.id?.let { orderEntityId ->
            InStoreStatus.setAgeOrderRestriction(orderEntityId, value)
            viewModel.loadOrder(orderEntityId)
        }
    }

    override fun onValueSelected(code: String) {
        // The current order goes with the code; a rejected code comes back through handshakeError
        // and showPinError.
        viewModel.handShakePinViewComplete(code, order)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only request code 10091 with RESULT_OK runs the order action; every other result is
            // ignored.
            requestCode == 10091 && resultCode == Activity.RESULT_OK -> {
                bottomNavigationView.performOrderAction(context!!, "ACTION_CLICK", true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orderFlowViewModel and viewModel are scoped to this fragment, while
        // changeOrderStateViewModel is shared with the activity. All three are created here so
        // they exist before onCreateView registers observers.
        orderFlowViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(OrderFlowViewModel::class.java)
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(HomeUndeliveredFlowViewModel::class.java)
        changeOrderStateViewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(ChangeOrderStateViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: observeScreenViewModels uses the view models from onCreate, and
        // setupViewModels creates homeViewModel before the view below binds it.
        observeScreenViewModels()
        setupViewModels()

        // Never added to the returned layout; it is kept to run performOrderAction for the button,
        // the photo dialog and the activity result.
        bottomNavigationView = HomeCountOrdersView(context!!).also {
            it.bindViewModels(
                homeViewModel,
                changeOrderStateViewModel
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels only the child jobs, such as a pending PIN-error reset, so the scope can still
        // launch work for a later view.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
        homeViewModel.setUndeliveredFlowActive(false)
    }

    override fun onResume() {
        super.onResume()

        // Each custom view in the binding is resumed together with the fragment.
        binding.timeLine.resume()
        binding.typeDeliveryItem.resume()
        binding.timerOrder.resume()
        binding.ageSelector.resume()
        binding.handshakeItem.resume()

        // Reloads the current order on every resume so the timeline and button state reflect any
        // change made while the screen was away.
        order?.let { order ->
            viewModel.loadOrder(order.id)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flow view model's state goes into the same bundle that onViewStateRestored later
        // passes to restoreState.
        outState.putAll(orderFlowViewModel.saveState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Restored before super so the view model holds its state before the views restore theirs.
        savedInstanceState?.let { orderFlowViewModel.restoreState(it) }
        super.onViewStateRestored(savedInstanceState)
    }

    //endregion
}
