/*
 * Models one product line of an order as Gson deserializes it, and carries it between Android
 * components as a Parcelable. Most JSON fields are private and nullable, and public getters
 * replace nulls with empty strings, empty lists, "0", 0 or 1. Other getters derive
 * price-difference, picking and review states by comparing string codes. writeToParcel and the
 * nested Creator share one positional layout in which every nullable number, nullable boolean and
 * nested object is preceded by a 0/1 presence flag. Suggested, removed, replaced and child
 * products recurse through OrderProduct.CREATOR. The top-level constants name the status codes,
 * and several of them share the same text.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.google.gson.annotations.SerializedName
import unnamed.booleanOrFalse
import unnamed.booleanOrTrue

const val PRODUCT_STATUS_CHECKED = "checked"
const val PRODUCT_STATUS_DELETED = "deleted"

const val PRODUCT_APPROVAL_STATUS_APPROVED = "approved"
const val PRODUCT_APPROVAL_STATUS_PENDING = "pending"
const val PRODUCT_APPROVAL_STATUS_REJECTED = "rejected"
const val PRODUCT_APPROVAL_STATUS_PENDING_BY_USER_SUGGESTION = "pending_by_user_suggestion"

/**
 * The price-difference getters below compare priceDifferenceState against identical string
 * literals instead of these constants, so editing a value here does not change those checks.
 */
const val PRICE_DIFFERENCE_CONFIRMED = "confirmed"
const val PRICE_DIFFERENCE_PENDING = "pending"
const val PRICE_DIFFERENCE_DECLINED = "declined"
const val PRICE_DIFFERENCE_DECLINED_BY_PRICE = "declined_by_wrong_price"
const val PRICE_DIFFERENCE_DECLINED_BY_PHOTO = "declined_by_photo"
const val PRICE_DIFFERENCE_DECLINED_BY_PRODUCT = "declined_by_wrong_product"

/**
 * "confirmed" and "pending" here repeat values from the price-difference and approval groups, so a
 * raw string alone does not show which group it came from.
 */
const val PRODUCT_STATUS_CONFIRMED = "confirmed"
const val PRODUCT_STATUS_DELETED_PENDING = "pending"

/**
 * Creator calls this constructor positionally. Adding, removing or moving a parameter shifts every
 * later argument and must be mirrored in both writeToParcel and Creator.
 */
