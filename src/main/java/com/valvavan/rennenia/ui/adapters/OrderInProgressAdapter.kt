/*
 * Builds the item view for each integer view type of an order list, creating it from the parent's
 * context and connecting its callbacks to an optional DetailOrderListener. getFactoryItem is a
 * single when over the TYPE_ constants in the companion object, and a type with no branch falls
 * back to DefaultItemView. Most branches either hand the listener to the view through a setter,
 * only when it is non-null, or pass a lambda that calls listener?. when fired. Without a listener
 * the views are still built, but their actions do nothing. Widget actions take a separate path:
 * onWidgetListener forwards any model to listener.onWidgetAction, and the robo-call view receives
 * it at construction.
 */
package com.valvavan.rennenia.ui.adapters

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.extensions.setSelectableForeground
import com.valvavan.rennenia.ui.itemsView.ItemCheckInPinView
import com.valvavan.rennenia.ui.itemsView.ItemOrderDetailsView
import com.valvavan.rennenia.ui.itemsView.ItemRadioGroupAgeStep
import com.valvavan.rennenia.ui.itemsView.ItemRoboCall
import com.valvavan.rennenia.ui.itemsView.orders.ItemClockView
import com.valvavan.rennenia.ui.itemsView.orders.ItemNewPaymentMethodView
import com.valvavan.rennenia.ui.itemsView.orders.ItemNewProductsView
import com.valvavan.rennenia.ui.itemsView.orders.ItemOrderInfoView
import com.valvavan.rennenia.ui.itemsView.orders.ItemOrderPersonalShopper
import com.valvavan.rennenia.ui.itemsView.orders.ItemPreviousStepsView
import com.valvavan.rennenia.ui.itemsView.orders.ItemProductsView
import com.valvavan.rennenia.ui.itemsView.orders.ItemRateStore
import com.valvavan.rennenia.ui.itemsView.orders.ItemRestaurantInformationView
import com.valvavan.rennenia.ui.itemsView.orders.ItemRestaurantOrderProductsView
import com.valvavan.rennenia.ui.itemsView.orders.ItemShopperView
import com.valvavan.rennenia.ui.itemsView.orders.ItemStoreView
import com.valvavan.rennenia.ui.itemsView.orders.ItemWhimProductValvavanFavor
import com.valvavan.rennenia.ui.itemsView.orders.ItemWhimView
import com.valvavan.rennenia.ui.itemsView.orders.NewItemOrderPersonalShopper
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.itemsView.orders.checkout.ItemBundleCheckout
import com.valvavan.rennenia.ui.itemsView.orders.checkout.ItemClientFidelity
import com.valvavan.rennenia.ui.itemsView.orders.checkout.ItemInProgressCash
import com.valvavan.rennenia.ui.itemsView.orders.checkout.ItemInProgressPayless
import com.valvavan.rennenia.ui.itemsView.orders.checkout.ItemPaymentOptions
import com.valvavan.rennenia.ui.itemsView.orders.checkout.ItemReportBillingCash
import com.valvavan.rennenia.ui.itemsView.orders.checkout.ItemReportBillingDispersion
import com.valvavan.rennenia.ui.itemsView.orders.checkout.ItemReportBillingJit
import com.valvavan.rennenia.ui.itemsView.orders.checkout.ItemReportBillingPayless
import com.valvavan.rennenia.ui.itemsView.orders.closedOrderInformation.ItemDeliveryInstructionsView
import com.valvavan.rennenia.ui.itemsView.orders.detail.ItemCustomerView
import com.valvavan.rennenia.ui.itemsView.orders.detail.ItemNoCashlessUncheckedOrderInfoView
import com.valvavan.rennenia.ui.itemsView.orders.fifo.ItemFifoQueueOrderFlow
import com.valvavan.rennenia.ui.itemsView.orders.general.ItemImageInformationView
import com.valvavan.rennenia.ui.itemsView.orders.rappifavor.ItemConfirmationCode
import com.valvavan.rennenia.ui.itemsView.reportPriceDifference.ItemReportPriceDifferenceProduct
import com.valvavan.rennenia.ui.itemsView.turbo.ItemTurboHandoffTimer
import unnamed.HeaderTextItemView
import unnamed.CheckoutInfoItemView
import unnamed.CheckoutInstructionsView
import unnamed.ClosedStepItemView
import unnamed.CourierInfoItemView
import unnamed.CourierProductItemView
import unnamed.DefaultItemView
import unnamed.DetailOrderItemView
import unnamed.DetailOrderListener
import unnamed.DetailProductItemView
import unnamed.DividerItemView
import unnamed.FifoBundleInStoreItemView
import unnamed.FiltersItemView
import unnamed.ItemBindingView
import unnamed.ListItemView2
import unnamed.NoCashlessOrderInfoItemView
import unnamed.OrderIdItemView
import unnamed.OrderInProgressView
import unnamed.OrderItemView
import unnamed.PairItemView
import unnamed.PaymentDispersionItemView
import unnamed.OrderProductItemView
import unnamed.SimpleItemView
import unnamed.WhimInformationItemView
import unnamed.ButtonItemView

