/*
 * Holds what a camera confirmation screen needs: order and product ids, toolbar and button int
 * values, a file path, an optional substitute product and whim model, and display flags. It moves
 * across Android Parcels through hand-written code. The private Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and the nested CREATOR hands that
 * constructor to the framework. Each nullable non-String field is preceded by a 0/1 marker int, so
 * the reading and writing sides must be changed together.
 */
package com.valvavan.rennenia.ui.genericModel

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.AddWhimModel

data class ConfirmCameraModel(
    val orderId: String? = null,
    val productId: String? = null,
    val toolbarTitle: Int,
    val toolbarConfirmationTitle: Int,
    val buttonConfirmText: Int? = null,
    val filePath: String? = null,
    val productFlow: Int = 2,
    val productSubstitute: ProductModel? = null,
    val whimModel: AddWhimModel? = null,
    val mustShowProductDescription: Boolean = true,
    val mustShowTipHoursPhoto: Boolean = false,
    val windowCopy: String? = null,
    val windowIconRes: Int? = null,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        orderId = parcel.readString(),
        productId = parcel.readString(),
        toolbarTitle = parcel.readInt(),
        toolbarConfirmationTitle = parcel.readInt(),
        buttonConfirmText = when (parcel.readInt()) {
            // A 0 marker means the writer stored null and no value follows; any other marker means
            // the next int is the value, so null is written as [0] and 7 as [1, 7].
            0 -> null
            else -> parcel.readInt()
        },
        filePath = parcel.readString(),
        productFlow = parcel.readInt(),
        productSubstitute = when (parcel.readInt()) {
            0 -> null
            else -> parcelableCreator<ProductModel>().createFromParcel(parcel)
        },
        whimModel = when (parcel.readInt()) {
            0 -> null
            else -> parcelableCreator<AddWhimModel>().createFromParcel(parcel)
        },
        mustShowProductDescription = parcel.readInt() != 0,
        mustShowTipHoursPhoto = parcel.readInt() != 0,
        windowCopy = parcel.readString(),
        windowIconRes = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(productId)
        out.writeInt(toolbarTitle)
        out.writeInt(toolbarConfirmationTitle)
        when (buttonConfirmText) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                buttonConfirmText.let { out.writeInt(it) }
            }
        }
        out.writeString(filePath)
        out.writeInt(productFlow)
        when (productSubstitute) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The product is written inline right after its marker, which matches the
                // createFromParcel call in the private constructor.
                productSubstitute.writeToParcel(out, flags)
            }
        }
        when (whimModel) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                whimModel.writeToParcel(out, flags)
            }
        }
        out.writeInt(if (mustShowProductDescription) 1 else 0)
        out.writeInt(if (mustShowTipHoursPhoto) 1 else 0)
        out.writeString(windowCopy)
        when (windowIconRes) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                windowIconRes.let { out.writeInt(it) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = CameraModelCreator()
    }

    class CameraModelCreator : Parcelable.Creator<ConfirmCameraModel> {
        override fun createFromParcel(parcel: Parcel) = ConfirmCameraModel(parcel)

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<ConfirmCameraModel?>(size)
    }
}
