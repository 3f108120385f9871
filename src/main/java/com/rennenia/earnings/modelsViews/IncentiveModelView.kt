/*
 * Turns an incentive model into display-ready fields for the earnings screens and carries them
 * between Android components as a Parcelable. The secondary constructor reformats the ISO
 * timestamps, maps the nested lists into view types and replaces missing values with zero, false
 * or empty. The computed properties combine the quick-reward, availability and slot fields into
 * the flags and text the layouts read. writeToParcel and CREATOR must handle the fields in the
 * same order, so any new or reordered field must change both together.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.Incentive
import java.util.concurrent.TimeUnit
import unnamed.DateTimeUtils
import unnamed.orFalse
import unnamed.orZero

data class IncentiveModelView(
    val id: Int,
    val endsDate: String,
    val name: String,
    val startsDate: String,
    val zones: List<String>,
    val isAvailableIncentive: Boolean,
    val banner: String,
    val title: String,
    val enable: Boolean,
    val acceptanceRateNeeded: Double,
    val tipsIncentiveDetail: List<TipsIncentiveDetailView>,
    val progress: List<GoalStep>?,
    val leftTimeInMinutes: Int,
    val progressCount: Int,
    val accumulatedEarning: Double,
    val quickRewardData: QuickRewardDataView,
    val quickReward: Boolean,
    val copyQuickTitle: String,
    val orderSaturation: List<OrdersSaturation>,
    val autoAcceptRequired: Boolean,
    val slotId: Long?,
    val isSlot: Boolean,
    val slotStartDate: String,
    val slotEndDate: String,
    val slotDate: String,
    val slotZoneId: Int?,
    val durationInMin: Int,
    val startsDateItem: String
):  Parcelable{

    /**
     * Display dates fall back to an empty string when convertDate yields null. Missing goals keep
     * progress null rather than empty, and steps are sorted by ordersAmount so the last step is
     * the largest goal. Without quickRewardData, quickReward is false and the view data holds "0"
     * and 0.0. isSlot is true exactly when slotId is present. durationInMin becomes 0 when
     * differenceInUnit yields null.
     */
    constructor(incentive: Incentive, overlapping: Boolean) : this(
        id = incentive.id,
        endsDate = DateTimeUtils.convertDate(incentive.endsDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM d, H:mm").orEmpty().trim(),
        name = incentive.name,
        startsDate = DateTimeUtils.convertDate(incentive.startsDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM d, H:mm").orEmpty().trim(),
        zones = incentive.incentiveZones,
        isAvailableIncentive = overlapping,
        banner = incentive.imageUrl,
        title = incentive.title,
        enable = incentive.enoughAcceptanceRate,
        acceptanceRateNeeded = incentive.acceptanceNeeded.orZero(),
        tipsIncentiveDetail = incentive.tipsIncentiveDetail?.map { TipsIncentiveDetailView(it.note, it.icon) } ?: emptyList(),
        progress = incentive.goals?.map { GoalStep(it.ordersAmount, it.earning) }?.sortedBy { it.ordersAmount },
        leftTimeInMinutes = incentive.leftTimeInMinutes,
        progressCount = incentive.ordersDone.orZero(),
        accumulatedEarning = incentive.accumulatedEarning.orZero(),
        quickRewardData = QuickRewardDataView(incentive.quickRewardData?.maxOrders.orZero().toString(), incentive.quickRewardData?.extraEarning.orZero()),
        quickReward = incentive.quickRewardData != null,
        copyQuickTitle = incentive.copyQuickTitle.orEmpty(),
        orderSaturation = incentive.ordersSaturation?.map {
            // Each saturation date is parsed from the ISO pattern and then formatted separately,
            // rather than through convertDate.
            OrdersSaturation(
                id = it.id,
                date = DateTimeUtils.formatDate(DateTimeUtils.parseDate(it.date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "MMM, hh:mm a"),
                saturationEarning = it.saturationEarning
            )
        } ?: emptyList(),
        autoAcceptRequired = incentive.autoAcceptRequired.orFalse(),
        slotId = incentive.slotId,
        isSlot = incentive.slotId != null,
        slotStartDate = DateTimeUtils.convertDate(incentive.startsDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "HH:mm").orEmpty(),
        slotEndDate = DateTimeUtils.convertDate(incentive.endsDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "HH:mm").orEmpty(),
        slotDate = DateTimeUtils.convertDate(incentive.startsDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd").orEmpty(),
        slotZoneId = incentive.slotZoneId,
        durationInMin = DateTimeUtils.differenceInUnit(incentive.startsDate, incentive.endsDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeUnit.MINUTES).orZero().toInt(),
        startsDateItem = incentive.startsDate,
    )

    /**
     * Requires at least one goal step. A quick reward hides progress unless it is available:
     * quickReward true with isAvailableIncentive false gives false.
     */
    val hasVisibleProgress: Boolean
        get() {
            return progress != null && progress.isNotEmpty() && (isAvailableIncentive || !quickReward)
        }

    /**
     * Manual only when it is a quick reward that does not demand auto-accept. Plain incentives are
     * always false.
     */
    val isQuickRewardManual: Boolean
        get() {
            return quickReward && !autoAcceptRequired
        }

    /**
     * Shown only for a quick reward that is not available and has at least one saturation entry.
     */
    val isOrderSaturationShown: Boolean
        get() {
            return quickReward && !isAvailableIncentive && orderSaturation.isNotEmpty()
        }

    /**
     * Joins the "HH:mm" start and end times with a space, such as "09:00 13:00". Only the first
     * zone is added, on a second line, and the zone is left off when the list is empty.
     */
    val slotTimeWithZone: String
        get() {
            val dateText = "$slotStartDate $slotEndDate"
            return if (zones.isNotEmpty()) "$dateText\n${zones.first()}" else dateText
        }
    /**
     * An available quick reward shows its quick copy; every other case shows the regular title.
     */
    val displayTitle: String
        get() {
            return if (this.quickReward && this.isAvailableIncentive) this.copyQuickTitle else this.title
        }

    // Read by the incentive detail layout (IncentiveBinding).
    /** Slot incentives are paid for the time worked in the slot. */
    val showWorkedTime: Boolean get() = isSlot && durationInMin > 0
    /**
     * toInt truncates toward zero, so an accumulated 12.9 shows as 12.
     */
    val value: Int get() = accumulatedEarning.toInt()
    /** Quick rewards show their own tabs, with the quick copy as the mode line. */
    val isMfrTabs: Boolean get() = quickReward
    val modeText: String get() = copyQuickTitle
    /**
     * Built from the trimmed display dates, so a date that could not be converted leaves that side
     * of the dash empty.
     */
    val timeLine: String get() = "$startsDate - $endsDate"
    /** Orders done against the last goal step, 0 to 100. */
    val progressPercent: Double
        get() {
            // The last step is the largest only because the constructor sorted the steps. A null
            // or empty progress gives 0 and the result is 0.0. Example: last step 20 orders with
            // progressCount 5 gives 25.0, and 30 done is capped at 100.0.
            val maxGoal = progress?.lastOrNull()?.ordersAmount.orZero()
            return if (maxGoal > 0) (progressCount * 100.0 / maxGoal).coerceAtMost(100.0) else 0.0
        }
    val showBanner: Boolean get() = banner.isNotBlank()

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1/0 ints. Each list is written as its size followed by its items, so
     * the reader can rebuild it with List(size).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(endsDate)
        parcel.writeString(name)
        parcel.writeString(startsDate)
        parcel.writeStringList(zones)
        parcel.writeInt(if (isAvailableIncentive) 1 else 0)
        parcel.writeString(banner)
        parcel.writeString(title)
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeDouble(acceptanceRateNeeded)
        parcel.writeInt(tipsIncentiveDetail.size)
        tipsIncentiveDetail.forEach { it.writeToParcel(parcel, flags) }
        // Writes a 1 flag then the size then the steps, or a lone 0 for null, so null and an empty
        // list stay distinct after reading back.
        progress?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { step -> step.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeInt(leftTimeInMinutes)
        parcel.writeInt(progressCount)
        parcel.writeDouble(accumulatedEarning)
        // Always written, even when quickReward is false, because the constructor fills it with
        // defaults.
        quickRewardData.writeToParcel(parcel, flags)
        parcel.writeInt(if (quickReward) 1 else 0)
        parcel.writeString(copyQuickTitle)
        parcel.writeInt(orderSaturation.size)
        orderSaturation.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (autoAcceptRequired) 1 else 0)
        // Same flag scheme as progress, so a missing slotId comes back as null instead of 0.
        slotId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isSlot) 1 else 0)
        parcel.writeString(slotStartDate)
        parcel.writeString(slotEndDate)
        parcel.writeString(slotDate)
        // A lone 0 stands for a null zone id. Otherwise a 1 flag is followed by the id.
        slotZoneId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(durationInMin)
        parcel.writeString(startsDateItem)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncentiveModelView> = object : Parcelable.Creator<IncentiveModelView> {
            // Reads fields in exactly the order writeToParcel wrote them. The !! on strings holds
            // because every string field is non-null when written. A mismatch in order would shift
            // every later read.
            override fun createFromParcel(parcel: Parcel): IncentiveModelView {
                return IncentiveModelView(
                    id = parcel.readInt(),
                    endsDate = parcel.readString()!!,
                    name = parcel.readString()!!,
                    startsDate = parcel.readString()!!,
                    zones = parcel.createStringArrayList()!!,
                    isAvailableIncentive = parcel.readInt() != 0,
                    banner = parcel.readString()!!,
                    title = parcel.readString()!!,
                    enable = parcel.readInt() != 0,
                    acceptanceRateNeeded = parcel.readDouble(),
                    tipsIncentiveDetail = List(parcel.readInt()) { TipsIncentiveDetailView.CREATOR.createFromParcel(parcel) },
                    progress = if (parcel.readInt() != 0) List(parcel.readInt()) { GoalStep.CREATOR.createFromParcel(parcel) } else null,
                    leftTimeInMinutes = parcel.readInt(),
                    progressCount = parcel.readInt(),
                    accumulatedEarning = parcel.readDouble(),
                    quickRewardData = QuickRewardDataView.CREATOR.createFromParcel(parcel),
                    quickReward = parcel.readInt() != 0,
                    copyQuickTitle = parcel.readString()!!,
                    orderSaturation = List(parcel.readInt()) { OrdersSaturation.CREATOR.createFromParcel(parcel) },
                    autoAcceptRequired = parcel.readInt() != 0,
                    slotId = if (parcel.readInt() != 0) parcel.readLong() else null,
                    isSlot = parcel.readInt() != 0,
                    slotStartDate = parcel.readString()!!,
                    slotEndDate = parcel.readString()!!,
                    slotDate = parcel.readString()!!,
                    slotZoneId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    durationInMin = parcel.readInt(),
                    startsDateItem = parcel.readString()!!
                )
            }

            // Allocates an array of null slots for the framework to fill when it unparcels arrays.
            override fun newArray(size: Int): Array<IncentiveModelView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
