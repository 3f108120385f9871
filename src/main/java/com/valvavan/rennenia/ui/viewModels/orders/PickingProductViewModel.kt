/*
 * Drives a picking screen for one active order group. Each call to updateOrderGroup stores the
 * group and rebuilds three lists from its orders: to do, in review and done. It publishes the list
 * for the selected filter through productsData and the tab labels with counts through
 * tabCountsData. The tab methods record a view event only when the tab changes, then switch
 * filterData and rebuild. Product taps go through handleProductEvent, which opens at most one
 * screen or dialog and always tracks a detail event. While the group is confirming products, a
 * Firebase child listener on an order with pending whims asks OrderManager to refresh orders, and
 * onCleared detaches it.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valvavan.rennenia.flows.training.ui.TutorialType
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.PickingAnalyticsEvents.PickingEvent
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.models.ProductDetailOrigin
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.picking.training.AddProductsTrainingModel
import com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel.PickingFilter.PICKING_KEY_DONE_PRODUCTS
import com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel.PickingFilter.PICKING_KEY_IN_REVIEW_PRODUCTS
import com.valvavan.rennenia.ui.viewModels.orders.PickingProductViewModel.PickingFilter.PICKING_KEY_TODO_PRODUCTS
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import com.rennenia.firebase.listeners.ChildEventListenerAdapter
import java.util.Locale
import unnamed.ValvavanAnalyticsManager
import unnamed.ActiveOrderStateResolver
import unnamed.PrefsManager
import unnamed.ProductAction
import unnamed.ProductDetailActivityModel
import unnamed.SaleTypeRules
import unnamed.ResourceProvider
import unnamed.StateLiveData
import unnamed.TabCounterModel
import unnamed.UserPreferenceKeys
import unnamed.booleanOrFalse
import unnamed.newBottomConfirmationDialog
import unnamed.newConfirmationDialog
import unnamed.unmarkProductChecked
import unnamed.comboOrProductDetailModel
import unnamed.removedProductActivity
import unnamed.productSubstituteModel
import unnamed.titleDrawable
import unnamed.trainingTutorialActivity

/**
 * resourceProvider supplies the tab labels and the Firebase path template, and prefsManager
 * supplies the key used in both that path and the grocery-list experiment name.
 */
