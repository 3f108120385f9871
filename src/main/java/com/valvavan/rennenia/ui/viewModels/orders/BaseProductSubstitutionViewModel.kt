/*
 * Holds the shared state of a product-substitution screen: the order, the product being replaced,
 * the chosen substitute and a list of suggested substitutes. It turns user actions into analytics
 * events and navigation requests. setOrderIdentifiers must run before onOrderLoaded, because the
 * product is looked up by the stored order-product id; onOrderLoaded then fills the store fields,
 * posts the product and calls the onProductLoaded hook. Suggestions are set through
 * setSuggestedProducts, cleared by handleSuggestionsError and observed through
 * getSuggestedProducts. Screens open by writing to startActivityState or dialogFragmentsSource,
 * and subclasses override the open methods to supply their own flow screens.
 */
package com.valvavan.rennenia.ui.viewModels.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ProductSubstitutionResponse
import com.valvavan.rennenia.ui.dialogs.SubstituteSurveyDialog
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.genericModel.ScannerIntentData
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase
import com.valvavan.storekeeper.R
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.LocalNotificationEvent
import unnamed.LocalNotificationManager
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider
import unnamed.confirmCameraActivity
import unnamed.scanProductActivity

/**
 * ViewModel base para los flujos de sustitución de productos.
 *
 * Las subclases implementan la navegación específica sobrescribiendo los métodos abiertos.
 */

