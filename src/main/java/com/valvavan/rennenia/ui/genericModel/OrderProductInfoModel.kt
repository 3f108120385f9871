package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

/**
 * Information about a product of an order.
 * @property orderId type String. Id of the order.
 * @property storeId type Int. Id of the store.
 * @property orderProductId type String. Id of the product.
 * @property reasonInfo type ChangeProductReasonInfo. Information of the product.
 * @property eanScanned type String. Ean value that was scanned.
 */
data class OrderProductInfoModel(val orderId: String,
                                 val storeId: Int,
                                 val orderProductId: String?,
                                 var reasonInfo: ChangeProductReasonInfo?,
                                 var eanScanned: String?,
                                 var nameSearched: String): Parcelable {

    companion object CREATOR : OrderProductInfoModelCreator()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeInt(storeId)
        dest.writeString(orderProductId)
        // The local copy of the mutable property allows the smart cast. The null check and the
        // write then see the same value.
        val reasonInfo = reasonInfo
        // A 0/1 flag comes before reasonInfo. The reader checks it before calling
        // ChangeProductReasonInfo's creator.
        if ( reasonInfo == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            reasonInfo.writeToParcel(dest, flags)
        }
        dest.writeString(eanScanned)
        dest.writeString(nameSearched)
    }

    open class OrderProductInfoModelCreator: Parcelable.Creator<OrderProductInfoModel> {

        /**
         * Reads occur left to right, matching the write order. orderId and nameSearched throw if
         * null; orderProductId and eanScanned may be null.
         */
        override fun createFromParcel(source: Parcel): OrderProductInfoModel =
                OrderProductInfoModel(source.readString()!!, source.readInt(), source.readString(), if (source.readInt() == 0)
                    null else ChangeProductReasonInfo.CREATOR.createFromParcel(source), source.readString(), source.readString()!!)


        override fun newArray(size: Int): Array<OrderProductInfoModel?> = Array(size, { null })

    }
}
