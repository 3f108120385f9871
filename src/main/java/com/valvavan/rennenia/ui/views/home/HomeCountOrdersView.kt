/*
 * A FrameLayout that draws the home screen's active-order action area: action and swipe buttons,
 * an expandable directions text and two tooltips. It acts as its own LifecycleOwner, so LiveData
 * observers follow window attachment. bindViewModels must run first: it stores both view models,
 * wires the clicks and subscribes to HomeMapViewModel. Each emitted ActiveOrderGroup goes through
 * onOrderChange, which sets visibility, swipe state, the tooltip and the button constraints.
 * Clicks end in performOrderAction, which either runs an Rx distance check or changes the order
 * state, opens a force-location dialog or shows an error, depending on radius and a physical-ship
 * flag.
 */
package com.valvavan.rennenia.ui.views.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel
import com.valvavan.storekeeper.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.IconGravity
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable
import unnamed.HomeCountOrdersBinding
import unnamed.OrderGroupChecker
import unnamed.ActiveOrderStateResolver
import unnamed.applyTint
import unnamed.booleanOrFalse
import kotlinx.coroutines.delay
import unnamed.getDrawableOrNull
import unnamed.isInStoreState
import unnamed.isStoreFlowActive
import androidx.lifecycle.lifecycleScope
import unnamed.setDrawableRes

