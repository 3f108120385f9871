/*
 * Builds one parcelable view model for an order line from any of several sources: an order
 * product, a whim, an action-point whim product, a search result, a substitute, or a scanned
 * product. Each secondary constructor maps its source onto the primary constructor's raw fields.
 * Child, replaced, removed and preferred products are each built recursively as their own
 * ProductModel. Public getters read the raw fields through fallbacks and, for composite products,
 * defer to the first child. A long set of predicates turns the picking, substitution,
 * price-difference, approval and whim status strings into yes/no answers, and two observables
 * expose the state icon and the checked flag to data binding.
 */
package com.valvavan.rennenia.ui.genericModel.order

import android.os.Parcelable
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.valvavan.rennenia.network.models.SeekerProductResponse
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.ProductSubstitute
import com.valvavan.rennenia.network.models.orders.information.OrderProduct
import com.valvavan.rennenia.network.models.orders.information.OrderTag
import com.valvavan.rennenia.network.models.orders.information.Toppings
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.network.models.scanner.ScannerProductModel
import com.valvavan.rennenia.ui.genericModel.ProductSubstituteModelView
import com.valvavan.storekeeper.R
import com.rennenia.baseorders.models.ActionPointWhimProduct
import kotlinx.parcelize.Parcelize
import unnamed.SaleTypeRules
import unnamed.booleanOrFalse
import unnamed.doubleOrZero
import unnamed.emptyString
import unnamed.formatPrice
import unnamed.intOrZero