data class OrderProduct(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("name_highlighted") val nameHighlighted: String?,
    @SerializedName("description") private val _description: String?,
    @SerializedName("unit_type") private val _unitType: String?,
    @SerializedName("quantity") private val _quantity: String?,
    @SerializedName("max_quantity_in_grams") private val _maxQuantityInGrams: Int?,
    @SerializedName("min_quantity_in_grams") private val _minQuantityInGrams: Int?,
    @SerializedName("step_quantity_in_grams") private val _stepQuantityInGrams: Int?,
    @SerializedName("sale_type") private val _saleType: String?,
    @SerializedName("rawImage") val rawImage: String?,
    @SerializedName("imageHigh") val imageHigh: String?,
    @SerializedName("order_product_id") val orderProductId: String,
    @SerializedName("product_id") val productId: Long,
    @SerializedName("units") private val _units: Int?,
    @SerializedName("unit_price") val _unitPrice: String?,
    @SerializedName("total_price") private val mTotalPrice: String?,
    @SerializedName("presentation") val _presentation: String?,
    @SerializedName("total_quantity") private val _totalQuantity: Int?,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("category") val category: String?,
    @SerializedName("ean") private val _ean: String?,
    @SerializedName("plu") private val _plu: String?,
    @SerializedName("retail_id") private val _retailId: String?,
    @SerializedName("toppings") private val _toppings: List<Toppings>?,
    @SerializedName("price_difference") val priceDifference: String?,
    @SerializedName("price_difference_state") private val _priceDifferenceState: String?,
    @SerializedName("price_difference_photo") private val _priceDifferencePhoto: String?,
    @SerializedName("comments") private val _comments: String?,
    @SerializedName("approval_status") val approvalStatus: String?,
    @SerializedName("product_suggested_by_user") private val _productSuggested: OrderProduct?,
    @SerializedName("requires_medical_prescription") val requireMedicalPrescription: Boolean,
    @SerializedName("category_index") val categoryIndex: Int,
    @SerializedName("product_category_index") val productCategoryIndex: Int,
    @SerializedName("tag") val orderTag: OrderTag?,
    @SerializedName("status") private val _checkStatus: String?,
    @SerializedName("removed_product") val removedProduct: OrderProduct?,
    @SerializedName("preferred_product") val dataPreferredProduct: DataPreferredProduct?,
    @SerializedName("scaled_price") val isScaledPrice: Boolean,
    @SerializedName("picking_status") private val _pickingStatus: String?,
    @SerializedName("max_suggested_price") val maxSuggestedPrice: Double,
    @SerializedName("picking_state") val pickingState: String? = "",
    @SerializedName("category_type") val categoryType: String? = "",
    @SerializedName("type") val type: String? = "",
    @SerializedName("child_products") private val _childProducts: List<OrderProduct>?,
    @SerializedName("replaced_product") val replacedProduct: OrderProduct?,
    @SerializedName("price_difference_title") private val _priceDifferenceTitle: String? = null,
    @SerializedName("price_difference_message") private val _priceDifferenceMessage: String? = null,
    @SerializedName("temporal") private val _temporal: Boolean?,
    @SerializedName("origin") private val _origin: String?,
    @SerializedName("bad_quality_status")  val badQualityStatus: String?,
    @SerializedName("done_by")  val doneBy: String?,
    @SerializedName("scannable") private val _scannable: Boolean?,
    @SerializedName("substitution_option_selected") val substitutionOptionSelected: String?,
    @SerializedName("valid_ean") private val _validEan: Boolean?,
    @SerializedName("multi_ean") private val listMultiEan: List<String>?,
    @SerializedName("order_product_sale_type") val orderProductSaleType: String?,
    @SerializedName("approximate_quantity") val approximateQuantity: String?,
    @SerializedName("weight_units") val weightUnits: Double?,
    @SerializedName("initial_total_quantity") private val mInitialTotalQuantity: Int?,
    @SerializedName("fraud_status") val fraudStatus: String?
) : Parcelable {

    // A missing total price reads as "0". A non-numeric server value is returned unchanged.
    val totalPrice: String
        get() = mTotalPrice ?: "0"

    val saleType: String get() {
        return _saleType.orEmpty()
    }

    val presentation: String get() {
        return _presentation.orEmpty()
    }

    val toppings: List<Toppings> get() {
        return _toppings.orEmpty()
    }

    val description: String get() {
        return _description.orEmpty()
    }

    val comments: String get() {
        return _comments.orEmpty()
    }

    // A missing total quantity counts as 0, as do units and initialTotalQuantity below.
    val totalQuantity: Int get() {
        return if (_totalQuantity == null) 0 else _totalQuantity
    }

    val unitType: String get() {
        return _unitType.orEmpty()
    }

    val checkStatus: String get() {
        return _checkStatus.orEmpty()
    }

    val pickingStatus: String get() {
        return _pickingStatus.orEmpty()
    }

    val quantity: String get() {
        return _quantity.orEmpty()
    }

    // Missing gram limits and the gram step all fall back to 1 rather than 0.
    val maxQuantityInGrams: Int get() {
        return _maxQuantityInGrams ?: 1
    }

    val minQuantityInGrams: Int get() {
        return _minQuantityInGrams ?: 1
    }

    val stepQuantityInGrams: Int get() {
        return _stepQuantityInGrams ?: 1
    }

    val units: Int get() {
        return _units ?: 0
    }

    val childProducts: List<OrderProduct> get() {
        return _childProducts.orEmpty()
    }

    // Mirrors totalPrice: an absent unit price reads as "0".
    val unitPrice: String get() {
        return _unitPrice ?: "0"
    }

    // Falls back to the high resolution image when the raw image is missing or blank
    val imageProduct: String? get() {
        return rawImage?.takeIf { it.isNotBlank() } ?: imageHigh
    }

    // Parses both strings as doubles and returns Double.toString of their sum. For example, "10.5"
    // and "-2" give "8.5", and "10" and "2" give "12.0". If either value is null or not a number,
    // the result is an empty string, not "0".
    val totalPriceDifference: String get() {
        val (price, differencePrice) = Pair(
            totalPrice.toDoubleOrNull(),
            priceDifference?.toDoubleOrNull()
        )
        return (price?.let { total -> differencePrice?.let { difference -> total + difference } })?.toString().orEmpty()
    }

    // Uses _plu unless it is null or blank, then falls back to _retailId, which may itself be
    // null. For example, a plu of "  " with retailId "R1" gives "R1".
    val plu: String? get() {
        return if (_plu.isNullOrBlank()) _retailId else _plu
    }

    val origin: String get() {
        return _origin.orEmpty()
    }

    val initialTotalQuantity: Int get() {
        return mInitialTotalQuantity ?: 0
    }

    // A missing multi-EAN list becomes an empty list, so callers can iterate without null checks.
    val multiEan: List<String> get() = listMultiEan ?: emptyList()

    // Uses the preferred product's action first. It falls back to substitutionOptionSelected when
    // there is no preferred product or its action is null.
    val userPreferenceAction: String? get() = dataPreferredProduct?.action ?: substitutionOptionSelected

    // A suggested product with id 0 is treated as no suggestion
    val productSuggested: OrderProduct? get() {
        return _productSuggested?.run { if (productId == 0L) null else this }
    }

    // Counts the toppings plus one extra line when comments has non-whitespace text. For example,
    // two toppings with the comment "no salt" give 3, and a blank comment gives 2.
    fun sizeToppingsForCheckProducts(): Int {
        return toppings.size + if (comments.isBlank().not()) 1 else 0
    }

    // Compares case-insensitively against the priceDifferenceState getter, which maps null to an
    // empty string. The result is true for "pending" or "confirmed" in any letter case, and false
    // for every declined state and for an absent state.
    val hasPriceDifference: Boolean
        get() {
            return "pending".equals(
                priceDifferenceState,
                true
            )
                    || "confirmed".equals(
                priceDifferenceState,
                true
            )
        }

    val hasPriceDifferencePending: Boolean
        get() {
            return "pending".equals(
                priceDifferenceState,
                true
            )
        }

    // Inside run, equals is String.equals(other, ignoreCase) on the state. Only these four
    // declined codes count, so a new declined code must be added here.
    val isPriceDifferenceDeclined: Boolean get() {
        return priceDifferenceState.run {
            equals("declined_by_photo", true)
                    || equals("declined", true)
                    || equals("declined_by_wrong_price", true)
                    || equals("declined_by_wrong_product", true)
        }
    }

    // Narrower than isPriceDifferenceDeclined: true only for the photo rejection, matched in any
    // letter case.
    fun isPriceDifferenceDeclinedByPhoto(): Boolean {
        return "declined_by_photo".equals(
            priceDifferenceState,
            true
        )
    }

    // Stricter than hasPriceDifference, because it also requires a non-null, non-blank
    // priceDifference amount. "CONFIRMED" with a missing amount therefore returns false.
    val isPriceDifferenceConfirmed: Boolean get() {
        return priceDifference?.isBlank() == false
                && "confirmed".equals(
            priceDifferenceState,
            true
        )
    }

    // Looks at pickingStatus, not checkStatus, with List.contains, so the match is exact and
    // case-sensitive. "Checked" returns false.
    val isCheck: Boolean
        get() {
            return listOf("checked", "confirmed").contains(pickingStatus)
        }

    // Exact, case-sensitive comparison of pickingState with the in-review label.
    val isInReviewTab: Boolean get() {
        return ProductModel.PickingState.PICKING_IN_REVIEW.label == pickingState
    }

    // True when pickingState equals the to-do label or categoryType equals the VALVAVAN_REVIEW
    // label; either one alone is enough.
    fun isPendingCheck(): Boolean {
        return ProductModel.PickingState.PICKING_TO_DO.label == pickingState || ProductModel.PickingCategoryType.VALVAVAN_REVIEW.label == categoryType
    }

    // Absent temporal and scannable flags go through booleanOrFalse, while isValidEan below goes
    // through booleanOrTrue.
    val isTemporal: Boolean get() = _temporal.booleanOrFalse()

    val scannable get() = _scannable.booleanOrFalse()

    val priceDifferenceTitle: String get() {
        return _priceDifferenceTitle.orEmpty()
    }

    val priceDifferenceMessage: String get() {
        return _priceDifferenceMessage.orEmpty()
    }

    val priceDifferencePhoto: String get() {
        return _priceDifferencePhoto.orEmpty()
    }

    // Every price-difference check above reads this getter, so a null state behaves as an empty
    // string and matches none of the codes.
    val priceDifferenceState: String get() {
        return _priceDifferenceState.orEmpty()
    }

    val ean: String get() {
        return _ean.orEmpty()
    }

    val isValidEan: Boolean get() {
        return _validEan.booleanOrTrue()
    }

    // Writes the raw backing fields, not the defaulting getters, so nulls survive the round trip:
    // a null _units comes back null rather than 0. Fields follow constructor order, which Creator
    // depends on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nameHighlighted)
        parcel.writeString(_description)
        parcel.writeString(_unitType)
        parcel.writeString(_quantity)
        // Null writes only 0; otherwise 1 is followed by the value. Creator reads the flag first
        // and the value only when the flag is non-zero, so both sides must keep this pairing.
        if (_maxQuantityInGrams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_maxQuantityInGrams)
        }
        if (_minQuantityInGrams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_minQuantityInGrams)
        }
        if (_stepQuantityInGrams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_stepQuantityInGrams)
        }
        parcel.writeString(_saleType)
        parcel.writeString(rawImage)
        parcel.writeString(imageHigh)
        parcel.writeString(orderProductId)
        // productId is a non-null Long, written directly with no presence flag, as are storeId and
        // the index ints below.
        parcel.writeLong(productId)
        if (_units == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_units)
        }
        parcel.writeString(_unitPrice)
        parcel.writeString(mTotalPrice)
        parcel.writeString(_presentation)
        if (_totalQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_totalQuantity)
        }
        parcel.writeInt(storeId)
        parcel.writeString(category)
        parcel.writeString(_ean)
        parcel.writeString(_plu)
        parcel.writeString(_retailId)
        // Writes a flag, then the size, then each topping in its own parcel form. Toppings.CREATOR
        // must read exactly what Toppings.writeToParcel writes, or every later field misaligns.
        if (_toppings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_toppings.size)
            _toppings.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(priceDifference)
        parcel.writeString(_priceDifferenceState)
        parcel.writeString(_priceDifferencePhoto)
        parcel.writeString(_comments)
        parcel.writeString(approvalStatus)
        // Nested products are written in full by recursion, so each suggested, removed, replaced
        // or child product adds its entire layout to this parcel.
        if (_productSuggested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _productSuggested.writeToParcel(parcel, flags)
        }
        // Non-null booleans are written as 1 or 0 with no presence flag.
        parcel.writeInt(if (requireMedicalPrescription) 1 else 0)
        parcel.writeInt(categoryIndex)
        parcel.writeInt(productCategoryIndex)
        if (orderTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderTag.writeToParcel(parcel, flags)
        }
        parcel.writeString(_checkStatus)
        if (removedProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            removedProduct.writeToParcel(parcel, flags)
        }
        if (dataPreferredProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataPreferredProduct.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isScaledPrice) 1 else 0)
        parcel.writeString(_pickingStatus)
        parcel.writeDouble(maxSuggestedPrice)
        parcel.writeString(pickingState)
        parcel.writeString(categoryType)
        parcel.writeString(type)
        if (_childProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_childProducts.size)
            _childProducts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (replacedProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            replacedProduct.writeToParcel(parcel, flags)
        }
        parcel.writeString(_priceDifferenceTitle)
        parcel.writeString(_priceDifferenceMessage)
        // A nullable Boolean uses two ints, a presence flag and then 1 or 0, to keep three states:
        // null, true and false.
        if (_temporal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (_temporal) 1 else 0)
        }

        parcel.writeString(_origin)
        parcel.writeString(badQualityStatus)
        parcel.writeString(doneBy)

        if (_scannable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (_scannable) 1 else 0)
        }

        parcel.writeString(substitutionOptionSelected)

        if (_validEan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (_validEan) 1 else 0)
        }

        // writeStringList encodes a null list itself, so no presence flag is written, and
        // createStringArrayList reads it back.
        parcel.writeStringList(listMultiEan)
        parcel.writeString(orderProductSaleType)
        parcel.writeString(approximateQuantity)

        // weightUnits is written as a double after its flag, and Creator reads it back with
        // readDouble.
        if (weightUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weightUnits)
        }

        if (mInitialTotalQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mInitialTotalQuantity)
        }

        // The last field written; Creator's final argument must be the matching readString.
        parcel.writeString(fraudStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Reads values in exactly writeToParcel's order and passes them to the constructor by
    // position. The !! on id, name and orderProductId relies on those properties being non-null,
    // so a matching writer never stores null there.
    class Creator : Parcelable.Creator<OrderProduct> {
        override fun createFromParcel(parcel: Parcel): OrderProduct {
            return OrderProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Pre-sizes the list to the written count and reads exactly that many
                    // toppings. A written empty list comes back as an empty ArrayList, not null.
                    val size = parcel.readInt()
                    val toppings = ArrayList<Toppings>(size)
                    repeat(size) { toppings.add(Toppings.CREATOR.createFromParcel(parcel)) }
                    toppings
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OrderProduct.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else OrderTag.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OrderProduct.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DataPreferredProduct.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Each child is rebuilt through OrderProduct.CREATOR, which recurses into the
                    // child's own nested products.
                    val size = parcel.readInt()
                    val childProducts = ArrayList<OrderProduct>(size)
                    repeat(size) { childProducts.add(OrderProduct.CREATOR.createFromParcel(parcel)) }
                    childProducts
                },
                if (parcel.readInt() == 0) null else OrderProduct.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested length, as Parcelable.Creator expects for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<OrderProduct?> {
            return arrayOfNulls(size)
        }
    }

    // JvmField exposes CREATOR as the public static field that Android's Parcelable lookup
    // requires. OrderHistory and the nested reads above also reach this class through it.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderProduct> = Creator()
    }
}
