/*
 * A whim item in an order, with fields filled from JSON by Gson under the keys given in
 * @SerializedName. It is also passed between Android components through Parcel. The picking
 * helpers compare pickingState and categoryType with labels from ProductModel, and the pending,
 * checked and deleted flags come from WhimState through the overridden state. writeToParcel and
 * Creator.createFromParcel must use the same field order. Nullable nested products and nullable
 * Ints are written with a 0 or 1 presence flag in front.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class WhimModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("surcharge")
    val surcharge: Double,
    @SerializedName("price")
    val price: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("isSelected")
    val isSelected: Boolean,
    @SerializedName("selectionColor")
    val selectionColor: Double,
    @SerializedName("comments")
    val comments: String?,
    @SerializedName("state")
    override val state: String?,
    @SerializedName("url_photo")
    val whimTaken: String?,
    @SerializedName("action_point_id")
    val actionPointId: String?,
    @SerializedName("error_message")
    val whimErrorMessage: String?,
    @SerializedName("can_by_delete")
    val canByDelete: Boolean,
    @SerializedName("status")
    val checkStatus: String?,
    @SerializedName("approval_status")
    val approvalStatus: String?,
    @SerializedName("product_suggested_by_user")
    val productSuggestedByUser: OrderProduct?,
    @SerializedName("picking_state")
    val pickingState: String? = "",
    @SerializedName("category_type")
    val categoryType: String? = "",
    @SerializedName("replaced_product")
    val replacedProduct: OrderProduct?,
    @SerializedName("whim_ap_product_id")
    val whimActionPointProductId: Int?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("category_index")
    val categoryIndex: Int?,
    @SerializedName("fraud_status")
    val fraudStatus: String?
) : Parcelable, WhimState {

    // Returns true when pickingState equals the in-review label or the to-do label, so an item in
    // either tab still counts as awaiting a check.
    fun isPendingCheck(): Boolean = pickingState in listOf(ProductModel.PickingState.PICKING_IN_REVIEW.label,
        ProductModel.PickingState.PICKING_TO_DO.label,)

    // These are exact string comparisons with the enum labels, so a value that differs in case or
    // spelling gives false.
    val isInDoneTab: Boolean
        get() = this.pickingState == ProductModel.PickingState.PICKING_DONE.label
    val isInReviewTab: Boolean
        get() = this.pickingState == ProductModel.PickingState.PICKING_IN_REVIEW.label
    val isCategoryTypeUserNotified: Boolean
        get() = this.categoryType == ProductModel.PickingCategoryType.USER_NOTIFIED.label

    // Writes every field in declared order, and Creator reads them back in the same sequence.
    // Adding, removing or reordering a field needs the same change in both places, or every later
    // read gets the wrong value. Booleans are stored as 1 or 0 ints.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeDouble(surcharge)
        writeString(price)
        writeString(name)
        writeString(image)
        writeInt(if (isSelected) 1 else 0)
        writeDouble(selectionColor)
        writeString(comments)
        writeString(state)
        writeString(whimTaken)
        writeString(actionPointId)
        writeString(whimErrorMessage)
        writeInt(if (canByDelete) 1 else 0)
        writeString(checkStatus)
        writeString(approvalStatus)
        // Writes 0 for null, or 1 followed by the product's own parcel data. On reading, the flag
        // decides whether OrderProduct.CREATOR is called.
        if (productSuggestedByUser == null) {
            writeInt(0)
        } else {
            writeInt(1)
            productSuggestedByUser.writeToParcel(dest, flags)
        }
        writeString(pickingState)
        writeString(categoryType)
        if (replacedProduct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            replacedProduct.writeToParcel(dest, flags)
        }
        // Nullable Ints use the same flag: a quantity of 3 is written as 1 then 3, and null is
        // written as a single 0.
        if (whimActionPointProductId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(whimActionPointProductId)
        }
        if (quantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(quantity)
        }
        if (categoryIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(categoryIndex)
        }
        writeString(fraudStatus)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WhimModel> {
        override fun createFromParcel(parcel: Parcel): WhimModel = parcel.run {
            // id, price and name are read with !!, so a null in those slots throws. writeToParcel
            // always writes them from non-null properties.
            WhimModel(
                id = readString()!!,
                surcharge = readDouble(),
                price = readString()!!,
                name = readString()!!,
                image = readString(),
                isSelected = readInt() != 0,
                selectionColor = readDouble(),
                comments = readString(),
                state = readString(),
                whimTaken = readString(),
                actionPointId = readString(),
                whimErrorMessage = readString(),
                canByDelete = readInt() != 0,
                checkStatus = readString(),
                approvalStatus = readString(),
                productSuggestedByUser = if (readInt() == 0) null else OrderProduct.CREATOR.createFromParcel(this),
                pickingState = readString(),
                categoryType = readString(),
                replacedProduct = if (readInt() == 0) null else OrderProduct.CREATOR.createFromParcel(this),
                whimActionPointProductId = if (readInt() == 0) null else readInt(),
                quantity = if (readInt() == 0) null else readInt(),
                categoryIndex = if (readInt() == 0) null else readInt(),
                fraudStatus = readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<WhimModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhimModel> = Creator()
    }
}
