/*
 * Holds one earnings or debt entry for display and carries it between Android components as a
 * Parcelable. It is built from either an earnings details model or a debt details model, each
 * paired with the day's summary. Both of those constructors derive the store names, the
 * cancellation flag and the detail entries from the source's orders and amounts. The Parcel
 * constructor rebuilds an instance by reading values in exactly the order writeToParcel writes
 * them, so the two must be changed together. updateSupportNewTipUpdate changes state after
 * construction and reports a tip condition on the first detail entry.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.DebtDetailsModel
import com.rennenia.earnings.models.EarningsDetailsModel
import com.rennenia.earnings.models.TodayFinanceSummaryModel
import com.rennenia.earnings.models.toEarningsBreakdownView
import com.rennenia.earnings.modelsViews.EarningsBreakdownView
import unnamed.empty
import unnamed.orFalse
import unnamed.orTrue
import unnamed.orZero

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * fields that callers may change after construction.
 */
data class FinanceDescriptionModelView(
    val financeType: FinanceType,
    val bundleId: String?,
    val orders: List<FinanceOrderModelView>?,
    val time: String,
    val comment: String?,
    var total: Double,
    var revise: Boolean?,
    var distance: String?,
    var elapsedTime: Int?,
    var productsQuantity: Int?,
    var detail: List<FinanceDetailModelView>?,
    val products: List<ProductByOrderModel>?,
    val finished: Boolean,
    val hasExtraTip: Boolean,
    val storeNames: String,
    val isCancelled: Boolean,
    var orderTime: String = String.empty(),
    var newScreenDetail: EarningsBreakdownView?,
    var supportNewTipUpdate: Boolean = false
) : Parcelable {

    /**
     * Each argument reads the slot written at the same position in writeToParcel. financeType
     * comes back through valueOf on the stored enum name. time, storeNames and orderTime are
     * always written non-null, so they are read with !!.
     */
    constructor(parcel: Parcel) : this(
        FinanceType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else List(parcel.readInt()) { FinanceOrderModelView.CREATOR.createFromParcel(parcel) } },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else List(parcel.readInt()) { FinanceDetailModelView.CREATOR.createFromParcel(parcel) } },
        parcel.readInt().run { if (this == 0) null else List(parcel.readInt()) { ProductByOrderModel.CREATOR.createFromParcel(parcel) } },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt().run { if (this == 0) null else EarningsBreakdownView.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0
    )

    /**
     * revise is always null here, and detail is always one entry tagged EARNING, whatever
     * financeType is passed in. finished falls back to true when missing, and hasExtraTip needs
     * updatedTip above 0. storeNames joins with joinToString's default separator, so stores A and
     * B give "A, B". No orders give an empty string and isCancelled false.
     */
    constructor(
        earningsDetailsModel: EarningsDetailsModel,
        todayFinanceSummaryModel: TodayFinanceSummaryModel,
        financeType: FinanceType
    ) : this(
        financeType = financeType,
        bundleId = earningsDetailsModel.bundleId,
        orders = earningsDetailsModel.additionalData?.orders?.map { FinanceOrderModelView(it) },
        time = earningsDetailsModel.date ?: "",
        comment = earningsDetailsModel.description,
        total = earningsDetailsModel.earnings?.value.orZero(),
        revise = null,
        distance = earningsDetailsModel.additionalData?.distance,
        elapsedTime = earningsDetailsModel.additionalData?.elapsedTime?.toInt(),
        productsQuantity = earningsDetailsModel.additionalData?.productsQuantity,
        detail = listOf(
            FinanceDetailModelView(
                earning = earningsDetailsModel.earnings,
                showRFCRegistrationLink = todayFinanceSummaryModel.showRFCRegistrationLink,
                financeType = FinanceType.EARNING
            )
        ),
        products = earningsDetailsModel.additionalData?.orders?.map { orders -> ProductByOrderModel(orders) },
        finished = earningsDetailsModel.finished.orTrue(),
        hasExtraTip = earningsDetailsModel.earnings?.updatedTip.orZero() > 0,
        storeNames = earningsDetailsModel.additionalData?.orders?.map { it.storeName }?.joinToString().orEmpty(),
        isCancelled = earningsDetailsModel.additionalData?.orders?.any { it.isCancelled }.orFalse(),
        newScreenDetail = earningsDetailsModel.newScreenDetail?.toEarningsBreakdownView(earningsDetailsModel.additionalData?.orders)
    )

    /**
     * bundleId and newScreenDetail are null and finished is true. comment is taken from the first
     * debt's description, or is empty. detail gets one entry per debt, so a null debts list leaves
     * detail null.
     */
    constructor(
        debtDetailsModel: DebtDetailsModel,
        todayFinanceSummaryModel: TodayFinanceSummaryModel,
        financeType: FinanceType
    ) : this(
        financeType = financeType,
        bundleId = null,
        orders = debtDetailsModel.additionalData?.orders?.map { FinanceOrderModelView(it) },
        time = debtDetailsModel.time ?: "",
        comment = debtDetailsModel.debts?.firstOrNull()?.description ?: "",
        total = debtDetailsModel.total.orZero(),
        revise = debtDetailsModel.revise,
        distance = debtDetailsModel.additionalData?.distance,
        elapsedTime = debtDetailsModel.additionalData?.elapsedTime?.toInt(),
        productsQuantity = debtDetailsModel.additionalData?.productsQuantity,
        detail = debtDetailsModel.debts?.map {
            // isFromOrder is the same for every debt: true when the source has at least one order.
            FinanceDetailModelView(
                debt = it,
                showRFCRegistrationLink = todayFinanceSummaryModel.showRFCRegistrationLink,
                isFromOrder = !debtDetailsModel.additionalData?.orders.isNullOrEmpty(),
                financeType = FinanceType.DEBT
            )
        },
        products = debtDetailsModel.additionalData?.orders?.map { ProductByOrderModel(it) },
        finished = true,
        hasExtraTip = false,
        storeNames = debtDetailsModel.additionalData?.orders?.map { it.storeName }?.joinToString().orEmpty(),
        isCancelled= debtDetailsModel.additionalData?.orders?.any { it.isCancelled }.orFalse(),
        newScreenDetail = null
    )

    /**
     * This is true when storeNames is empty. It is also true when storeNames holds only whitespace
     * and the comment is non-empty. For example, "" gives true, " " with comment "x" gives true, "
     * " with a null comment gives false, and "A" gives false.
     */
    fun hasStoreAndComment(): Boolean = (storeNames.isEmpty() || (storeNames.isBlank() && comment?.isNotEmpty().orFalse()))

    /**
     * The flag is stored first, and the return value then depends only on the first detail entry.
     * It is true only when updatedTip is above 0 and tip, recharge and baseEarning are all 0.0.
     * For example, updatedTip 5.0 with the rest at zero gives true. A null or empty detail list
     * counts as updatedTip 0 and gives false.
     */
    fun updateSupportNewTipUpdate(value: Boolean): Boolean {
        this.supportNewTipUpdate = value
        val detail = detail?.firstOrNull()
        return detail?.updatedTip.orZero() > 0 &&
            detail?.tip.orZero() == 0.0 &&
            detail?.recharge.orZero() == 0.0 &&
            detail?.baseEarning.orZero() == 0.0
    }



    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum's name is written so that the reader can turn it back with valueOf.
        parcel.writeString(financeType.name)
        parcel.writeString(bundleId)
        orders.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size is written before the elements so that the reader knows how many to
                // create.
                parcel.writeInt(it.size)
                it.forEach { order -> order.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(time)
        parcel.writeString(comment)
        parcel.writeDouble(total)
        revise.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // After the presence flag, true is stored as 1 and false as 0, matching the
                // reader's != 0 test.
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(distance)
        elapsedTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        productsQuantity.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        detail.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { detail -> detail.writeToParcel(parcel, flags) }
            }
        }
        products.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { product -> product.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeInt(if (hasExtraTip) 1 else 0)
        parcel.writeString(storeNames)
        parcel.writeInt(if (isCancelled) 1 else 0)
        // orderTime sits between isCancelled and newScreenDetail, matching its position in the
        // Parcel constructor.
        parcel.writeString(orderTime)
        newScreenDetail.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // After its flag, the breakdown writes its own fields, and
                // EarningsBreakdownView.CREATOR reads them back.
                it.writeToParcel(parcel, flags)
            }
        }
        // supportNewTipUpdate is written last, and the reader also takes it last.
        parcel.writeInt(if (supportNewTipUpdate) 1 else 0)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads instances back through CREATOR, and createFromParcel hands the parcel to the
     * Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<FinanceDescriptionModelView> {
        override fun createFromParcel(parcel: Parcel): FinanceDescriptionModelView {
            return FinanceDescriptionModelView(parcel)
        }

        /**
         * The array starts filled with nulls, to be filled in by the caller.
         */
        override fun newArray(size: Int): Array<FinanceDescriptionModelView?> {
            return arrayOfNulls(size)
        }
    }
}
