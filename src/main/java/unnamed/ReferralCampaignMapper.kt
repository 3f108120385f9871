/*
 * Turns referral network models into UI summaries: campaign cards and in-progress summaries. Both
 * paths build CampaignInfo and Conditions from a ReferralsByCampaignModel, derive vehicle names,
 * an icon and weekly schedule lines, then pick text from CopiesProvider according to
 * hasBeenCompleted. One DateFormatter is shared for parsing finish dates, formatting dates and
 * weekdays, and checking whether a date is still in the future.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.valvavan.rennenia.referrals.model.Vehicle
import com.valvavan.rennenia.referrals.network.models.ReferralsByCampaignModel
import com.valvavan.rennenia.referrals.network.models.ReferralsProgressModel
import com.valvavan.rennenia.referrals.network.models.ScheduleModel
import com.valvavan.rennenia.referrals.network.models.TransportMediaTypesModel

class ReferralCampaignMapper(
    private val copiesProvider: CopiesProvider,
    private val resourceProvider: ResourceProvider
) {

    private val dateFormatter = DateFormatter()

    // Joins the items with the separator, using the last separator between the final two items
    private fun joinWithLastSeparator(
        list: List<String>,
        separator: String = ", ",
        lastSeparator: String
    ): String = when (list.size) {
        0 -> ""
        // One item is returned unchanged, and two are joined by lastSeparator alone.
        1, 2 -> list.joinToString(lastSeparator)
        else -> {
            // With three or more items, only the final two use lastSeparator, so [a, b, c] gives
            // "a, b and c" when lastSeparator is " and ".
            val lastItems = list.drop(list.size - 2).joinToString(lastSeparator)
            list.dropLast(2).joinToString(separator) + separator + lastItems
        }
    }

    /**
     * finishDate defaults to null, which becomes an empty string before parsing. If parsing yields
     * null the limit date is null; otherwise it is reformatted as yyyy/MM/dd.
     */
    private fun ReferralsByCampaignModel.toCampaignInfo(finishDate: String? = null): CampaignInfo = CampaignInfo(
        id.intOrZero(),
        whoRefersEarning.doubleOrZero().formatPrice(),
        referralEarning.doubleOrZero().formatPrice(),
        requiredOrders.intOrZero(),
        durationInDays.intOrZero(),
        Conditions(
            getVehicleNames(),
            dateFormatter.parse(finishDate.orEmpty())?.formatDate("yyyy/MM/dd"),
            schedules?.toScheduleItems()
        )
    )

    /**
     * Uses the same vehicle names and schedule as toCampaignInfo, but the second Conditions slot
     * holds the duration in days as text, with a null duration shown as 0.
     */
    private fun ReferralsByCampaignModel.toScheduleInfo() = Conditions(
        getVehicleNames(),
        (this.durationInDays ?: 0).toString(),
        this.schedules?.toScheduleItems()
    )

    private fun ReferralsByCampaignModel.getVehicleIcon(): Drawable? {
        val vehicles = transportMediaTypes?.parseVehicles()
        // Checks run in a fixed priority, so a list with both BICYCLE and CAR gets the car icon. A
        // null list, or one holding only OTHER, gives no icon.
        return when {
            vehicles?.contains(Vehicle.CAR) == true ->
                resourceProvider.getDrawable(VehicleIcons.car)

            vehicles?.contains(Vehicle.MOTORBIKE) == true ->
                resourceProvider.getDrawable(VehicleIcons.motorbike)

            vehicles?.contains(Vehicle.BICYCLE) == true ->
                resourceProvider.getDrawable(VehicleIcons.bicycle)

            vehicles?.contains(Vehicle.NEITHER) == true ->
                resourceProvider.getDrawable(VehicleIcons.neither)

            else -> null
        }
    }

    fun toProgressModel(
        progressModel: ReferralsProgressModel,
        hasBeenCompleted: Boolean? = false
    ): ReferralProgressSummary? {
        // A missing registry or end date becomes an empty string, so the parse below may give
        // null.
        val finishDate = progressModel.campaignRegistry?.endAt.orEmpty()
        val campaignInfo = progressModel.campaign?.toCampaignInfo(finishDate)
        val requiredOrders = campaignInfo?.requiredOrders ?: 0
        // Derived from what is left: 10 required and 3 remaining give 7 realized. A missing
        // campaign makes required 0.
        val realizedOrders = requiredOrders - (progressModel.remainingOrders ?: 0)
        val finishDateInFuture = dateFormatter.parse(finishDate)

        // No summary is returned when more orders are realized than required, which means a
        // negative remaining count, or when dateFormatter does not find the finish date in the
        // future.
        return if (realizedOrders > requiredOrders || !dateFormatter.isInFuture(finishDateInFuture?.time)) {
            null
        } else {
            buildProgressModel(
                realizedOrders,
                requiredOrders,
                campaignInfo?.giveFormatted.orEmpty(),
                campaignInfo?.conditions,
                hasBeenCompleted
            )
        }
    }

    private fun List<Vehicle>?.joinVehicleNames(): String {
        // Null and empty lists both give an empty string.
        if (this.isNullOrEmpty()) return ""

        val labels = this.map { it.getVehicleLabel() }
        // The conjunction from CopiesProvider, padded with spaces, becomes the last separator.
        return joinWithLastSeparator(
            labels,
            lastSeparator = " ${copiesProvider.conjunction()} "
        )
    }

    /**
     * A null transportMediaTypes list passes through toVehicles as null and yields an empty
     * string.
     */
    private fun ReferralsByCampaignModel.getVehicleNames(): String =
        toVehicles(transportMediaTypes).joinVehicleNames()

    private fun buildCampaignCardModel(
        campaignId: Int,
        payoutFormatted: String,
        giveFormatted: String,
        vehiclesTypes: String,
        iconVehicle: Drawable?,
        requiredOrders: String,
        durationInDays: String,
        conditions: Conditions?,
        hasBeenCompleted: Boolean?
    ): ReferralPlanSummary {
        val title: String
        val campaignSubtitle: String
        // Only an explicit true selects the reward copy. False or null use the inactive title and
        // a subtitle that lists only the vehicle types.
        if (hasBeenCompleted == true) {
            title = copiesProvider.rewardTitle(payoutFormatted)
            // Conditions' vehicleConditions supplies the vehicle text here; it is empty when
            // conditions are missing.
            campaignSubtitle = copiesProvider.campaignSubtitle(
                giveFormatted,
                requiredOrders,
                conditions?.vehicleConditions.orEmpty(),
                durationInDays,
                payoutFormatted
            )
        } else {
            title = copiesProvider.inactiveTitle(payoutFormatted)
            campaignSubtitle = copiesProvider.inactiveSubtitle(vehiclesTypes)
        }

        return ReferralPlanSummary(
            planId = campaignId,
            title = title,
            subtitle = campaignSubtitle,
            icon = iconVehicle,
            conditions = conditions,
            payoutFormatted = payoutFormatted,
            giveFormatted = giveFormatted
        )
    }

    private fun buildProgressModel(
        realizedOrders: Int,
        requiredOrders: Int,
        payoutFormatted: String,
        conditions: Conditions?,
        hasBeenCompleted: Boolean?
    ): ReferralProgressSummary {
        // Only an explicit true puts the payout in the title.
        val title = if (hasBeenCompleted == true) {
            copiesProvider.progressTitle(payoutFormatted)
        } else {
            copiesProvider.progressTitleDefault()
        }
        val message = copiesProvider.progressSubtitle(
            requiredOrders.toString(),
            conditions?.limitDateCondition.orEmpty(),
            payoutFormatted
        )
        val footer = copiesProvider.progressFooter()
        val progressCount = copiesProvider.progressCount(
            realizedOrders.toString(),
            requiredOrders.toString()
        )
        // Null when conditions or their vehicle text are missing, so no schedule line is produced.
        val progressSchedule = conditions?.vehicleConditions?.let {
            copiesProvider.progressSchedule(it)
        }
        // Built from limitDateCondition, using an empty string when none is present.
        val progressVehicles = copiesProvider.progressVehicles(conditions?.limitDateCondition.orEmpty())

        return ReferralProgressSummary(
            title = title,
            subtitle = message,
            completedProgressText = footer,
            completedProgressValue = progressCount,
            completedProgress = realizedOrders,
            toComplete = requiredOrders,
            vehicleConditions = progressSchedule,
            limitDateCondition = progressVehicles,
            scheduleConditions = conditions?.scheduleConditions
        )
    }

    fun toCampaignCard(
        campaignModel: ReferralsByCampaignModel,
        hasBeenCompleted: Boolean?
    ): ReferralPlanSummary {
        // Built without a finish date. Its own Conditions go unused, because the card takes the
        // ones from toScheduleInfo instead.
        val campaignInfo = campaignModel.toCampaignInfo()
        val schedule = campaignModel.toScheduleInfo()
        return campaignInfo.let {
            buildCampaignCardModel(
                campaignId = campaignInfo.campaignId,
                payoutFormatted = campaignInfo.payoutFormatted,
                giveFormatted = campaignInfo.giveFormatted,
                vehiclesTypes = campaignModel.getVehicleNames(),
                iconVehicle = campaignModel.getVehicleIcon(),
                requiredOrders = campaignInfo.requiredOrders.toString(),
                durationInDays = campaignInfo.durationInDays.toString(),
                conditions = schedule,
                hasBeenCompleted = hasBeenCompleted
            )
        }
    }

    private fun List<ScheduleModel>.toScheduleItems(): List<ReferralCondition> =
        map { schedule ->
            val weekDay = dateFormatter.formatWeekDay(schedule.weekDay.orEmpty())
            // Only allDay == true shows the all-day text. False or null build a time range, with
            // missing times as empty strings.
            val scheduleInfo = if (schedule.allDay == true) {
                copiesProvider.allDayText()
            } else {
                val startTime = schedule.startAt.orEmpty()
                val endTime = schedule.endAt.orEmpty()
                copiesProvider.timeRange(startTime, endTime)
            }
            ReferralCondition(weekDay, scheduleInfo)
        }

    private fun List<TransportMediaTypesModel>.parseVehicles(): List<Vehicle> =
        map { vehicle ->
            when {
                // Matches transportTypeId against each known Vehicle label; any id that matches
                // none becomes OTHER.
                vehicle.transportTypeId == Vehicle.NEITHER.label -> Vehicle.NEITHER
                vehicle.transportTypeId == Vehicle.BICYCLE.label -> Vehicle.BICYCLE
                vehicle.transportTypeId == Vehicle.MOTORBIKE.label -> Vehicle.MOTORBIKE
                vehicle.transportTypeId == Vehicle.CAR.label -> Vehicle.CAR
                else -> Vehicle.OTHER
            }
        }

    /**
     * Each known vehicle has its own label, and OTHER or any further enum value gets otherLabel.
     */
    private fun Vehicle.getVehicleLabel(): String =
        when (this) {
            Vehicle.NEITHER -> copiesProvider.neitherLabel()
            Vehicle.BICYCLE -> copiesProvider.bicycleLabel()
            Vehicle.MOTORBIKE -> copiesProvider.motorbikeLabel()
            Vehicle.CAR -> copiesProvider.carLabel()
            else -> copiesProvider.otherLabel()
        }

    /**
     * Public entry point to parsing; a null list stays null rather than becoming empty.
     */
    fun toVehicles(list: List<TransportMediaTypesModel>?): List<Vehicle>? = list?.parseVehicles()
}