@Parcelize
data class ProductModel(
        val orderProductId: String,
        val productId: Long = 0L,
        private val _name: String = "",
        private val _nameHighlighted: String? = null,
        private val _description: String? = null,
        var category: String = "",
        val comments: String? = null,
        private val _image: String? = null,
        private val _quantity: Int? = 1,
        private val _presentationQuantity: String = "",
        private val _eanCode: String = "",
        private val _plu: String = "",
        val units: String? = null,
        val formatUnits: String? = null,
        private val _saleType: String? = null,
        private val _unitType: String = "",
        val isDeleted: Boolean = false,
        private val _totalPrice: String = "",
        private val _unitPrice: String = "",
        val sizeToppingsForCheckProduct: Int = 0,
        private val _totalPriceDifference: String? = null,
        val priceDifferenceState: String? = null,
        val priceDifferencePhoto: String? = null,
        val isPriceDifferenceConfirmed: Boolean = false,
        val whim: Boolean = false,
        val storeId: Int = 0,
        val showCheck: Boolean = false,
        val cashless: Boolean = false,
        val isChecked: Boolean = false,
        val isSubProduct: Boolean = false,
        val listToppings: List<Toppings> = emptyList(),
        val approve: Boolean = false,
        val canByDelete: Boolean = false,
        var swipeEnabled: Boolean = true,
        val substitutionState: String? = null,
        val productSuggestion: ProductSubstituteModelView? = null,
        private val _maxQuantity: Int = 1,
        val userFirstName: String = "",
        private val _minQuantity: Int = 1,
        private val _stepQuantity: Int = 0,
        private val _stateResource: Int = 0,
        private val _checked: Boolean = false,
        val orderId: String = "",
        val hasMedicalPrescription: Boolean = false,
        val orderColor: String? = null,
        val orderIsSingle: Boolean = false,
        val categoryIndex: Int = 0,
        val productCategoryIndex: Int = 0,
        val orderTag: OrderTag? = null,
        val urlIconTag: String = "",
        val checkStatus: String = "",
        val approvalStatus: String = "",
        var removedProduct: ProductModel? = null,
        val userPreferenceAction: String? = null,
        var preferredProduct: ProductModel? = null,
        var isPreferredByUser: Boolean = false,
        val isReplacedProduct: Boolean = false,
        val maxSuggestedPrice: Double = 0.0,
        val orderStoreType: String = "",
        val whimComment: String = "",
        val pickingState: String = "",
        var categoryType: String = String.emptyString(),
        val type: String = String.emptyString(),
        val childProducts: List<ProductModel> = emptyList(),
        val replacedProduct: ProductModel? = null,
        val priceDifferenceTitle: String = String.emptyString(),
        val priceDifferenceMessage: String = String.emptyString(),
        val isTemporary: Boolean = false,
        val whimState: String? = null,
        val actionPointId: Int? = null,
        val origin: String = "",
        val isUserSuggested: Boolean = false,
        private val _presentation: String? = null,
        private val _balancePrice: Double? = null,
        val typeOrigin: TypeOrigin = TypeOrigin.FROM_ORDER,
        val badQualityStatus: String? = null,
        val doneBy: String? = null,
        private val _scannable: Boolean = false,
        val highConfidence: Boolean = false,
        private val _isValidEan: Boolean = true,
        var isEnabled: Boolean = true,
        val score: Double = 0.0,
        val listMultiEan: List<String>? = emptyList<String>().toMutableList(),
        val orderProductSaleType: String = "",
        val approximateQuantity: String = "",
        val weightUnits: Double? = null,
        val initialTotalQuantity: Int = 0,
        private val fraudStatus: String? = null
) : Parcelable {

    // Maps an order product, and a non-null orderProductId argument overrides product.id. For a
    // weighted sale the presentation quantity is totalQuantity; otherwise it is the product's
    // quantity text. The balance price is unitPrice parsed to a number, or 0.0 when it is not
    // numeric. Both substitutionState and approvalStatus come from the same approvalStatus value.
    // The state icon is always the check drawable here. The suggestion's presentation quantity
    // follows the ordered product's sale type and quantity, not the suggested product's.
    constructor(
            product: OrderProduct,
            checked: Boolean = false,
            cashless: Boolean = false,
            isChecked: Boolean = false,
            showCheck: Boolean = false,
            isDeleted: Boolean = false,
            orderIsSingle: Boolean = false,
            isReplacedProduct: Boolean = false,
            isSubProduct: Boolean = false,
            orderId: String = "",
            orderColor: String? = null,
            userFirstName: String = "",
            storeType: String = "",
            orderProductId: String? = null,
            typeOrigin: TypeOrigin = TypeOrigin.FROM_ORDER
    ) : this(
            orderProductId = orderProductId ?: product.id,
            productId = product.productId,
            _name = product.name,
            _nameHighlighted = product.nameHighlighted,
            _description = product.description,
            category = product.category ?: "",
            comments = product.comments,
            _image = if (product.rawImage.isNullOrBlank()) product.imageHigh else product.rawImage,
            _quantity = product.totalQuantity,
            _presentationQuantity = if (SaleTypeRules.isWeightSaleType(product.saleType))
                product.totalQuantity.toString()
            else
                product.quantity,
            _eanCode = product.ean,
            _plu = product.plu ?: "",
            units = product.units.toString(),
            formatUnits = product.presentation,
            _saleType = product.saleType,
            _unitType = product.unitType,
            isDeleted = isDeleted,
            _totalPrice = product.totalPrice,
            _unitPrice = product.unitPrice,
            sizeToppingsForCheckProduct = product.sizeToppingsForCheckProducts(),
            _totalPriceDifference = product.priceDifference,
            priceDifferenceState = product.priceDifferenceState,
            priceDifferencePhoto = product.priceDifferencePhoto,
            isPriceDifferenceConfirmed = product.isPriceDifferenceConfirmed,
            storeId = product.storeId,
            showCheck = showCheck,
            cashless = cashless,
            isChecked = isChecked,
            isSubProduct = isSubProduct,
            listToppings = product.toppings,
            substitutionState = product.approvalStatus ?: "",
            productSuggestion = product.productSuggested?.let { suggested ->
                ProductSubstituteModelView(
                        suggested.productId,
                        suggested.name,
                        suggested.totalQuantity.toString(),
                        suggested.unitType,
                        if (suggested.rawImage.isNullOrBlank()) {
                            // rawImage is null or blank in this branch, so imageHigh is used, or
                            // empty text when it is null too.
                            suggested.imageHigh ?: ""
                        } else {
                            suggested.rawImage ?: ""
                        },
                        suggested.unitPrice.toDoubleOrNull().doubleOrZero(),
                        suggested.plu,
                        product.totalQuantity.toString(),
                        suggested.ean,
                        suggested.saleType,
                        suggested.stepQuantityInGrams,
                        suggested.minQuantityInGrams,
                        suggested.description,
                        suggested.totalPrice.toDoubleOrNull().doubleOrZero(),
                        isUserSuggested = true,
                        presentationQuantity = if (SaleTypeRules.isWeightSaleType(product.saleType))
                            product.totalQuantity.toString()
                        else
                            product.quantity,
                        comments = suggested.comments,
                        userFirstName = userFirstName,
                        scannable = suggested.scannable
                )
            },
            _maxQuantity = product.maxQuantityInGrams,
            userFirstName = userFirstName,
            _minQuantity = product.minQuantityInGrams,
            _stepQuantity = product.stepQuantityInGrams,
            _stateResource = R.drawable.ic_check,
            _checked = checked,
            orderId = orderId,
            hasMedicalPrescription = product.requireMedicalPrescription,
            orderColor = orderColor,
            orderIsSingle = orderIsSingle,
            categoryIndex = product.categoryIndex,
            productCategoryIndex = product.productCategoryIndex,
            orderTag = product.orderTag,
            urlIconTag = product.orderTag?.urlIcon ?: "",
            checkStatus = product.pickingStatus,
            approvalStatus = product.approvalStatus ?: "",
            userPreferenceAction = product.userPreferenceAction,
            isReplacedProduct = isReplacedProduct,
            maxSuggestedPrice = product.maxSuggestedPrice,
            orderStoreType = storeType,
            pickingState = product.pickingState ?: "",
            categoryType = product.categoryType ?: "",
            type = product.type ?: "",
            childProducts = product.childProducts.map {
                // Children inherit only orderId and orderColor, and every other option, such as
                // checked or showCheck, takes its default. isSubProduct makes
                // getMaxQuantityIfWeighted, isSubProductPending and isEditable treat them as
                // children.
                ProductModel(it, isSubProduct = true, orderId = orderId, orderColor = orderColor)
            },
            replacedProduct = product.replacedProduct?.let {
                // The replaced product is built the same way, flagged with isReplacedProduct. A
                // non-null replacedProduct is what isActionableSubstitution, isEditable and
                // isWhimWithoutReplacement test.
                ProductModel(it, isReplacedProduct = true, orderId = orderId, orderColor = orderColor)
            },
            priceDifferenceTitle = product.priceDifferenceTitle,
            priceDifferenceMessage = product.priceDifferenceMessage,
            isTemporary = product.isTemporal,
            origin = product.origin,
            _presentation = product.presentation,
            _balancePrice = product.unitPrice.toDoubleOrNull().doubleOrZero(),
            typeOrigin = typeOrigin,
            badQualityStatus = product.badQualityStatus,
            doneBy = product.doneBy,
            _scannable = product.scannable,
            _isValidEan = product.isValidEan,
            listMultiEan = product.multiEan,
            orderProductSaleType = product.orderProductSaleType ?: "",
            approximateQuantity = product.approximateQuantity ?: "",
            weightUnits = product.weightUnits,
            initialTotalQuantity = product.initialTotalQuantity,
            fraudStatus = product.fraudStatus
    ) {
        // The constructor body runs after the primary constructor and the init block, so these
        // vars are filled in last. The removed product gets isDeleted set but no orderId or color.
        product.removedProduct?.let {
            removedProduct = ProductModel(it, isDeleted = true)
        }
        // The preferred product is tagged FROM_PREFERENCE and marked isPreferredByUser inside
        // apply, which makes its hasBadge return true.
        product.dataPreferredProduct?.preferredProduct?.let {
            preferredProduct = ProductModel(
                    it,
                    orderId = orderId,
                    userFirstName = userFirstName,
                    typeOrigin = TypeOrigin.FROM_PREFERENCE
            ).apply { isPreferredByUser = true }
        }
    }

    // Maps a whim, with whim set to true and productId left at 0. The image comes from the
    // action-point product when present, else from whimTaken, and both total and unit price hold
    // whimModel.price. isDeleted takes the explicit argument first, then the action-point
    // product's removed state, then the whim's own flag. actionPointId is parsed from text and
    // becomes null when it is not numeric, and checkStatus is fixed to "checked". The suggestion's
    // ordered quantity is passed as "1", and its presentation quantity follows the suggested
    // product's own sale type.
    constructor(
            whimModel: WhimModel,
            swipeEnabled: Boolean = true,
            orderIsSingle: Boolean = false,
            orderId: String = "",
            orderColor: String? = null,
            category: String = "",
            storeType: String = "",
            userFirstName: String = "",
            product: ActionPointWhimProduct? = null,
            isDeleted: Boolean? = null
    ) : this(
            orderProductId = whimModel.id,
            _name = whimModel.name,
            _description = whimModel.whimErrorMessage,
            category = category,
            _image = product?.imageUrl ?: whimModel.whimTaken,
            _quantity = whimModel.quantity,
            isDeleted = isDeleted ?: product?.isRemoved() ?: whimModel.isDeleted,
            _totalPrice = whimModel.price,
            _unitPrice = whimModel.price,
            whim = true,
            approve = whimModel.isChecked,
            canByDelete = whimModel.canByDelete,
            swipeEnabled = swipeEnabled,
            substitutionState = whimModel.approvalStatus ?: "",
            productSuggestion = whimModel.productSuggestedByUser?.let { suggested ->
                ProductSubstituteModelView(
                        suggested.productId,
                        suggested.name,
                        suggested.totalQuantity.toString(),
                        suggested.unitType,
                        if (TextUtils.isEmpty(suggested.rawImage)) {
                            // TextUtils.isEmpty treats null and "" as empty, but, unlike the
                            // order-product mapping, a raw image made only of spaces still counts
                            // as present.
                            suggested.imageHigh ?: ""
                        } else {
                            suggested.rawImage ?: ""
                        },
                        suggested.unitPrice.toDoubleOrNull().doubleOrZero(),
                        suggested.plu,
                        "1",
                        suggested.ean,
                        suggested.saleType,
                        suggested.stepQuantityInGrams,
                        suggested.minQuantityInGrams,
                        suggested.description,
                        suggested.totalPrice.toDoubleOrNull().doubleOrZero(),
                        isUserSuggested = true,
                        presentationQuantity = if (SaleTypeRules.isWeightSaleType(suggested.saleType))
                            suggested.totalQuantity.toString()
                        else
                            suggested.quantity,
                        scannable = suggested.scannable
                )
            },
            userFirstName = userFirstName,
            _stateResource = if (whimModel.isChecked) {
                // Checked wins over deleted, so a whim that is both shows the check icon. Only an
                // unchecked deleted whim gets the warning, and any other whim gets the pending
                // icon.
                R.drawable.ic_check
            } else if (whimModel.isDeleted) {
                R.drawable.ic_warning
            } else {
                R.drawable.ic_pendint
            },
            orderId = orderId,
            orderColor = orderColor,
            orderIsSingle = orderIsSingle,
            categoryIndex = whimModel.categoryIndex.intOrZero(),
            checkStatus = "checked",
            approvalStatus = whimModel.approvalStatus ?: "",
            orderStoreType = storeType,
            pickingState = whimModel.pickingState ?: "",
            categoryType = whimModel.categoryType ?: "",
            replacedProduct = whimModel.replacedProduct?.let {
                ProductModel(it, isReplacedProduct = true, orderId = orderId, orderColor = orderColor)
            },
            whimState = whimModel.state,
            actionPointId = whimModel.actionPointId?.toIntOrNull(),
            fraudStatus = whimModel.fraudStatus
    )

    // Builds a whim directly from an action-point product, taking the user short name, id, color
    // and store type from the order. Quantity text that is not an integer falls back to 1.
    constructor(order: Order, actionPointWhimProduct: ActionPointWhimProduct, actionPointId: Int) : this(
            orderProductId = actionPointWhimProduct.id.toString(),
            _name = actionPointWhimProduct.name,
            _image = actionPointWhimProduct.imageUrl,
            _quantity = actionPointWhimProduct.quantity.toIntOrNull() ?: 1,
            isDeleted = actionPointWhimProduct.isRemoved(),
            whim = true,
            userFirstName = order.user.shortName,
            orderId = order.id,
            orderColor = order.orderColor,
            orderStoreType = order.storeType,
            actionPointId = actionPointId
    )

    // Maps a search result, tagged FROM_SEEKER. For a weighted sale, quantity and units start at
    // the minimum grams and both prices use balancePrice; otherwise quantity is 1 and both prices
    // use price. The id goes through toLong, which throws on non-numeric text, so search ids must
    // be digits.
    constructor(searchProduct: SeekerProductResponse, orderId: String) : this(
            orderProductId = searchProduct.id,
            productId = searchProduct.id.toLong(),
            _name = searchProduct.name,
            _description = searchProduct.description,
            _image = searchProduct.image,
            _quantity = if (SaleTypeRules.isWeightSaleType(searchProduct.saleType)) searchProduct.minQuantityInGrams else 1,
            _presentationQuantity = searchProduct.quantity.toString(),
            _eanCode = searchProduct.ean,
            units = if (SaleTypeRules.isWeightSaleType(searchProduct.saleType))
                searchProduct.minQuantityInGrams.toString()
            else
                "1",
            _saleType = searchProduct.saleType,
            _unitType = searchProduct.unitType,
            _totalPrice = if (SaleTypeRules.isWeightSaleType(searchProduct.saleType))
                searchProduct.balancePrice.toString()
            else
                searchProduct.price.toString(),
            _unitPrice = if (SaleTypeRules.isWeightSaleType(searchProduct.saleType))
                searchProduct.balancePrice.toString()
            else
                searchProduct.price.toString(),
            storeId = searchProduct.storeId,
            _maxQuantity = searchProduct.maxQuantityInGrams,
            _minQuantity = searchProduct.minQuantityInGrams,
            _stepQuantity = searchProduct.stepQuantityInGrams,
            orderId = orderId,
            _balancePrice = searchProduct.balancePrice,
            typeOrigin = TypeOrigin.FROM_SEEKER
    )

    // Turns a substitute view back into a product model and keeps it as productSuggestion. Its
    // quantity text is stored as units and also converted with toInt, so it must be whole-number
    // text or the call throws. The balance price equals the unit price, and orderId keeps its
    // empty default.
    constructor(
            productSubstitute: ProductSubstituteModelView,
            orderProductId: String,
            orderColor: String? = null,
            storeType: String = ""
    ) : this(
            orderProductId = orderProductId,
            productId = productSubstitute.productId,
            _name = productSubstitute.name,
            _description = productSubstitute.description,
            comments = productSubstitute.comments,
            _image = productSubstitute.image,
            _quantity = productSubstitute.getQuantityFieldOrZero().toInt(),
            _presentationQuantity = productSubstitute.presentationQuantity ?: "",
            _eanCode = productSubstitute.ean,
            units = productSubstitute.getQuantityFieldOrZero(),
            _saleType = productSubstitute.saleType,
            _unitType = productSubstitute.unitType,
            _totalPrice = productSubstitute.totalPrice.toString(),
            _unitPrice = productSubstitute.unitPrice.toString(),
            productSuggestion = productSubstitute,
            _maxQuantity = productSubstitute.maxQuantity,
            userFirstName = productSubstitute.userFirstName ?: "",
            _minQuantity = productSubstitute.minQuantity,
            _stepQuantity = productSubstitute.stepQuantity,
            orderColor = orderColor,
            orderStoreType = storeType,
            isUserSuggested = productSubstitute.isUserSuggested,
            _balancePrice = productSubstitute.unitPrice,
            _scannable = productSubstitute.scannable,
            score = productSubstitute.score
    )

    // Maps a server substitute, tagged FROM_SUGGESTED. Weighted sales start at the minimum
    // quantity and other sales at 1. Only the unit price is set, so totalPriceValue reads 0.0 for
    // these models. Missing scannable and highConfidence flags become false.
    constructor(productSubstitute: ProductSubstitute, orderId: String, storeId: Int) : this(
            orderProductId = productSubstitute.productId.toString(),
            productId = productSubstitute.productId,
            _name = productSubstitute.name,
            _description = productSubstitute.description,
            _image = productSubstitute.image,
            _quantity = if (SaleTypeRules.isWeightSaleType(productSubstitute.saleType)) productSubstitute.minQuantity else 1,
            _presentationQuantity = productSubstitute.quantity,
            _eanCode = productSubstitute.ean,
            _plu = productSubstitute.plu,
            units = if (SaleTypeRules.isWeightSaleType(productSubstitute.saleType))
                productSubstitute.minQuantity.toString()
            else
                "1",
            _saleType = productSubstitute.saleType,
            _unitType = productSubstitute.unitType,
            _unitPrice = productSubstitute.price.toString(),
            storeId = storeId,
            _maxQuantity = productSubstitute.maxQuantity,
            _minQuantity = productSubstitute.minQuantity,
            _stepQuantity = productSubstitute.steQuantityInGrams,
            orderId = orderId,
            _balancePrice = productSubstitute.balancePrice,
            typeOrigin = TypeOrigin.FROM_SUGGESTED,
            _scannable = productSubstitute.scannable.booleanOrFalse(),
            highConfidence = productSubstitute.highConfidence.booleanOrFalse(),
            score = productSubstitute.score
    )

    // Maps a scanned product, tagged FROM_SCANNER. The unit price uses realPriceWithoutMarkup when
    // present and price otherwise. Quantity and units follow the same min-grams-or-1 rule as the
    // search mapping, and storeId is narrowed to Int.
    constructor(scannerProductModel: ScannerProductModel, orderId: String) : this(
            orderProductId = scannerProductModel.productId.toString(),
            productId = scannerProductModel.productId,
            _name = scannerProductModel.name,
            _description = scannerProductModel.description,
            _image = scannerProductModel.image,
            _quantity = if (SaleTypeRules.isWeightSaleType(scannerProductModel.saleType))
                scannerProductModel.minQuantityInGrams
            else
                1,
            _presentationQuantity = scannerProductModel.quantity.toString(),
            _eanCode = scannerProductModel.ean,
            _plu = scannerProductModel.plu,
            units = if (SaleTypeRules.isWeightSaleType(scannerProductModel.saleType))
                scannerProductModel.minQuantityInGrams.toString()
            else
                "1",
            _saleType = scannerProductModel.saleType,
            _unitType = scannerProductModel.unitType,
            _unitPrice = (scannerProductModel.realPriceWithoutMarkup ?: scannerProductModel.price).toString(),
            storeId = scannerProductModel.storeId.toInt(),
            _minQuantity = scannerProductModel.minQuantityInGrams,
            _stepQuantity = scannerProductModel.stepQuantityInGrams,
            orderId = orderId,
            _presentation = scannerProductModel.presentation,
            _balancePrice = scannerProductModel.balancePrice,
            typeOrigin = TypeOrigin.FROM_SCANNER
    )

    // Starts at 0 and is set to _stateResource at once. Order products carry the check drawable,
    // whims carry a status icon, and every other mapping leaves 0.
    val stateResourceObservable = ObservableField(0).apply { set(_stateResource) }

    // Mirrors _checked for binding. Values set later are not written back to _checked, so copy or
    // parceling restores the constructor value.
    val checkedObservable = ObservableField<Boolean>(false).apply { set(_checked) }

    init {
        if (isPicked() && isUserNotified()) {
            isPendingStatus
        }
        if (isPickingInReview() && isValvavanReview && !isPending()) {
            hasDeclinedStatus()
        }
    }

    // isPickingDone and isPicked run the same comparison against the "done" label.
    fun isPickingDone() = pickingState == PickingState.PICKING_DONE.label

    fun isPicked() = pickingState == PickingState.PICKING_DONE.label

    // Exact, case-sensitive compare against "in_review".
    fun isPickingInReview() = pickingState == PickingState.PICKING_IN_REVIEW.label

    // A valvavan_review category counts as pending whatever the picking state.
    fun isPendingPicking() =
            pickingState == PickingState.PICKING_TO_DO.label || categoryType == PickingCategoryType.VALVAVAN_REVIEW.label

    // The preference checks match substrings, so an action such as "refund_or_contact_me"
    // satisfies both isRefund and isContact. A null action always yields false through the == true
    // guard.
    fun isRefund() = userPreferenceAction?.contains("refund") == true

    fun isCancel() = userPreferenceAction?.contains("cancel") == true

    fun isContact() = userPreferenceAction?.contains("contact_me") == true

    fun isUserChoose() = userPreferenceAction?.contains("user_chooses") == true

    fun isShopperChoose() = userPreferenceAction?.contains("shopper_chooses") == true

    // shopper_chooses is left out, so a product whose action is only shopper_chooses reports no
    // user preference.
    fun hasUserPreference() = isRefund() || isUserChoose() || isContact() || isCancel()

    // The type checks ignore case, so "pack", "PACK" and "Pack" all match.
    private fun isPercentage(): Boolean {
        return type.equals("Percentage", true)
    }

    private fun isDeal(): Boolean {
        return type.equals("Deal", true)
    }

    private fun isPack(): Boolean {
        return type.equals("Pack", true)
    }

    // Combo is not one of the composite types, so a combo with children still reports its own
    // name, image and codes.
    fun isCombo(): Boolean {
        return type.equals("Combo", true)
    }

    // Composite products expose the data of their first child
    fun isComposite(): Boolean {
        // Needs at least one child and a Pack, Deal or Percentage type. A Pack with an empty child
        // list is not composite, which keeps every first() call in the getters below from failing
        // on an empty list.
        return childProducts.isNotEmpty() && (isPack() || isDeal() || isPercentage())
    }

    // Each delegating getter recurses, so when the first child is itself composite the value comes
    // from the deepest first child.
    val name: String
        get() = if (isComposite()) childProducts.first().name else _name

    private val nameHighlighted: String?
        get() = if (isComposite()) childProducts.first().nameHighlighted else _nameHighlighted

    // The highlighted name is used only when it is non-null and non-empty; null or "" falls back
    // to name.
    val displayName: String
        get() = nameHighlighted?.takeIf { it.isNotEmpty() } ?: name

    // For a non-composite product a null _description becomes empty text, because the elvis
    // applies only in the else branch.
    val description: String
        get() = if (isComposite()) childProducts.first().description else _description ?: ""

    val image: String
        get() = if (isComposite()) childProducts.first().image else _image ?: ""

    // Unlike quantityValue, this ignores composition: a pack of 3 whose child holds 2 reports 3
    // here.
    val quantity: Int
        get() = _quantity ?: 1

    // The raw sale type is never taken from a child, so the weighted checks below use the
    // composite's own sale type.
    val saleType: String
        get() = _saleType ?: ""

    val unitType: String
        get() = if (isComposite()) childProducts.first().unitType else _unitType

    val eanCode: String
        get() = if (isComposite()) childProducts.first().eanCode else _eanCode

    val plu: String
        get() = if (isComposite()) childProducts.first().plu else _plu

    val presentation: String?
        get() = if (isComposite()) childProducts.first().presentation else _presentation

    // A null balance price becomes 0.0 through doubleOrZero.
    val balancePrice: Double
        get() = _balancePrice.doubleOrZero()

    // Non-weighted products always step by 1. Weighted ones return the raw step, which defaults to
    // 0; safeStepQuantity is the guarded form.
    fun getStepQuantityIfWeighted(): Int {
        return if (SaleTypeRules.isWeightSaleType(saleType))
            _stepQuantity
        else
            1
    }

    fun getMinQuantityIfWeighted(): Int {
        return if (SaleTypeRules.isWeightSaleType(saleType))
            _minQuantity
        else
            1
    }

    // Weighted products return _maxQuantity, standalone products are capped at 999, and children
    // or composites are capped at quantityValue. For example, a non-weighted pack of 2 with a
    // child quantity of 3 gets 6.
    fun getMaxQuantityIfWeighted(): Int {
        return if (SaleTypeRules.isWeightSaleType(saleType))
            _maxQuantity
        else if (!isSubProduct && !isComposite())
            999
        else
            quantityValue
    }

    val safeStepQuantity: Int
        get() = if (_stepQuantity <= 0) 1 else _stepQuantity

    // Integer division with a floor of 1. Quantity 500 and step 250 give 2, while quantity 100 and
    // step 250 give 0, which is lifted to 1. A zero or negative step is first replaced by 1
    // through safeStepQuantity.
    val unitsPerStep: Int
        get() = quantityValue.div(safeStepQuantity).let { if (it == 0) 1 else it }

    // For composites, the own quantity is multiplied by the first child's quantityValue, so a pack
    // of 2 holding children of 3 yields 6. A null quantity counts as 1.
    val quantityValue: Int
        get() = (_quantity ?: 1) * if (isComposite()) {
            childProducts.first().quantityValue
        } else {
            1
        }

    // The first child's full quantity, computed recursively, or 1 for a non-composite.
    val childQuantity: Int
        get() = if (isComposite()) {
            childProducts.first().quantityValue
        } else {
            1
        }

    // Reads this model's own total even for composites, unlike unitPriceValue. Unparseable or
    // empty text gives 0.0.
    val totalPriceValue: Double
        get() = _totalPrice.toDoubleOrNull().doubleOrZero()
    val unitPriceValue: Double
        get() = if (isComposite()) {
            childProducts.first().unitPriceValue
        } else {
            _unitPrice.toDoubleOrNull().doubleOrZero()
        }

    // A null or non-numeric difference counts as 0.0.
    val totalPriceDifferenceValue: Double
        get() = _totalPriceDifference?.toDoubleOrNull().doubleOrZero()

    // For example, a total of "10.50" with a difference of "-1.25" gives 9.25.
    val priceWithDifference: Double
        get() = totalPriceValue + totalPriceDifferenceValue

    // && binds tighter than ||, so this reads: no difference, or any declined state, or a rejected
    // substitution with a pending difference. A difference of 2.0 in state "pending" with
    // substitution "rejected" is settled; the same case with substitution "approved" is not.
    fun isPriceDifferenceSettled() =
            totalPriceDifferenceValue == 0.0 || hasDeclinedStatus() || isSubstitutionRejected() && isPending()

    val subProductLabel: String?
        get() = if (isSubProduct) "child" else null

    fun isPickingToDo() = pickingState == PickingState.PICKING_TO_DO.label

    // The category checks compare exact, case-sensitive labels from PickingCategoryType.
    fun isRemoved() = PickingCategoryType.REMOVED.label == categoryType

    fun isChange() = PickingCategoryType.CHANGE.label == categoryType

    fun isFound() = PickingCategoryType.FOUND.label == categoryType

    fun isProduct() = PickingCategoryType.PRODUCT.label == categoryType

    fun isUserNotified() = categoryType == PickingCategoryType.USER_NOTIFIED.label

    fun isLimitedStock() = categoryType == PickingCategoryType.LIMITED_STOCK.label

    val isValvavanReview
        get() = PickingCategoryType.VALVAVAN_REVIEW.label == categoryType

    // Reads the price-difference state, not the approval status; isPendingStatus is the approval
    // check. Case is ignored, and null gives false.
    fun isPending() = "pending".equals(priceDifferenceState, true)

    fun isPendingOrConfirmed() =
            "pending".equals(priceDifferenceState, true) || "confirmed".equals(priceDifferenceState, true)

    fun isPriceDifferenceAccepted() = "confirmed".equals(priceDifferenceState, true)

    val isWhim: Boolean get() = whim

    // Whim states compare exactly, so "Pending" does not match.
    fun isWhimPending() = whimState == "pending"

    fun isWhimConfirmed() = whimState == "confirmed"

    fun isWhimCanceled() = whimState == "canceled"

    fun isOriginUser() =  origin  == "user"

    fun isFromSuggested() = typeOrigin == TypeOrigin.FROM_SUGGESTED

    fun isFromScanner() = typeOrigin == TypeOrigin.FROM_SCANNER

    fun isFromSeeker() = typeOrigin == TypeOrigin.FROM_SEEKER

    // doneBy must equal "picker" ignoring case, and approvalStatus must be "approved". A null
    // doneBy yields false.
    fun isPickerApproved() =
        doneBy.equals("picker", true) && isApprovedStatus()

    val isHighConfidence
        get() = highConfidence.booleanOrFalse()

    // True for any of the four declined price-difference states; a null state matches none.
    fun hasDeclinedStatus(): Boolean = isDeclined() || isDeclinedByPhoto() || isDeclinedByWrongPrice() || isDeclinedByWrongProduct()

    fun isDeletedWithoutDecline() = isDeleted && !hasDeclinedStatus()

    fun getFormatQuantity(): String {
        return if (isComposite()) {
            childProducts.first().getFormatQuantity()
        } else {
                _presentationQuantity
        }
    }

    // Uses the composite-aware quantity, so a pack of 1 whose child holds 2 is not single.
    fun isSingleQuantity() = quantityValue == 1

    // Weight sales carry their quantity in displayStatus, so the name gets no quantity prefix.
    fun isQuantityHidden() = SaleTypeRules.isWeightSaleType(saleType)

    // Approval-status checks. For order products, approvalStatus holds the same server value as
    // substitutionState.
    val isPendingStatus get() = "pending".equals(approvalStatus, true)
    fun isApprovedStatus() = "approved".equals(approvalStatus, true)

    fun isSubstitutionApproved() = substitutionState.equals("approved", true)

    // Case-sensitive and includes "pending_by_user_suggestion". By contrast, hasSubstitutionState
    // matches only "pending", "rejected" and "approved", ignoring case.
    fun isSubstitutionPending() = substitutionState == "pending" || substitutionState == "pending_by_user_suggestion"

    fun isSubstitutionRejected() = substitutionState == "rejected"

    // A substitute the courier picked for another product that the user has not rejected
    val isActionableSubstitution get() = replacedProduct != null && !isSubstitutionRejected()

    // Gives the same result as isSubstitutionRejected; hasDiscount calls it under this name.
    fun isRejected() = isSubstitutionRejected()

    fun hasSubstitutionState() = "pending".equals(substitutionState, true) ||
            "rejected".equals(substitutionState, true) || "approved".equals(substitutionState, true)

    // Needs a known substitution state and returns false for deleted or temporary products.
    fun canShowSubstitution() = hasSubstitutionState() && !isDeleted && !isTemporary

    fun canShowCheck() = showCheck && !isDeleted

    fun hasComments() = !comments.isNullOrBlank()

    // Read by the product detail layout (ActivityProductDetailBindingImpl).
    /** A price difference counts as a discount unless it was declined or rejected. */
    fun hasDiscount() = totalPriceDifferenceValue != 0.0 && !hasDeclinedStatus() && !isRejected()

    // Empty text when there is no discount; otherwise the difference formatted with formatPrice,
    // negative values included.
    val discountText: String get() = if (hasDiscount()) totalPriceDifferenceValue.formatPrice() else ""

    /** The words of the highlighted name, marked in the title. */
    val highlightWords: List<String> get() = nameHighlighted?.split(' ')?.filter { it.isNotBlank() }.orEmpty()

    // A product is available when it is neither deleted nor in the removed category.
    val isItemAvailable: Boolean get() = !isDeleted && !isRemoved()

    /** The badge marks a product the user chose or suggested. */
    fun hasBadge() = isPreferredByUser || isUserSuggested

    val isHighlighted: Boolean get() = isHighConfidence

    // Counts each topping plus one for a non-blank comment, so two toppings and a comment give 3.
    fun extraInfoCount() = listToppings.size + if (comments.isNullOrBlank()) 0 else 1

    fun hasProductSuggestion() = productSuggestion != null

    fun hasPreferredProduct() = preferredProduct != null

    fun isBadQualityReported() = "reported".equals(badQualityStatus, true)

    // Reads as (a whim with no replaced product) or temporary, so any temporary product qualifies,
    // whim or not.
    fun isWhimWithoutReplacement() = whim && replacedProduct == null || isTemporary

    // Only children can be pending here. A child is pending when it has a declined price
    // difference, or when it is not found and either has no pending difference or is in the
    // removed category. A found child with a pending difference is not pending, but an unfound
    // child with no difference state is.
    fun isSubProductPending() =
            isSubProduct && (!isFound() && (!isPending() || hasDeclinedStatus() || isRemoved()) || hasDeclinedStatus())

    // Three gates must all pass: not a whim, or a whim with a replacement, or a rejected
    // substitution; not temporary; and not a removed child. For example, a temporary whim with a
    // replacement is still not editable.
    fun isEditable() = (!whim || whim && replacedProduct != null || isSubstitutionRejected()) &&
            !isTemporary && (!isSubProduct || !isRemoved())

    // plu is composite-aware, so a pack takes its first child's PLU.
    fun isPluProduct() = !whim && plu.isNotBlank()

    // Only non-weighted, non-whim products whose EAN is marked valid need validation, and
    // isValidEan defaults to true.
    fun needsEanValidation() = !SaleTypeRules.isWeightSaleType(saleType) && !whim && isValidEan

    // Each declined check ignores case and gives false when priceDifferenceState is null.
    private fun isDeclined() = priceDifferenceState.equals("declined", ignoreCase = true)

    fun isDeclinedByPhoto()  = priceDifferenceState.equals("declined_by_photo",
        ignoreCase = true
    )

    // Same test as isDeclinedByPhoto, written with the literal first.
    fun isPhotoDeclined() = "declined_by_photo".equals(priceDifferenceState, ignoreCase = true)

    fun isDeclinedByWrongPrice() = priceDifferenceState.equals("declined_by_wrong_price",
        ignoreCase = true
    )

    fun isDeclinedByWrongProduct() = priceDifferenceState.equals("declined_by_wrong_product",
        ignoreCase = true
    )

    // The search, substitute and scanner mappings and the preferred product set their own origin;
    // every other mapping keeps FROM_ORDER.
    enum class TypeOrigin {
        FROM_ORDER,
        FROM_SCANNER,
        FROM_SEEKER,
        FROM_SUGGESTED,
        FROM_PREFERENCE
    }

    // The labels are compared exactly against the pickingState text.
    enum class PickingState(val label: String) {
        PICKING_TO_DO("to_do"),
        PICKING_IN_REVIEW("in_review"),
        PICKING_DONE("done")
    }


    // The labels are compared case-sensitively against categoryType by the is-checks.
    enum class PickingCategoryType(val label: String) {
        REMOVED("removed"),
        CHANGE("change"),
        FOUND("found"),
        USER_REVIEW("user_review"),
        VALVAVAN_REVIEW("valvavan_review"),
        PRODUCT("product"),
        USER_NOTIFIED("user_notified"),
        LIMITED_STOCK("limited_stock")
    }

    // Kotlin's nullable equals makes a null status unequal to both labels, so a missing fraud
    // status counts as ok. The match ignores case.
    fun isFraudOk(): Boolean =
        !fraudStatus.equals("NEEDS_VALIDATION", true) && !fraudStatus.equals("LOOKS_BAD", true)

    // Uses the presentation when it is non-empty; otherwise the quantity text followed by the
    // lowercased unit type, so "2" and "KG" give "2kg".
    val displayStatus: String
        get() = presentation?.takeIf { it.isNotEmpty() } ?: "${getFormatQuantity()}${unitType.lowercase()}"

    // Non-composite products use the raw flag, which defaults to false; composites use the first
    // child's value.
    val isScannable: Boolean
        get() = if (isComposite()) childProducts.first().isScannable else _scannable

    // Non-composite products use the raw flag, which defaults to true; composites use the first
    // child's value.
    val isValidEan: Boolean
        get() = if (isComposite()) childProducts.first().isValidEan else _isValidEan

    fun hasRemovedProduct(): Boolean = removedProduct != null

    // Null lists become empty. Composites take the first child's raw list rather than its
    // multiEanCodes, so only one level of nesting is followed.
    val multiEanCodes: List<String>
        get() = if (isComposite()) {
            childProducts.first().listMultiEan ?: emptyList()
        } else {
            listMultiEan ?: emptyList()
        }

    fun hasMultiEan() = multiEanCodes.isNotEmpty()

    // Both null and exactly 0.0 mean no weight units.
    fun hasWeightUnits() = weightUnits != null && weightUnits != 0.0
}