abstract class BaseProductSubstitutionViewModel(
    resourceProvider: ResourceProvider,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    analyticsManager: ValvavanAnalyticsManager,
    private val localNotificationManager: LocalNotificationManager,
    private val getReasonsByFlowUseCase: GetReasonsByFlowUseCase,
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    /**
     * Describes one product as a Map string for the replacement-screen event; with id 5, score 0.9
     * and name Milk it gives {id_product=5, score=0.9, name=Milk}, keys in insertion order.
     */
    private fun firstSubstituteToScoreMapString(model: ProductModel): String {
        return mapOf(
            "id_product" to model.productId,
            "score" to model.score,
            "name" to model.name
        ).toString()
    }

    /**
     * Same per-product map as above, collected into an ArrayList so toString gives [{...}, {...}];
     * an empty list gives [].
     */
    private fun firstSubstitutesToString(list: List<ProductModel>): String {
        return ArrayList(list.map {
            mapOf(
                "id_product" to it.productId,
                "score" to it.score,
                "name" to it.name
            )
        }).toString()
    }

    /**
     * Sends a survey event named by select. If no original product is loaded, ORIGINAL_PRODUCT_ID
     * holds the text "null", because toString is called on a nullable value. RESPONSE is added
     * only when an elimination id is passed.
     */
    private fun registerSubstituteSurveyAnalytics(
        select: String,
        highConfidenceId: String,
        eliminationId: String? = null
    ) {
        val map = mutableMapOf<String, String>()
        map["ORDER_ID"] = orderId
        map["ORIGINAL_PRODUCT_ID"] = getOriginalProduct()?.productId.toString()
        map["HIGH_CONFIDENCE_PRODUCT_ID"] = highConfidenceId
        eliminationId?.let {
            map["RESPONSE"] = it
        }
        analyticsManager.registerEventWithProperties(select, map)
    }

    /**
     * Each suggestion is wrapped with the current orderId and storeId, so identifiers and the
     * order (or restored state) should be in place first. The new list replaces the previous one
     * through setValue, which LiveData requires on the main thread.
     */
    fun setSuggestedProducts(suggestedProducts: ProductSubstitutionResponse) {
        // storeId is 0 when no order has been loaded or restored yet.
        this.suggestedProducts.value =
            suggestedProducts.suggestions.map { ProductModel(it, orderId, storeId) }
    }

    /**
     * Logs the selection, then drops every suggestion flagged isHighConfidence, not just the
     * argument; [A(hc), B, C(hc)] becomes [B]. If no list was ever set, the value stays null.
     */
    fun removeFromSuggestions(highConfidenceProduct: ProductModel) {
        trackSuggestionSelected(highConfidenceProduct)
        this.suggestedProducts.value = this.suggestedProducts.value?.filter { !it.isHighConfidence }
    }

    fun trackSubstitutionSkipped() {
        analyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectSelectSubstitute(orderId)
        )
    }

    /**
     * Logs that the elimination options were shown, fetches the reasons for the
     * "best_substitute_not_used" flow and shows a survey dialog built from the fetched result.
     * When the user picks a response, its id is logged and the high-confidence suggestions are
     * removed.
     */
    fun showSubstituteSurvey(product: ProductModel) {
        registerSubstituteSurveyAnalytics(
            "VIEW_HIGH_CONFIDENCE_ELIMINATION_OPTIONS",
            product.productId.toString()
        )
        getReasonsByFlowUseCase.fetchReasonsByFlow(this, "best_substitute_not_used") {
            dialogFragmentsSource.value = SubstituteSurveyDialog.newInstance(it) { response ->
                registerSubstituteSurveyAnalytics(
                    "SELECT_HC_ELIMINATION_REASON",
                    product.productId.toString(),
                    "${response.id}"
                )
                removeFromSuggestions(product)
            }
        }
    }

    /**
     * Does nothing when no original product can be resolved. The order id is taken from the
     * selected product, not from this view model's orderId.
     */
    fun trackProductSubstituteSelected(product: ProductModel) {
        getResolvedOriginalProduct()?.let { originalProduct ->
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.ViewHighConfidenceReplacementScreen(
                    product.orderId,
                    originalProduct.productId.toString(),
                    product.productId.toString(),
                    firstSubstituteToScoreMapString(product)
                )
            )
        }
    }

    /**
     * Sends the resolved original product model itself along with the list string; skipped when
     * there is no product.
     */
    fun trackSubstitutesShown(products: List<ProductModel>) {
        getResolvedOriginalProduct()?.let { originalProduct ->
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.ViewOfferSubstituteList(
                    orderId,
                    originalProduct,
                    firstSubstitutesToString(products)
                )
            )
        }
    }

    fun trackSubstituteDismissed() {
        analyticsManager.trackEvent(
            PickingAnalyticsEvents.ViewOfferSubstituteScreen(orderId)
        )
    }

    /**
     * Written with postValue, so a read through getOriginalProduct sees the new product only after
     * the main thread applies the post.
     */
    private val product = MutableLiveData<ProductModel>()

    var order: Order? = null
        private set
    private var storeType: String = ""
    private var storeGroup: String = ""
    private var orderProductId: String = ""
    /**
     * Stays 0 until onOrderLoaded copies currentStoreId or onRestoreInstanceState reads
     * "store_id".
     */
    var storeId: Int = 0
        private set
    private var orderId = ""
    private val suggestedProducts = MutableLiveData<List<ProductModel>>()

    fun getOriginalProduct(): ProductModel? = product.value


    /**
     * Saved and restored with the instance state under "ean_scanned".
     */
    var eanScanned = ""

    /**Info adicional usada para guardar o sustituto seleccionado.*/
    var selectedProduct: ProductModel? = null

    /**
     * Counts showLoading calls not yet matched by hideLoading; the indicator hides only when the
     * count drops to zero or below.
     */
    private var pendingCount = 0

    /**
     * Flag copied from the order in onOrderLoaded or read back from saved state; false until then.
     */
    protected fun isRequirePriceDifference() = requirePriceDifference


    private var requirePriceDifference = false

    /**
     * Hook called right after the product is posted. Because postValue is asynchronous,
     * getOriginalProduct() inside it may still return the previous value.
     */
    open fun onProductLoaded() = Unit

    /**
     * Registra los identificadores básicos de la orden y el producto a sustituir.
     */
    open fun setOrderIdentifiers(orderId: String, orderProductId: String) {
        // Must be called before onOrderLoaded, which looks the product up by this id.
        this.orderProductId = orderProductId
        this.orderId = orderId
    }

    /**
     * Guarda los datos de la orden y carga el producto a sustituir, buscándolo entre
     * los productos, los antojos y los productos eliminados.
     */
    fun onOrderLoaded(order: Order) {
        this.order = order
        storeType = order.storeType
        storeGroup = order.storeGroup
        storeId = order.currentStoreId
        requirePriceDifference = order.requirePriceDifference
        // Search order is products, then whims, then removals, and the first match wins. A removal
        // is wrapped with isDeleted = true. If nothing matches, the product is left unchanged and
        // onProductLoaded is not called.
        val orderProduct = order.findProduct(orderProductId)
        if (orderProduct != null) {
            product.postValue(
                ProductModel(
                    orderProduct,
                    orderId = orderId,
                    userFirstName = order.user.firstName,
                    orderColor = order.orderColor
                )
            )
            onProductLoaded()
        } else {
            val whim = order.findWhim(orderProductId)
            if (whim != null) {
                product.postValue(
                    ProductModel(
                        whim,
                        orderId = orderId,
                        userFirstName = order.user.firstName,
                        orderColor = order.orderColor
                    )
                )
                onProductLoaded()
            } else {
                val removal = order.findRemoval(orderProductId)
                if (removal != null) {
                    product.postValue(
                        ProductModel(
                            removal,
                            isDeleted = true,
                            orderId = orderId,
                            userFirstName = order.user.firstName,
                            orderColor = order.orderColor
                        )
                    )
                    onProductLoaded()
                }
            }
        }
    }

    fun getOrderProductId() = orderProductId
    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // The string fields are read with toString, so a missing key comes back as the text
        // "null". storeId and requirePriceDifference use hard casts, so the map must contain the
        // Int and Boolean written by createInstanceState, or the cast throws.
        orderId = instanceState["order_id"].toString()
        storeType = instanceState["store_type"].toString()
        storeGroup = instanceState["key_store_group"].toString()
        orderProductId = instanceState["order_product_id"].toString()
        storeId = instanceState["store_id"] as Int
        // The nullable cast accepts a saved null product; it is posted, so it is not visible at
        // once.
        product.postValue(instanceState["product"] as ProductModel?)
        selectedProduct = instanceState["substitute_product"] as ProductModel?
        eanScanned = instanceState["ean_scanned"].toString()
        requirePriceDifference = instanceState["require_price_difference"] as Boolean
    }

    fun getOrderId() = orderId

    fun getStoreGroup() = storeGroup

    fun getStoreType() = storeType

    fun getSuggestedProducts(): LiveData<List<ProductModel>> = suggestedProducts

    /**
     * Keys mirror onRestoreInstanceState exactly; changing one name on only one side loses that
     * value on restore. The product is saved from product.value as it stands, so a post not yet
     * applied is not included.
     */
    override fun createInstanceState(): MutableMap<String, Any?> = super.createInstanceState().also {
        it["order_id"] = orderId
        it["store_type"] = storeType
        it["key_store_group"] = storeGroup
        it["order_product_id"] = orderProductId
        it["store_id"] = storeId
        it["product"] = product.value
        it["substitute_product"] = selectedProduct
        it["ean_scanned"] = eanScanned
        it["require_price_difference"] = requirePriceDifference
    }

    override fun showLoading() {
        // Two showLoading calls followed by one hideLoading leave the indicator visible, with a
        // count of 1.
        pendingCount++
        loadingState.value = true
    }

    /**
     * Logs the swap, then requests the scanner with request code 10017. The store id comes from
     * the passed order, not from the stored storeId.
     */
    fun openScanner(order: Order, productSubstitute: ProductModel) {
        trackProductSwapped(productSubstitute)
        startActivityState.value = scanProductActivity(createScannerIntentData(order, productSubstitute), 10017)
    }

    /**
     * Forwards the user name, image and order colour as a show event to the local notification
     * manager.
     */
    fun showLocalNotification(userFirstName: String, imageUrl: String, orderColor: String) {
        localNotificationManager.show(
            LocalNotificationEvent.Show(
                userFirstName,
                imageUrl,
                orderColor
            )
        )
    }

    fun handleSuggestionsError(throwable: Throwable) {
        // Publishes an empty list so observers drop stale suggestions, then reports the error.
        suggestedProducts.setValue(listOf<ProductModel>())
        showError(throwable)
    }

    override fun hideLoading() {
        // Every hideLoading must pair with a showLoading; extra calls push the count below zero.
        pendingCount--
        if (pendingCount <= 0) {
            loadingState.value = false
        }
    }

    /**
     * Logged when the photo camera is opened.
     */
    private fun trackSubstitutionStart() {
        analyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectOfferPossibleSubstitute(orderId)
        )
    }

    private fun trackProductSwapped(substitute: ProductModel) {
        // No event is sent when neither an original nor a replaced product is available.
        val resolvedOriginal = getResolvedOriginalProduct()
        if (resolvedOriginal != null) {
            analyticsManager.trackEvent(PickingAnalyticsEvents.SelectScanSubstitute(
                orderId = substitute.orderId,
                highConfidenceSubstitute = substitute.productId.toString(),
                productStockOut = resolvedOriginal.productId.toString()
            ))
        }
    }

    /**
     * Called from removeFromSuggestions before the list is filtered.
     */
    private fun trackSuggestionSelected(highConfidenceProduct: ProductModel) {
        getResolvedOriginalProduct()?.let { orig ->
            analyticsManager.trackEvent(
                PickingAnalyticsEvents.SelectMoreOptions(
                    orderId = highConfidenceProduct.orderId,
                    highConfidenceSubstitute = highConfidenceProduct.productId.toString(),
                    productStockOut = orig.productId.toString()
                )
            )
        }
    }

    private fun createScannerIntentData(order: Order, product: ProductModel): ScannerIntentData {
        // The scanner receives the store id as a string.
        return ScannerIntentData.createConfirmProduct(order.id, order.currentStoreId.toString(), product)
    }

    /**
     * Actividad a iniciar para el producto; por defecto ninguna.
     */
    open fun getProductStartActivity(product: ProductModel): StartActivityModel? = null

    // ─── Navegación a escaneo / peso / cámara ───────────────────

    /**
     * Selector de unidades (fragment); por defecto ninguno.
     */
    open fun getFragmentModelUnitsSelector(
        product: ProductModel?,
        deliveryMethod: String? = null,
        quantity: Double? = null,
        tempQuantity: String? = null,
        unitMeasurement: String? = null
    ): AddFragmentModel? = null

    /**
     * Actividad de pesaje para producto por peso.
     */
    open fun openConfirmWeightProduct(
        product: ProductModel,
        requirePesaje: Boolean,
        requireCamera: Boolean = false
    ): StartActivityModel? = null

    /**
     * Subclasses start their product flow here; the base version does nothing.
     */
    open fun openFlowProductActivity(
        product: ProductModel? = null,
        weightInput: Double? = null,
        unitSelected: String? = null,
        isFinished: Boolean? = null,
        requirePriceDifference: Boolean = false
    ) = Unit

    /**
     * Uses request code 10018 and productFlow 2, which differ from the scanner's 10017 and the
     * photo camera's 10023, so a result handler keyed on the code can tell them apart.
     */
    fun openPriceDifferenceCamera() {
        startActivityState.value = confirmCameraActivity(
            10018,
            ConfirmCameraModel(
                orderId = orderId,
                toolbarTitle = R.string.copy_take_photo_price_difference_toolbar_title,
                toolbarConfirmationTitle = R.string.copy_take_photo_price_difference_toolbar_title_confirm,
                productFlow = 2
            )
        )
    }

    /**
     * Logs the substitution start before opening the camera with request code 10023. The given
     * windowCopy text is shown with the gondola icon.
     */
    fun openCameraForPhoto(windowCopy: String) {
        trackSubstitutionStart()
        startActivityState.value = confirmCameraActivity(
            10023,
            ConfirmCameraModel(
                orderId = orderId,
                toolbarTitle = R.string.copy_take_camera_photo,
                toolbarConfirmationTitle = R.string.copy_take_camera_photo,
                productFlow = 7,
                windowCopy = windowCopy,
                windowIconRes = R.drawable.ic_gondola
            )
        )
    }

    /**
     * Resuelve el producto original a mostrar, ya sea el producto de la orden o el
     * producto origen si el producto original es un sustituto (fallback).
     */
    fun getResolvedOriginalProduct(): ProductModel? = getOriginalProduct()?.let { original ->
        val substitute = original.productSuggestion
        // Precedence: a productSuggestion is wrapped with the original's orderProductId. Otherwise
        // replacedProduct is used when the product is flagged as replaced and one is present;
        // otherwise the original itself. The result is null only when no product is loaded.
        when {
            substitute != null ->
                ProductModel(substitute, original.orderProductId)
            original.isReplacedProduct && original.replacedProduct != null -> original.replacedProduct
            else -> original
        }
    }
}