class PickingProductViewModel(
    private val resourceProvider: ResourceProvider,
    private val orderManager: OrderManager,
    private val prefsManager: PrefsManager,
    private val analyticsManager: ValvavanAnalyticsManager,
    private val tutorialUseCase: MustShowTutorialUseCase
) : AndroidViewModel() {

    /**
     * Replaced as a whole on each updateOrderGroup call. While it is null, groupOrders is empty,
     * so every list and count comes out as zero.
     */
    private var activeGroup: ActiveOrderGroup? = null
    /**
     * Kept together with whimStatusListener so the listener can be removed from the same reference
     * before a new one is attached, and again in onCleared.
     */
    private var whimStatusQuery: DatabaseReference? = null
    private var whimStatusListener: ChildEventListenerAdapter? = null
    private val productsData = StateLiveData<List<ProductModel>>()
    private val tabCountsData = StateLiveData<TabCounterModel>()
    /**
     * Copied into every ProductModel built here. It is set in updateOrderGroup before applyFilter
     * runs, so rebuilt lists carry the current group's value.
     */
    private var isSingleOrder: Boolean = false

    /**
     * Starts on the to-do filter. currentFilter and applyFilter's default also fall back to to-do
     * if it holds null.
     */
    private val filterData = StateLiveData(PICKING_KEY_TODO_PRODUCTS)

    /**
     * The tab whose view was last recorded. It starts as to-do, so the first showTodoTab call
     * records nothing.
     */
    private var currentTabEvent: PickingEvent = PickingEvent.VIEW_TAB_TO_DO

    /**
     * The selected value's name is sent as tabOrigin when product detail opens.
     */
    enum class PickingFilter {
        PICKING_KEY_TODO_PRODUCTS,
        PICKING_KEY_IN_REVIEW_PRODUCTS,
        PICKING_KEY_DONE_PRODUCTS
    }

    /**
     * Builds the in-review products and then the in-review whims for each order, joined order by
     * order with no sorting. For example, order A with two matching products and one whim, then
     * order B with one product, gives [A.p1, A.p2, A.w1, B.p1].
     */
    private fun getInReviewProducts(): List<ProductModel> {
        return groupOrders.flatMap { order ->
            val products = order.products.filter { it.isInReviewTab }
                .map {
                    ProductModel(
                        it,
                        order.isCashLess,
                        false,
                        order.isCheckProductRequired(),
                        orderIsSingle = isSingleOrder,
                        orderId = order.id,
                        orderColor = order.orderColor,
                        userFirstName = order.user.firstName,
                        storeType = order.storeType
                    )
                }
            val whims = order.whims.filter { it.isInReviewTab }
                .map {
                    ProductModel(
                        whimModel = it,
                        orderIsSingle = isSingleOrder,
                        orderId = order.id,
                        orderColor = order.orderColor,
                        storeType = order.storeType,
                    )
                }

            products + whims
        }
    }

    /**
     * Read afresh on every call, so each list reflects whatever group was last stored.
     */
    private val groupOrders: List<Order>
        get() = activeGroup?.orders ?: emptyList()

    /**
     * Collects four sources per order whose pickingState equals the PICKING_DONE label: products,
     * whims, product removals and whim removals. It then sorts the whole list by categoryIndex.
     * sortedWith is stable, so items with equal indexes keep their per-order source order.
     */
    private fun getDoneProducts(): List<ProductModel> {
        return groupOrders.flatMap { order ->
            val productDoneList = order.products.filter { prod ->
                prod.pickingState == ProductModel.PickingState.PICKING_DONE.label
            }.map {
                ProductModel(
                    it,
                    order.isCashLess,
                    false,
                    order.isCheckProductRequired(),
                    orderIsSingle = isSingleOrder,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName,
                    storeType = order.storeType
                )
            }
            val whimDoneList = order.whims.filter { whim ->
                whim.pickingState == ProductModel.PickingState.PICKING_DONE.label
            }.map {
                ProductModel(
                    whimModel = it,
                    orderIsSingle = isSingleOrder,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    storeType = order.storeType
                )
            }
            // The history lists can be null; orEmpty after the filter turns that into an empty
            // list. Removed products are marked isDeleted.
            val removalsDoneList = order.orderHistory.removals?.filter {
                it.pickingState == ProductModel.PickingState.PICKING_DONE.label
            }.orEmpty().map {
                ProductModel(
                    product = it,
                    isDeleted = true,
                    orderIsSingle = isSingleOrder,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    storeType = order.storeType
                )
            }

            // Whim removals are built like ordinary whims, without passing isDeleted.
            val whimRemovalsDoneList =
                order.orderHistory.whimsRemovals?.filter { prod ->
                    prod.pickingState == ProductModel.PickingState.PICKING_DONE.label
                }.orEmpty().map {
                    ProductModel(
                        whimModel = it,
                        orderIsSingle = isSingleOrder,
                        orderId = order.id,
                        orderColor = order.orderColor,
                        storeType = order.storeType
                    )
                }

            productDoneList + whimDoneList + removalsDoneList + whimRemovalsDoneList
        }.sortedWith(ProductNameComparator())
    }

    /**
     * Takes every item of the given group whatever its state, with removals first, then products,
     * then whims. trackTabView is its only caller.
     */
    private fun getAllGroupProducts(activeOrderGroup: ActiveOrderGroup): List<ProductModel> {
        return activeOrderGroup.orders.flatMap { order ->
            val removalsDoneList = order.orderHistory.removals?.map {
                ProductModel(
                    product = it,
                    isDeleted = true,
                    orderIsSingle = isSingleOrder,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    storeType = order.storeType
                )
            } ?: emptyList()

            val whimRemovalsDoneList = order.orderHistory.whimsRemovals?.map {
                ProductModel(
                    whimModel = it,
                    orderIsSingle = isSingleOrder,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    storeType = order.storeType
                )
            } ?: emptyList()

            val products = order.products.map {
                ProductModel(
                    it,
                    order.isCashLess,
                    false,
                    order.isCheckProductRequired(),
                    orderIsSingle = isSingleOrder,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName,
                    storeType = order.storeType
                )
            }
            val whims = order.whims.map {
                ProductModel(
                    whimModel = it,
                    orderIsSingle = isSingleOrder,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    storeType = order.storeType
                )
            }
            removalsDoneList + whimRemovalsDoneList + products + whims
        }
    }

    /**
     * Only orders in store state contribute. Their products are filtered and ordered by
     * sortToDoProducts, and their to-do whims are appended after all products in order sequence,
     * unsorted.
     */
    private fun getToDoProducts(): List<ProductModel> {
        val productList = mutableListOf<ProductModel>()
        val ordersInStore = groupOrders.filter { order -> order.isInStoreState }
        val products = ordersInStore.toProductModels()
        productList.addAll(products.sortToDoProducts())

        val whims = ordersInStore.toWhimProductModels()
        val whimsProduct = whims.filter { it.isPickingToDo() }
        productList.addAll(whimsProduct)

        return productList
    }

    // Combo and limited-stock products go first; the rest are sorted by category.
    private fun List<ProductModel>.sortToDoProducts(): List<ProductModel> {
        // Combos and limited-stock items are taken from the to-do subset, so finished ones never
        // reach the front.
        val toDoProducts = this.filter { it.isPickingToDo() }
        val combos = toDoProducts.filter { it.isCombo() }
        val limitedStockProducts = toDoProducts.filter { it.isLimitedStock() }
        // List minus drops every element equal to one in combos or limitedStockProducts, leaving
        // only plain items to sort.
        return (toDoProducts - combos - limitedStockProducts)
            .sortedWith(TieBreakComparator(ProductNameOrderComparator()))
            .map {
                // Rewrites only the plain items' category as category, a dash, then index. For
                // example, "Fruit" with index 4 becomes "Fruit-4". Combos and limited items keep
                // their category.
                it.copy(
                    category = "${it.category}-${it.categoryIndex}"
                )
            }
            .combosYLimitedFirst(combos, limitedStockProducts)
    }

    /**
     * Yields combos, then limited-stock items, then the receiver. The first two keep the order
     * they had in the input list.
     */
    private fun List<ProductModel>.combosYLimitedFirst(
        combos: List<ProductModel>,
        limitedStockProducts: List<ProductModel>
    ) = combos + limitedStockProducts + this

    /**
     * Feeds mustOpenComboDetail, so a combo with no child products opens like a plain product.
     */
    private fun ProductModel.isComboWithItems(): Boolean =
        this.isCombo() && this.childProducts.isNotEmpty()

    /**
     * Orders by categoryIndex ascending. compareValues places a null ahead of any value.
     */
    private class ProductNameOrderComparator : Comparator<ProductModel> {
        override fun compare(o1: ProductModel, o2: ProductModel): Int {
            return compareValues(o1.categoryIndex, o2.categoryIndex)
        }
    }

    /**
     * Same ascending categoryIndex order, used alone (without tie-break) for the done list.
     */
    private class ProductNameComparator : Comparator<ProductModel> {
        override fun compare(o1: ProductModel, o2: ProductModel): Int {
            return compareValues(o1.categoryIndex, o2.categoryIndex)
        }
    }

    // Ties are broken by the product category index, highest first.
    private class TieBreakComparator(private val comparator: Comparator<ProductModel>) :
        Comparator<ProductModel> {
        /**
         * When the inner comparator returns 0, b is compared against a. For example, two items
         * with categoryIndex 2 and productCategoryIndex 5 and 7 put the 7 first.
         */
        override fun compare(a: ProductModel, b: ProductModel): Int =
            (comparator.compare(a, b).takeIf { it != 0 }
                ?: compareValues(b.productCategoryIndex, a.productCategoryIndex))
    }

    /**
     * Turns each order's products into models, carrying the order's payment, check requirement,
     * color and customer name.
     */
    private fun List<Order>.toProductModels(): List<ProductModel> {
        return this.flatMap { order ->
            order.products.map {
                ProductModel(
                    it,
                    order.isCashLess,
                    false,
                    order.isCheckProductRequired(),
                    orderIsSingle = isSingleOrder,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    userFirstName = order.user.firstName,
                    storeType = order.storeType
                )
            }
        }
    }

    /**
     * Whims carry no payment or customer fields, only order id, color and store type.
     */
    private fun List<Order>.toWhimProductModels(): List<ProductModel> {
        return this.flatMap { order ->
            order.whims.map {
                ProductModel(
                    whimModel = it,
                    orderIsSingle = isSingleOrder,
                    orderId = order.id,
                    orderColor = order.orderColor,
                    storeType = order.storeType,
                )
            }
        }
    }

    /**
     * Exposes the filter constants so the view can compare them with currentFilter without
     * importing the enum.
     */
    val donePickingFilter = PICKING_KEY_DONE_PRODUCTS
    val todoPickingFilter = PICKING_KEY_TODO_PRODUCTS
    val inReviewPickingFilter = PICKING_KEY_IN_REVIEW_PRODUCTS

    val currentFilter: PickingFilter
        get() = filterData.currentValue() ?: PICKING_KEY_TODO_PRODUCTS

    /**
     * Reads filterData directly, so a null value gives false here, while currentFilter would treat
     * the same null as to-do.
     */
    fun needsUserReview(): Boolean =
        activeGroup?.requireUserReview.booleanOrFalse() && filterData.currentValue() == PICKING_KEY_TODO_PRODUCTS

    /**
     * True only on the to-do tab while the group has not executed its review changes.
     */
    fun shouldShowReviewChanges(): Boolean =
        currentFilter == PICKING_KEY_TODO_PRODUCTS && !activeGroup?.isExecuteReviewChanges.booleanOrFalse()

    /**
     * Stores the group and isSingleOrder first, because the tutorials and applyFilter below read
     * them. Both tutorials are requested on every call; the use case decides whether they show.
     */
    fun updateOrderGroup(orderGroup: ActiveOrderGroup) {
        val isSameGroup = activeGroup?.groupId.orEmpty() == orderGroup.groupId
        activeGroup = orderGroup
        isSingleOrder = orderGroup.isSingle().booleanOrFalse()


        showAddProductsTutorial()
        showPriceDifferenceTutorial(orderGroup.activeOrder)

        // Only the "in_store_confirm_products" state keeps the screen open; any other state closes
        // it. applyFilter is called without an argument, so the tab currently selected stays
        // selected.
        if (ActiveOrderStateResolver.getOrderState(orderGroup) == "in_store_confirm_products") {
            applyFilter()
            // A new listener is set up only when some order has pending whims. Otherwise the one
            // attached earlier stays in place.
            listenPendingWhims(orderGroup)
        } else {
            closeView()
        }
    }

    /**
     * The first matching branch wins, so a product with a suggestion opens substitution even on a
     * delete action. Actions that match no branch open nothing, but trackProductDetail still runs
     * for every action.
     */
    fun handleProductEvent(productAction: ProductAction) {
        when {
            productAction.opensSubstitution() -> {
                openSubstitution(productAction)
            }
            productAction.isWhimDeletion() -> {
                showConfirmationDialog(productAction.product)
            }
            productAction.opensRemovedProduct() -> {
                openRemovedProduct(productAction.product)
            }
            productAction.opensProductDetail() -> {
                openProductDetail(productAction.product)
            }
            else -> {}
        }

        trackProductDetail(productAction.product)
    }

    /**
     * Identifies the product by order id and order product id and tags the screen as opened from
     * substitution.
     */
    private fun openSubstitution(productAction: ProductAction) {
        startActivityState.setValue(
            productSubstituteModel(
                productAction.product.orderId,
                productAction.product.orderProductId,
                ProductDetailOrigin.OPEN_FROM_SUBSTITUTION_FLOW
            )
        )
    }

    private fun ProductAction.opensSubstitution() = this.product.hasProductSuggestion()

    /**
     * Only a DeleteProduct action on a whim asks for confirmation. Other deletes fall through to
     * the later checks.
     */
    private fun ProductAction.isWhimDeletion() =
        this is ProductAction.DeleteProduct && this.product.isWhim

    /**
     * Only the positive button calls deleteWhim, so answering no leaves the whim unchanged.
     */
    private fun showConfirmationDialog(product: ProductModel) {
        this.dialogFragmentsSource.setValue(
            newConfirmationDialog {
                descriptionRes = R.string.product_substitution_did_the_user_request_to_delete_this_product
                titleDrawable {
                    leftRes = R.drawable.ic_alert
                    padding = R.dimen.spacing_large
                }
                positiveButton = R.string.copy_yes
                negativeButton = R.string.copy_no
                onPositive = {
                    deleteWhim(product)
                }
            }
        )
    }

    /**
     * Opens the removed-product screen for the same order and order product id pair.
     */
    private fun openRemovedProduct(product: ProductModel) {
        startActivityState.setValue(
            removedProductActivity(
                product.orderId,
                product.orderProductId
            )
        )
    }

    /**
     * && binds tighter than ||, so this reads as (removed and not combo) or (deleted and user
     * notified).
     */
    private fun ProductAction.opensRemovedProduct(): Boolean =
        this.product.isRemoved() && !this.product.isCombo()
                || this.product.isDeleted && this.product.isUserNotified()

    /**
     * Reached only after the earlier checks fail. Any product not marked deleted then opens
     * detail.
     */
    private fun ProductAction.opensProductDetail(): Boolean =
        !this.product.isDeleted

    /**
     * isProductWeigher comes from the sale type, and tabOrigin is the current filter's name, or
     * empty when filterData holds null.
     */
    private fun openProductDetail(product: ProductModel) {
        startActivityState.setValue(
            comboOrProductDetailModel(
                ProductDetailActivityModel(
                    productId = product.orderProductId,
                    orderId = product.orderId,
                    isProductWeigher = SaleTypeRules.isWeightSaleType(product.saleType),
                    isMarketOrder = true,
                    mustOpenComboDetail = product.isComboWithItems(),
                    productDetailOrigin = ProductDetailOrigin.OPEN_FROM_ADD_PRODUCT_FLOW,
                    tabOrigin = filterData.currentValue()?.name.orEmpty()
                )
            )
        )
    }

    /**
     * Sends one SELECT_PRODUCT_DETAIL event with the tapped product.
     */
    private fun trackProductDetail(
        product: ProductModel
    ) {
        val event = PickingEvent.SELECT_PRODUCT_DETAIL
        analyticsManager.trackEvent(PickingAnalyticsEvents.SelectProductDetailEvent(event, product))
    }

    /**
     * Every value is taken from the group passed in. storeGroup is the list's toString form, for
     * example "[a, b]". currentTabEvent still holds the previous tab here, because callers update
     * it only afterwards.
     */
    private fun trackTabView(
        event: PickingEvent,
        activeOrderGroup: ActiveOrderGroup
    ) {
        val groupId: String = activeOrderGroup.groupId
        val orderBundleId: String = activeOrderGroup.orderBundle.id
        val bundleStoreType: String = activeOrderGroup.orderBundle.bundleStoreType
        val storeGroup: String = activeOrderGroup.orders.map { it.storeGroup }.toString()
        val bundleTotal: Double = activeOrderGroup.totalPrice
        val removedProducts: List<ProductModel> = getAllGroupProducts(activeOrderGroup)
        analyticsManager.trackEvent(
            PickingAnalyticsEvents.ViewTab(
                event,
                groupId,
                orderBundleId,
                bundleStoreType,
                storeGroup,
                bundleTotal,
                removedProducts,
                currentTabEvent
            )
        )
    }

    /**
     * The three getters expose the mutable holders as read-only LiveData for the view to observe.
     */
    fun getProductsLiveData(): LiveData<List<ProductModel>> = productsData

    fun getTabCountsLiveData(): LiveData<TabCounterModel> = tabCountsData

    fun getFilterLiveData(): LiveData<PickingFilter> = filterData

    /**
     * Sends a tooltip event with fixed identifiers tied to the to-do tab.
     */
    fun trackHighProbabilityStockout() {
        analyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectInformationTooltip(
                "HIGH_PROBABILITY_STOCKOUT",
                "VIEW_TAB_TO_DO"
            )
        )
    }

    /**
     * takeIf records the view only when a group exists and the tab differs. Reselecting the same
     * tab still reapplies the filter and refreshes the list.
     */
    fun showTodoTab() {
        activeGroup?.takeIf { currentTabEvent != PickingEvent.VIEW_TAB_TO_DO }
            ?.let { trackTabView(PickingEvent.VIEW_TAB_TO_DO, it) }
        currentTabEvent = PickingEvent.VIEW_TAB_TO_DO
        selectFilter(PICKING_KEY_TODO_PRODUCTS)
    }

    /**
     * Same pattern as showTodoTab, for the in-review tab.
     */
    fun showInReviewTab() {
        activeGroup?.takeIf { currentTabEvent != PickingEvent.VIEW_TAB_IN_REVISION }
            ?.let { trackTabView(PickingEvent.VIEW_TAB_IN_REVISION, it) }
        currentTabEvent = PickingEvent.VIEW_TAB_IN_REVISION
        selectFilter(PICKING_KEY_IN_REVIEW_PRODUCTS)
    }

    /**
     * Same pattern as showTodoTab, for the done tab.
     */
    fun showDoneTab() {
        activeGroup?.takeIf { currentTabEvent != PickingEvent.VIEW_TAB_DONE }
            ?.let { trackTabView(PickingEvent.VIEW_TAB_DONE, it) }
        currentTabEvent = PickingEvent.VIEW_TAB_DONE
        selectFilter(PICKING_KEY_DONE_PRODUCTS)
    }

    /**
     * Passes the filter to applyFilter explicitly instead of reading it back from filterData.
     */
    private fun selectFilter(
        filter: PickingFilter
    ) {
        filterData.update(filter)
        applyFilter(filter)
    }

    /**
     * The loading indicator shows on subscribe and hides on both success and error. On success the
     * product is unmarked as checked, and errors go to showServiceError. The subscription is kept
     * in disposables.
     */
    private fun deleteWhim(productModel: ProductModel) {

        disposables.add(
            orderManager.removeWhim(productModel.orderId, productModel.orderProductId.toLong())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        unmarkProductChecked(productModel.orderId, productModel.orderProductId)
                    },
                    ::showServiceError
                )
        )
    }

    /**
     * Runs only when the order needs no price difference and is not in the payless flow. The key
     * is checked again in openPriceDifferenceTutorial.
     */
    private fun showPriceDifferenceTutorial(order: Order) {
        if (!order.requirePriceDifference && !order.isPaylessFlow) {
            tutorialUseCase.showTutorialIfRequired(viewModel = this, orderId = order.id,
                eventKey = "price_difference_off_training", onShowTutorial = {
                    openPriceDifferenceTutorial(it)
                }
            )
        }
    }

    /**
     * Only the first order with pending whims is watched; later ones in the group get no listener.
     */
    private fun listenPendingWhims(group: ActiveOrderGroup) {

        group.orders.firstOrNull { it.hasPendingWhims }?.let { order ->
            listenWhimStatus(order)
        }
    }

    /**
     * Detaches any previous listener first, even if this order ends up attaching none. The path is
     * built from a string resource with the stored key and the order id.
     */
    private fun listenWhimStatus(order: Order) {
        val (query, listener) = whimStatusQuery to whimStatusListener
        if (query != null && listener != null) {
            query.removeEventListener(listener)
        }

        if (order.hasPendingWhims) {
            val firebaseDatabase = FirebaseDatabase.getInstance()
            val countryCode =
                prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
            whimStatusQuery = firebaseDatabase.getReference(
                resourceProvider.getFormattedString(
                    R.string.channel_firebase_order_whim_status,
                    countryCode,
                    order.id
                )
            )

            val statusListener = object : ChildEventListenerAdapter() {
                // Only a removed child reacts, by asking OrderManager to refresh orders in the
                // background. Other child events are ignored.
                override fun onChildRemoved(data: DataSnapshot) {
                    orderManager.updateOrdersOnBackground()
                }
            }
            whimStatusQuery?.addChildEventListener(statusListener)
            whimStatusListener = statusListener
        }
    }

    /**
     * Does nothing when there is no group or no active order.
     */
    private fun showAddProductsTutorial() {
        activeGroup?.activeOrder?.let { order ->
            tutorialUseCase.showTutorialIfRequired(viewModel = this, orderId = order.id,
                eventKey = "how_to_add_product_training", onShowTutorial = {
                    openTutorial(it)
                }
            )
        }
    }

    /**
     * The experiment name is the stored key uppercased with Locale.ROOT plus a fixed suffix, so
     * "co" gives "CO_user_preferences_grocery_list". It is checked against the value "on".
     */
    fun isGroceryListEnabled(): Boolean {
        return activeGroup?.activeOrder?.isExperimentEnable(
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
                .uppercase(Locale.ROOT) + "_user_preferences_grocery_list",
            "on"
        ).booleanOrFalse()
    }

    /**
     * Builds all three lists on every call, so the counts stay current even for hidden tabs. The
     * exhaustive when then publishes only the list for the selected filter.
     */
    private fun applyFilter(filter: PickingFilter = filterData.currentValue() ?: PICKING_KEY_TODO_PRODUCTS) {
        val productsToDo = getToDoProducts()
        val productsInReview = getInReviewProducts()
        val productsDone = getDoneProducts()

        updateTabCounts(productsToDo.size, productsInReview.size, productsDone.size)

        when (filter) {
            PICKING_KEY_TODO_PRODUCTS -> productsData.update(productsToDo)
            PICKING_KEY_DONE_PRODUCTS -> productsData.update(productsDone)
            PICKING_KEY_IN_REVIEW_PRODUCTS -> productsData.update(productsInReview)
        }
    }

    /**
     * Acts only on the add-product key; any other key is ignored.
     */
    fun openTutorial(tutorialKey: String) {
        if (tutorialKey == "how_to_add_product_training") {
            openAddProductTutorial()
        }
    }

    /**
     * Passes every AddProductsTrainingModel value in declaration order as the tutorial steps.
     */
    private fun openAddProductTutorial() {
        startActivityState.setValue(
            trainingTutorialActivity(
                AddProductsTrainingModel.values().toList(),
                TutorialType.ADD_PRODUCTS,
                null
            )
        )
    }

    /**
     * Shows a bottom sheet with its own layout and a single acknowledge button.
     */
    private fun openPriceDifferenceTutorial(tutorialKey: String) {
        if (tutorialKey == "price_difference_off_training") {
            val dpBottomSheetDialog = newBottomConfirmationDialog {
                layoutRes = R.layout.dialog_confirmation_dp
                positiveButton = R.string.copy_understood_picking
            }
            dialogFragmentsSource.setValue(dpBottomSheetDialog)
        }
    }

    /**
     * A positive count is prefixed to the label, so 3 to-do items show "3" and then the label.
     * Zero shows the bare label.
     */
    private fun updateTabCounts(todoCount: Int, reviewCount: Int, doneCount: Int) {
        val toDoTabCount =
            if (todoCount > 0) "$todoCount ${resourceProvider.getString(R.string.to_do_item_list)}" else resourceProvider.getString(
                R.string.to_do_item_list
            )
        val inReviewTabCount =
            if (reviewCount > 0) "$reviewCount ${resourceProvider.getString(R.string.picking_tab_in_review)}" else resourceProvider.getString(
                R.string.picking_tab_in_review
            )
        val doneTabCount =
            if (doneCount > 0) "$doneCount ${resourceProvider.getString(R.string.picking_tab_done)}" else resourceProvider.getString(
                R.string.picking_tab_done
            )

        tabCountsData.update(
            TabCounterModel(
                toDo = toDoTabCount,
                review = inReviewTabCount,
                done = doneTabCount
            )
        )
    }

    /**
     * Detaches the Firebase listener so it stops calling OrderManager after the view model is
     * gone. Only the listener field is cleared.
     */
    override fun onCleared() {
        val (query, listener) = whimStatusQuery to whimStatusListener
        if (query != null && listener != null) {
            query.removeEventListener(listener)
        }
        whimStatusListener = null
        super.onCleared()
    }
}