class HomeCountOrdersView(
    context: Context,
) : FrameLayout(context), LifecycleOwner {
    /**
     * Only onAttachedToWindow and onDetachedFromWindow move this registry, so observers bound to
     * this owner get values only while it is STARTED, which means while the view is attached.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Set only through bindViewModels. performOrderAction and changeLocationByLocation read it
     * directly, so neither may run before binding.
     */
    private lateinit var viewModel: HomeMapViewModel
    private lateinit var changeOrderStateViewModel: ChangeOrderStateViewModel
    /**
     * Holds the running distance-validation subscription so that a new request can dispose of the
     * previous one.
     */
    private var locationDisposable: Disposable? = null

    /**
     * Both tooltips are built eagerly at construction with the view's context, before any view
     * model is bound.
     */
    private val addProductTooltip = createAddProductTooltip(context, R.string.tooltip_whim_add_product)
    private val clientNotificationTooltip = createNotificationTooltip(context, R.string.not_available_char)

    /**
     * The first access inflates the layout and attaches it to this view, so every binding read or
     * write depends on this happening once.
     */
    private val binding: HomeCountOrdersBinding by lazy {
        HomeCountOrdersBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Kept as a single listener instance so that it can be removed again on detach.
    private val onLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ ->
            onBottomMarginSizeChange(bottom)
        }

    /**
     * Receives the new bottom coordinate on each layout change while attached. The default does
     * nothing.
     */
    var onBottomMarginSizeChange: (bottom: Int) -> Unit = { }
    /**
     * The action button and the swipe button both come here, and this always passes useDefault as
     * false.
     */
    private val onActionListener = { action: String -> performOrderAction(context, action) }

    /**
     * Returns without effect when there is no group or no active order. If useDefault is false and
     * the order is outside the radius, the flag decides: when enabled, the force-location dialog
     * opens, otherwise an error shows. Example: outside the radius, useDefault true and the flag
     * false, the state is changed anyway.
     */
    fun performOrderAction(
        context: Context,
        action: String,
        useDefault: Boolean = false,
    ) {
        val group = viewModel.activeOrderGroup().value ?: return
        val order = group.activeOrder
        ?: return
        // Tracking happens before any branch, so it is recorded even when the state change is then
        // refused.
        changeOrderStateViewModel.trackAction(action, order)
        if (OrderGroupChecker.isUnhandledState(group)) {
            changeLocationByLocation(group)
        } else {
            val isWithinRadius = viewModel.isWithinRadius(order)
            // A null LiveData value counts as disabled, because only an explicit true passes the
            // comparison.
            val isRequestPhysicalShipEnableData =
                    viewModel.requestPhysicalShipEnableData().value?.isEnabled() == true
            if (isWithinRadius ||
                (useDefault && !isRequestPhysicalShipEnableData)
            ) {
                changeOrderStateViewModel.changeOrderState(group)
            } else {
                if (isRequestPhysicalShipEnableData) {
                    changeOrderStateViewModel.showForceLocationDialog(group)
                } else {
                    viewModel.showError(Exception(context.getString(R.string.copy_error_location_change_state)))
                }
            }
        }
    }

    /**
     * Cloning the current constraints keeps every other rule in layoutActions. Clearing START
     * first drops the old start connection before the new one to the anchor is made.
     */
    private fun constrainActionNextToAnchor() {
        val constraintSet =
            ConstraintSet().apply {
                clone(binding.layoutActions)
                clear(binding.buttonAction.id, ConstraintSet.START)
                connect(
                    binding.buttonAction.id,
                    ConstraintSet.START,
                    binding.viewActionAnchor.id,
                    ConstraintSet.END,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_medium),
                )
            }
        constraintSet.applyTo(binding.layoutActions)
    }

    /**
     * Same edit as above, but the start is pinned to the parent with the same margin. This is used
     * while the group is picking.
     */
    private fun constrainActionToParent() {
        val constraintSet =
            ConstraintSet().apply {
                clone(binding.layoutActions)
                clear(binding.buttonAction.id, ConstraintSet.START)
                connect(
                    binding.buttonAction.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    context.resources.getDimensionPixelSize(R.dimen.spacing_medium),
                )
            }
        constraintSet.applyTo(binding.layoutActions)
    }

    /**
     * The visibility is set 500 ms later, inside lifecycleScope. The link is shown only when show
     * is false and the text has more than 5 lines. Example: 7 lines shows it, 5 hides it.
     */
    private fun flowShowAdjustTextDirectionsInfo(show: Boolean) {
        lifecycleScope.launch {
            delay(500L)
            binding.linerLayoutActionSee.isVisible = !show &&
                binding.textDirectionsInfo.lineCount > 5
        }
    }

    private fun updateActionConstraints(group: ActiveOrderGroup) {
        if (group.isPicking) {
            constrainActionToParent()
        } else {
            constrainActionNextToAnchor()
        }
    }

    /**
     * isOpen and the swipe button's visibility take opposite sides of the store-flow flag: isOpen
     * needs it false and visibility needs it true. isOpen also drives getActionButtonHeight.
     */
    private fun updateSwipeButton(group: ActiveOrderGroup) {
        val state = ActiveOrderStateResolver.getOrderState(group)
        val responseIsStoreFlowActive = group.isStoreFlowActive(state)
        binding.isOpen = isSwipeAllowed(responseIsStoreFlowActive, group, state)
        binding.orderSwipeButtonHome.isVisible =
            isSwipeButtonVisible(
                responseIsStoreFlowActive,
                group,
                state,
            )
    }

    private fun updateIconVisibility(group: ActiveOrderGroup) {
        binding.viewArrowUp.isVisible = !group.isPicking
        binding.iconNotificationClient.isVisible = !group.isPicking
        binding.iconNotificationSupport.isVisible = !group.isPicking
        binding.imageViewAddProduct.isVisible = !group.isPicking
    }

    /**
     * Hides the whole view whenever the active order is FIFO in-store.
     */
    private fun updateFifoInStoreVisibility(group: ActiveOrderGroup) {
        val order = group.activeOrder
        binding.root.isVisible = !order.isFifoInStore
    }

    private fun initListeners() {
        binding.apply {
            buttonAction.setSingleClickListener { onActionListener("ACTION_CLICK") }
            orderSwipeButtonHome.setOnClickListener { onActionListener("") }
            linerLayoutActionSee.setOnClickListener { onSeeMoreClick(it) }
        }
    }

    private fun onSeeMoreClick(view: View) {
        toggleSeeMore()
    }

    /**
     * A bundle checkout state always blocks the action. While picking, every product must be done
     * and the state must not be an in-store one. Otherwise the order is blocked only when it is
     * both turbo and in store. Example: not picking, turbo and in store gives false.
     */
    private fun isOrderReadyForAction(
        group: ActiveOrderGroup?,
        state: String?,
    ): Boolean {
        val inPendingChangingAt = state == BUNDLE_PICKING_AT_CHECKOUT

        if (inPendingChangingAt) return false
        return if (group?.isPicking.booleanOrFalse()) {
            group?.areAllProductsDone().booleanOrFalse() &&
                !state.orEmpty().isInStoreState()
        } else {
            !group?.isTurbo.booleanOrFalse() || !group?.isInStore().booleanOrFalse()
        }
    }

    /**
     * Runs for every non-null group emission, so the tooltip can be shown again on each update
     * that qualifies.
     */
    private fun onOrderChange(group: ActiveOrderGroup) {
        updateFifoInStoreVisibility(group)
        showAddProductToolTip(binding.imageViewAddProduct, group)
        updateSwipeButton(group)
        updateActionConstraints(group)
        updateIconVisibility(group)
    }

    private fun showAddProductToolTip(
        view: ImageView,
        group: ActiveOrderGroup,
    ) {
        // Shown only for whim groups in which at least one order allows adding a product.
        if (group.isWhim && group.orders.any { it.isAvailableToAddProduct }) {
            addProductTooltip.showAlignTop(view)
        }
    }

    private fun isSwipeAllowed(
        responseIsStoreFlowActive: Boolean,
        group: ActiveOrderGroup?,
        state: String?,
    ): Boolean = !responseIsStoreFlowActive && isOrderReadyForAction(group, state)

    private fun showClientNotificationTooltip() {
        clientNotificationTooltip.showAlignTop(binding.iconNotificationClient)
    }

    /**
     * z is the store-flow-active flag. Example: flow active, state not in-store and new-delivered
     * disabled gives a visible button while isOpen is false.
     */
    private fun isSwipeButtonVisible(
        z: Boolean,
        group: ActiveOrderGroup,
        state: String?,
    ): Boolean =
        (
            z &&
                (
                    group.isNoCashlessRestaurant ||
                        !state.orEmpty().isInStoreState() ||
                        group.isValvavanCash
                ) &&
                !group.activeOrder.isNewDeliveredEnable
        )

    fun bindViewModels(
        homeMapViewModel: HomeMapViewModel,
        changeOrderStateViewModel: ChangeOrderStateViewModel,
    ) {
        // Lets data-binding expressions in the layout observe LiveData with this view's lifecycle.
        binding.lifecycleOwner = this
        // Assigned before the listeners are wired, so a click can never reach an unset
        // changeOrderStateViewModel.
        this.changeOrderStateViewModel = changeOrderStateViewModel
        initListeners()
        subscribeViewModel(homeMapViewModel)
    }

    private fun unsubscribeViewModel() {
        // On the first bind there is no previous view model yet, so there is nothing to remove.
        if (!::viewModel.isInitialized) return
        viewModel.activeOrderGroup().removeObservers(this)
        viewModel.clientNotificationEvent().removeObservers(this)
        viewModel.adjustTextDirectionsInfoEvent().removeObservers(this)
    }

    private fun subscribeViewModel(homeMapViewModel: HomeMapViewModel) {
        unsubscribeViewModel()
        viewModel = homeMapViewModel
        binding.viewModel = viewModel
        // Null emissions are ignored.
        viewModel.activeOrderGroup().observe(this) { it?.let(::onOrderChange) }
        viewModel.clientNotificationEvent().observe(
            this,
        ) { showClientNotificationTooltip() }
        viewModel.adjustTextDirectionsInfoEvent().observe(
            this,
        ) { flowShowAdjustTextDirectionsInfo(it) }
    }

    /**
     * The current mode is read from the label text. While it reads "see more", the text expands to
     * its full lineCount; otherwise it collapses to MAX_LINES. Example: 8 lines expands with
     * setLines(8) and the label switches to "see less".
     */
    private fun toggleSeeMore() {
        val isClosed = binding.textActionSee.text == context.getText(R.string.closed_order_information_see_more)
        val lines = if (isClosed) binding.textDirectionsInfo.lineCount else MAX_LINES
        val textId = if (isClosed) R.string.closed_order_information_see_less else R.string.closed_order_information_see_more
        val iconId = if (isClosed) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down_gray
        binding.run {
            textDirectionsInfo.setLines(lines)
            imageIconSee.setDrawableRes(iconId)
            textActionSee.text = context.getText(textId)
        }
    }

    /**
     * The lifecycle owner is attached only when the context is one, and the tooltip closes on
     * pause or on an outside touch.
     */
    private fun createNotificationTooltip(
        context: Context,
        textResId: Int,
    ): Balloon {
        return Balloon.Builder(context).apply {
            setArrowSize(10)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            setIsVisibleArrow(true)
            setWidthRatio(1f)
            setHeight(65)
            setTextSize(14f)
            setCornerRadius(4f)
            setMarginRight(7)
            setMarginLeft(7)
            setPaddingLeft(12)
            setPaddingRight(12)
            setTextResource(textResId)
            setTextColorResource(R.color.white)
            setIconDrawable(
                context.getDrawableOrNull(R.drawable.icon_close)?.applyTint(-1),
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.blue_ultra))
            if (context is LifecycleOwner) {
                setLifecycleOwner(context)
            }
            setDismissWhenLifecycleOnPause(true)
            setDismissWhenTouchOutside(true)
            setBalloonAnimation(BalloonAnimation.FADE)
            setIconGravity(IconGravity.START)
        }.build()
    }

    /**
     * Differs from the notification tooltip only in its wider side margins and an explicit centred
     * arrow position.
     */
    private fun createAddProductTooltip(
        context: Context,
        textResId: Int,
    ): Balloon {
        return Balloon.Builder(context).apply {
            setArrowSize(10)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            setIsVisibleArrow(true)
            setWidthRatio(1f)
            setHeight(65)
            setTextSize(14f)
            setArrowPosition(0.5f)
            setCornerRadius(4f)
            setMarginRight(12)
            setMarginLeft(12)
            setPaddingLeft(12)
            setPaddingRight(12)
            setTextResource(textResId)
            setTextColorResource(R.color.white)
            setIconDrawable(
                context.getDrawableOrNull(R.drawable.icon_close)?.applyTint(-1),
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.blue_ultra))
            if (context is LifecycleOwner) {
                setLifecycleOwner(context)
            }
            setDismissWhenLifecycleOnPause(true)
            setDismissWhenTouchOutside(true)
            setBalloonAnimation(BalloonAnimation.FADE)
            setIconGravity(IconGravity.START)
        }.build()
    }

    private fun changeLocationByLocation(group: ActiveOrderGroup) {
        // Disposing first keeps a single check in flight, so a stale result cannot trigger a
        // second state change.
        locationDisposable?.dispose()
        // Loading starts on subscribe and ends on success or error. A valid distance, or disabled
        // validation, goes on to validateChangeOrderState. A failed check and a stream error both
        // show the same location message.
        locationDisposable =
            viewModel
                .validateDistance(group)
                .doOnSubscribe { viewModel.showLoading() }
                .doOnSuccess { viewModel.hideLoading() }
                .doOnError { viewModel.hideLoading() }
                .subscribe(
                    { validDistance ->
                        if (validDistance || viewModel.isDistanceValidationEnabled().not()) {
                            changeOrderStateViewModel.validateChangeOrderState(group)
                        } else {
                            viewModel.showErrorMessage(R.string.copy_error_location_change_state)
                        }
                    },
                    {
                        viewModel.showErrorMessage(R.string.copy_error_location_change_state)
                    },
                )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Detaching removed the observers, so reattaching subscribes again. An attach before
        // bindViewModels skips this step.
        if (::viewModel.isInitialized) subscribeViewModel(viewModel)
        addOnLayoutChangeListener(onLayoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        // Teardown mirrors attach: the layout callback stops, the lifecycle drops to STOPPED and
        // the observers are removed before the add-product tooltip is dismissed.
        removeOnLayoutChangeListener(onLayoutChangeListener)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        unsubscribeViewModel()
        addProductTooltip.dismiss()
        super.onDetachedFromWindow()
    }

    fun setShowLayoutDirectionsInfo(show: Boolean) {
        // The arrow is the opposite of the directions panel. updateIconVisibility also writes
        // viewArrowUp, so whichever runs last wins.
        binding.layoutDirectionsInfo.isVisible = show
        binding.viewArrowUp.isVisible = !show
    }

    fun getShowLayoutDirectionsInfo(): Boolean = binding.layoutDirectionsInfo.isVisible

    fun setSwipeEnabled(enabled: Boolean) = binding.orderSwipeButtonHome.setEnable(enabled)

    /**
     * When isOpen is false, the height is the swipe button's measured height if it is visible, or
     * 0. Otherwise it is the whole actions layout.
     */
    fun getActionButtonHeight(): Int =
        if (binding.isOpen == false) {
            if (binding.orderSwipeButtonHome.isVisible) binding.orderSwipeButtonHome.measuredHeight else 0
        } else {
            binding.layoutActions.measuredHeight
        }

    companion object {
        /**
         * The number of lines the directions text collapses to in toggleSeeMore.
         */
        private const val MAX_LINES = 3
        /**
         * The order state in which isOrderReadyForAction refuses any action.
         */
        private const val BUNDLE_PICKING_AT_CHECKOUT = "bundle_picking_at_checkout"
    }
}