/**
 * Both arguments are optional: with no listener every listener-bound callback below becomes a
 * no-op, and viewListener defaults to a lambda that ignores its view. The class and getFactoryItem
 * are both open, so a subclass can change the mapping.
 */
open class OrderInProgressAdapter(
    private val listener: DetailOrderListener? = null,
    private val viewListener: (View) -> Unit = {},
) : WidgetFactory() {

    // Returns a newly constructed view for viewType on every call, each with its own callbacks;
    // nothing is cached here. Matching is by value against the companion constants, and the first
    // matching branch wins.
    override fun getFactoryItem(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return when (viewType) {
            TYPE_ORDER_IN_PROGRESS -> OrderInProgressView(parent.context)
            TYPE_BUTTON -> ButtonItemView(parent.context)
            TYPE_BANNER -> HeaderTextItemView(parent.context)
            TYPE_DYNAMIC -> DividerItemView(parent.context)
            TYPE_PERSONAL_SHOPPER -> ItemOrderPersonalShopper(parent.context).apply {
                // Qualified with the adapter label so the adapter's listener is passed even if the
                // view declares its own member named listener, which would otherwise take
                // precedence inside apply. Unlike most branches, this passes the value even when
                // it is null.
                setListener(this@OrderInProgressAdapter.listener)
            }
            TYPE_FILTERS->FiltersItemView(parent.context)
            TYPE_ORDER_WHIM -> ItemWhimView(parent.context)
            TYPE_PREVIOUS_STEPS -> ItemPreviousStepsView(parent.context)
            TYPE_RESTAURANT_INFORMATION -> ItemRestaurantInformationView(parent.context)
            TYPE_RESTAURANT_ORDER_PRODUCTS -> ItemRestaurantOrderProductsView(parent.context)
            TYPE_NEW_PAYMENT_METHOD -> {
                ItemNewPaymentMethodView(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            }
            TYPE_IMAGE_INFORMATION -> ItemImageInformationView(parent.context)
            // Plain text with no click handling; three other types reuse
            // SimpleVectorCompatTextView but add a selectable foreground and a click handler.
            TYPE_INFORMATION_TEXT -> SimpleVectorCompatTextView(parent.context)
            // The view reports a boolean isLater, which is forwarded unchanged, or dropped when no
            // listener is set.
            TYPE_RATE_STORE -> ItemRateStore(parent.context) { isLater ->
                listener?.onRateStore(isLater)
            }

            TYPE_PAYMENT_OPTIONS -> ItemPaymentOptions(parent.context).apply {
                listener?.let { setDetailOrderListener(it) }
            }

            TYPE_PERSONAL_SHOPPER_NEW ->
                NewItemOrderPersonalShopper(parent.context).apply {
                    // setCallback receives listener even when it is null, so a null value reaches
                    // the view's setter here.
                    setCallback(listener)
                }

            TYPE_FIFO_BUNDLE_FINALIZED_IN_STORE ->
                FifoBundleInStoreItemView(parent.context) {
                    listener?.onFifoBundleInStoreClick()
                }
            TYPE_CONFIRMATION_CODE -> ItemConfirmationCode(parent.context)

            TYPE_REPORT_PRICE_DIFFERENCE_PRODUCT_VIEW ->
                ItemReportPriceDifferenceProduct(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_CUSTOMER_INFORMATION -> ItemCustomerView(parent.context)

            TYPE_ORDER_DETAIL ->
                ItemOrderDetailsView(parent.context).apply {
                    listener?.let { setDetailOrderListener(it) }
                }

            TYPE_ORDER_CLOCK -> ItemClockView(parent.context)

            TYPE_ORDER_SHOPPER ->
                ItemShopperView(parent.context).apply {
                    // Assigned as properties instead of through a setter; the view holds only
                    // these lambdas, which look up listener each time they fire.
                    onCallShopper = { listener?.onCallShopper() }
                    // The value the view passes is forwarded unchanged to
                    // onShopperProfilePictureClick.
                    onShowShopperProfilePicture = { listener?.onShopperProfilePictureClick(it) }
                }

            TYPE_ORDER_INFO ->
                ItemOrderInfoView(parent.context).apply {
                    listener?.let { setListener(it) }
                }
            TYPE_ORDER_PRODUCT ->
                ItemProductsView(parent.context) {
                    // Pair here is android.util.Pair, holding the product id first and its
                    // sizeToppingsForCheckProduct second.
                    listener?.onProductClick(Pair(it.orderProductId, it.sizeToppingsForCheckProduct))
                }
            TYPE_NO_CASHLESS_FINALIZED_INFO ->
                ItemNoCashlessUncheckedOrderInfoView(parent.context).apply {
                    listener?.let { setListener(it) }
                }
            // Unlike TYPE_NO_CASHLESS_FINALIZED_INFO just above, this view gets no listener, so it
            // has no route to DetailOrderListener.
            TYPE_NO_CASHLESS_CHECK ->
                NoCashlessOrderInfoItemView(parent.context)
            TYPE_SIMPLE_ORDER ->
                OrderItemView(parent.context)

            TYPE_BINDING->
                ItemBindingView(parent.context)

            TYPE_DELIVERY_INSTRUCTIONS ->
                ItemDeliveryInstructionsView(parent.context).apply {
                    listener?.let { setListener(it) }
                }
            TYPE_WHIM_PRODUCT_VALVAVAN_FAVOR->
                ItemWhimProductValvavanFavor(parent.context){
                    // Only id, name and description of the clicked model are forwarded, as three
                    // separate arguments; TYPE_DETAIL_ORDER_WHIM below does the same with its own
                    // view.
                    listener?.onWhimProductClick(it.id, it.name, it.description)
                }
            TYPE_PAIR ->
                PairItemView(parent.context)

            TYPE_STORE ->
                ItemStoreView(parent.context) {
                    // The store view's click value is passed whole to onStoreClick, unlike the
                    // whim branches, which split their model into fields.
                    listener?.onStoreClick(it)
                }

            TYPE_DETAIL_ANOTHER_ORDERS->
                SimpleVectorCompatTextView(parent.context).apply {
                    // Gives the text view a selectable foreground before attaching the click
                    // handler; TYPE_VIEW_SUMMARY and TYPE_CALL_TO_CENTER_OF_ORIENTATION repeat
                    // this setup and differ only in the listener method they call.
                    setSelectableForeground()
                    setSingleClickListener {
                        listener?.onDetailAnotherOrdersClick()
                    }
                }
            TYPE_SIMPLE->
                SimpleItemView(parent.context)

            TYPE_VIEW_SUMMARY->
                SimpleVectorCompatTextView(parent.context).apply {
                    setSelectableForeground()
                    setSingleClickListener {
                        listener?.onViewSummaryClick()
                    }
                }

            TYPE_CALL_TO_CENTER_OF_ORIENTATION->
                SimpleVectorCompatTextView(parent.context).apply {
                    setSelectableForeground()
                    setSingleClickListener {
                        listener?.onCallCenterOfOrientationClick()
                    }
                }
            TYPE_CHECKOUT_BUNDLE ->
                ItemBundleCheckout(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_CHECKOUT_INFO ->
                CheckoutInfoItemView(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_CLOSED_STEP_TEXT ->
                ClosedStepItemView(parent.context)

            TYPE_CLIENT_FIDELITY_ITEM ->
                ItemClientFidelity(parent.context).apply {
                    // The callback supplies both the model and a balance, which are forwarded in
                    // that order to onClientFidelityClick.
                    setOnClickListener { model, balance  ->
                        listener?.onClientFidelityClick(model,balance)
                    }
                }

            TYPE_COURIER_INFO ->
                CourierInfoItemView(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_CUSTOM_ITEM ->
                ListItemView2(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_PRODUCT ->
                OrderProductItemView(parent.context) {
                    listener?.let { detailListener ->
                        val data = it.orderProductId to it.sizeToppingsForCheckProduct
                        detailListener.onProductClick(Pair(data.first, data.second))
                    }
                }

            TYPE_FIFO_BUNDLE_FINALIZED ->
                ItemFifoQueueOrderFlow(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_ORDER_ID ->
                OrderIdItemView(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_AGE_STEP ->
                ItemRadioGroupAgeStep(parent.context).apply {
                    listener?.let { setListener(it) }
                }


            TYPE_ROBO_CALL ->
                ItemRoboCall(parent.context, onWidgetListener = onWidgetListener).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_CHECK_IN_PIN ->
                ItemCheckInPinView(parent.context).apply {
                    listener?.let { setListener(it) }
                    // The only branch that uses viewListener; it is set even when listener is
                    // null, in which case the default lambda ignores the view.
                    setViewListener(viewListener)
                }
            TYPE_DEADLINE_HANDOFF ->
                ItemTurboHandoffTimer(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_CHECKOUT_INSTRUCTION ->
                CheckoutInstructionsView(parent.context).apply {
                    listener?.let { setDetailOrderListener(it) }
                }

            TYPE_NEW_DETAIL ->
                DetailOrderItemView(parent.context).apply {
                    listener?.let { setListener(it) }
                }

            TYPE_DETAIL_ORDER_WHIM ->
                WhimInformationItemView(parent.context) {
                    listener?.onWhimProductClick(it.id, it.name, it.description)
                }

            // Created with neither listener nor callback, like TYPE_DETAIL_PRODUCT, TYPE_PAIR and
            // TYPE_SIMPLE.
            TYPE_COURIER_PRODUCTS ->
                CourierProductItemView(parent.context)

            TYPE_DETAIL_ORDER_PRODUCT ->
                ItemNewProductsView(parent.context) {
                    // Same product click mapping as TYPE_ORDER_PRODUCT: the product id goes first
                    // and sizeToppingsForCheckProduct second, both wrapped in android.util.Pair.
                    listener?.onProductClick(Pair(it.orderProductId, it.sizeToppingsForCheckProduct))
                }

            TYPE_DETAIL_PRODUCT ->
                DetailProductItemView(parent.context)

            // The checkout billing types from here on are wired through setDetailOrderListener,
            // like TYPE_PAYMENT_OPTIONS, TYPE_ORDER_DETAIL and TYPE_CHECKOUT_INSTRUCTION.
            // TYPE_DISPERSION_ITEM_VIEW is the only one in this group created without a listener.
            TYPE_CHECKOUT_INFORMATION_JIT ->
                ItemReportBillingJit(parent.context).apply {
                    listener?.let { setDetailOrderListener(it) }
                }

            TYPE_CHECKOUT_INFORMATION_PAYLESS ->
                ItemInProgressPayless(parent.context).apply {
                    listener?.let { setDetailOrderListener(it) }
                }

            TYPE_CHECKOUT_INFORMATION_PAYLESS_REPORT ->
                ItemReportBillingPayless(parent.context).apply {
                    listener?.let { setDetailOrderListener(it) }
                }

            TYPE_DISPERSION_ITEM_VIEW ->
                PaymentDispersionItemView(parent.context)

            TYPE_CHECKOUT_INFORMATION_DISPERSION_REPORT ->
                ItemReportBillingDispersion(parent.context).apply {
                    listener?.let { setDetailOrderListener(it) }
                }

            TYPE_CHECKOUT_INFORMATION_CASH ->
                ItemInProgressCash(parent.context).apply {
                    listener?.let { setDetailOrderListener(it) }
                }

            TYPE_CHECKOUT_INFORMATION_CASH_REPORT ->
                ItemReportBillingCash(parent.context).apply {
                    listener?.let { setDetailOrderListener(it) }
                }

            else -> DefaultItemView(parent.context)
        }
    }

    // Kept as a property so onWidgetListener holds the same lambda instance every time. It
    // reads listener when invoked, so a null listener turns widget actions into no-ops.
    private val widgetListener: (Any) -> Unit = { model ->
        listener?.onWidgetAction(model)
    }

    // Must stay declared after widgetListener. Kotlin runs property initializers in declaration
    // order, and reading widgetListener before its initializer had run would assign null here.
    override val onWidgetListener: (Any) -> Unit = widgetListener

    // The view type keys used by getFactoryItem. Each value must stay unique, because a duplicate
    // would always resolve to the earlier branch of the when, and the later view would never be
    // built. The values are neither contiguous nor declared in numeric order.
    companion object {
        /**
         * Values left unused in the 1 to 74 block are 6 to 10, 15 to 17, 26, 38, 57 and 66.
         */
        const val TYPE_ORDER_IN_PROGRESS = 1
        const val TYPE_BUTTON = 2
        const val TYPE_PERSONAL_SHOPPER = 5
        const val TYPE_ORDER_WHIM = 11
        const val TYPE_PREVIOUS_STEPS = 12
        const val TYPE_BANNER = 3

        const val TYPE_RESTAURANT_INFORMATION = 13
        const val TYPE_RESTAURANT_ORDER_PRODUCTS = 14

        const val TYPE_NEW_PAYMENT_METHOD = 18
        const val TYPE_DYNAMIC = 4
        /**
         * TYPE_FILTERS lies far outside the 1 to 74 block that every other constant falls in.
         */
        const val TYPE_FILTERS = 1005
        const val TYPE_IMAGE_INFORMATION = 19
        const val TYPE_INFORMATION_TEXT = 20
        const val TYPE_RATE_STORE = 21
        const val TYPE_PAYMENT_OPTIONS = 22
        const val TYPE_PERSONAL_SHOPPER_NEW = 23
        const val TYPE_FIFO_BUNDLE_FINALIZED_IN_STORE = 24
        const val TYPE_CONFIRMATION_CODE = 25

        const val TYPE_REPORT_PRICE_DIFFERENCE_PRODUCT_VIEW = 27
        const val TYPE_CUSTOMER_INFORMATION = 28
        const val TYPE_ORDER_DETAIL = 29
        const val TYPE_ORDER_CLOCK = 30
        const val TYPE_ORDER_SHOPPER = 31
        const val TYPE_ORDER_INFO = 32
        const val TYPE_ORDER_PRODUCT = 33
        const val TYPE_NO_CASHLESS_FINALIZED_INFO = 34
        const val TYPE_NO_CASHLESS_CHECK = 35

        const val TYPE_SIMPLE_ORDER = 36

        const val TYPE_BINDING = 37
        const val TYPE_DELIVERY_INSTRUCTIONS = 39
        const val TYPE_WHIM_PRODUCT_VALVAVAN_FAVOR = 40

        const val TYPE_PAIR = 41
        const val TYPE_STORE = 42

        const val TYPE_DETAIL_ANOTHER_ORDERS = 43
        const val TYPE_SIMPLE = 44

        const val TYPE_VIEW_SUMMARY = 45

        const val TYPE_CALL_TO_CENTER_OF_ORIENTATION = 46
        const val TYPE_CHECKOUT_BUNDLE = 47

        const val TYPE_CHECKOUT_INFO = 48

        const val TYPE_CLOSED_STEP_TEXT = 49


        const val TYPE_CLIENT_FIDELITY_ITEM = 50

        const val TYPE_COURIER_INFO = 51

        const val TYPE_CUSTOM_ITEM = 52

        const val TYPE_PRODUCT = 53

        const val TYPE_FIFO_BUNDLE_FINALIZED = 54



        const val TYPE_ORDER_ID = 55

        const val TYPE_AGE_STEP = 56
        const val TYPE_ROBO_CALL = 58
        const val TYPE_CHECK_IN_PIN = 59
        const val TYPE_DEADLINE_HANDOFF = 60
        const val TYPE_CHECKOUT_INSTRUCTION = 61
        const val TYPE_NEW_DETAIL = 62
        const val TYPE_DETAIL_ORDER_WHIM = 63

        const val TYPE_COURIER_PRODUCTS = 64

        const val TYPE_DETAIL_ORDER_PRODUCT = 65

        const val TYPE_DETAIL_PRODUCT = 67

        /**
         * Types 68 to 74 each map to their own checkout or billing view in getFactoryItem; 71 is
         * the dispersion item view, which gets no listener.
         */
        const val TYPE_CHECKOUT_INFORMATION_JIT = 68

        const val TYPE_CHECKOUT_INFORMATION_PAYLESS = 69

        const val TYPE_CHECKOUT_INFORMATION_PAYLESS_REPORT = 70

        const val TYPE_DISPERSION_ITEM_VIEW= 71

        const val TYPE_CHECKOUT_INFORMATION_DISPERSION_REPORT = 72

        const val TYPE_CHECKOUT_INFORMATION_CASH = 73

        /**
         * The highest value in the 1 to 74 block. A new type needs a value that no other constant
         * uses, or its branch will never be reached.
         */
        const val TYPE_CHECKOUT_INFORMATION_CASH_REPORT = 74
    }
}
