/*
 * Each public method maps one text of the referrals flow to a string resource and returns it
 * through the injected ResourceProvider. The texts cover the campaign list, error states, contact
 * sync, sharing, conditions, rewards, progress and vehicle labels. Methods that take no arguments
 * go through the plain lookup. Methods with arguments go through the formatting lookup, and their
 * parameters are already Strings, so numbers and dates are formatted by the caller before they
 * arrive. Nothing is cached: every call reads the resource again.
 */
package unnamed

import javax.inject.Inject

/**
 * The texts of the referrals screens, read from string resources. Arguments fill the texts'
 * placeholders in the order given.
 */
class CopiesProvider @Inject constructor(private val resourceProvider: ResourceProvider) {

    /**
     * Plain lookup with no formatting, so the resource text comes back unchanged. Kotlin resolves
     * calls that pass only an id to this overload rather than to the vararg one.
     */
    private fun text(id: Int): String = resourceProvider.getString(id)

    /**
     * The spread operator passes args to getStringWithArgs as separate format arguments; passing
     * the array itself would fill only the first placeholder.
     */
    private fun text(id: Int, vararg args: Any): String = resourceProvider.getStringWithArgs(id, *args)

    fun screenName() = text(R.string.referrals_campaign)
    fun planListTitle() = text(R.string.referrals_campaign_current_plans)
    fun emptyPlansTitle() = text(R.string.referrals_campaign_no_registers_title)
    fun emptyPlansMessage() = text(R.string.referrals_campaign_no_registers_subtitle)
    /**
     * Reads the general error_title resource rather than a referrals-specific one, so a change to
     * that text also shows up outside this flow.
     */
    fun getErrorTitle() = text(R.string.error_title)
    fun getErrorMessage() = text(R.string.referrals_error_message)
    fun getServiceErrorTitle() = text(R.string.referrals_service_error_title)
    fun getServiceErrorMessage() = text(R.string.referrals_service_error_message)

    fun contactsLoadTitle() = text(R.string.referrals_contacts_load_title)
    fun contactsLoadDescription() = text(R.string.referrals_contacts_load_description)
    /**
     * The retry label comes from the shared copy_retry_again resource, like the vehicle labels
     * further down, so it is not specific to this screen.
     */
    fun contactsLoadRetryButton() = text(R.string.copy_retry_again)
    fun contactsLoadErrorTitle() = text(R.string.referrals_contacts_load_error_title)
    fun contactsLoadErrorDescription() = text(R.string.referrals_contacts_load_error_description)
    fun contactsSyncedTitle() = text(R.string.referrals_contacts_synced_title)
    /**
     * The count arrives as a String, so the caller decides how the number is written (for example
     * "12") before it fills the placeholder.
     */
    fun contactsCount(count: String) = text(R.string.referrals_contacts_count, count)
    fun contactsFoundAs(name: String) = text(R.string.referrals_contacts_found_as, name)

    fun getShareText() = text(R.string.referrals_share_text)
    fun getShareUrl() = text(R.string.referrals_share_url)
    fun getFriendsShareSubject(userName: String) = text(R.string.referrals_friends_share_subject, userName)
    fun getPlanShareSubject() = text(R.string.referrals_plan_share_subject)
    /**
     * earning fills the first placeholder and countryCode the second; swapping the arguments swaps
     * what appears where in the shared text.
     */
    fun getPlanShareText(earning: String, countryCode: String) =
        text(R.string.referrals_plan_share_text, earning, countryCode)

    fun conditionsTitle() = text(R.string.referrals_conditions_title)
    fun formatVehicleConditions(vehicles: String) = text(R.string.referrals_campaign_vehicle_type, vehicles)
    fun formatLimitDate(limitDate: String) = text(R.string.referrals_campaign_valid_date, limitDate)
    fun scheduleTitle() = text(R.string.referrals_campaign_delivery_time)
    fun allDayText() = text(R.string.referrals_campaign_all_day)
    /**
     * Uses the generic format_dash resource; for example, start "08:00" and end "18:00" fill its
     * first and second placeholders in that order.
     */
    fun timeRange(start: String, end: String) = text(R.string.format_dash, start, end)

    fun rewardTitle(payout: String) = text(R.string.referrals_reward_title, payout)
    /**
     * Five values fill the subtitle in the order give, requiredOrders, vehicles, durationInDays,
     * payout. Every argument is a String, so the compiler cannot catch two arguments passed in the
     * wrong order.
     */
    fun campaignSubtitle(give: String, requiredOrders: String, vehicles: String, durationInDays: String, payout: String) =
        text(R.string.referrals_campaign_subtitle, give, requiredOrders, vehicles, durationInDays, payout)
    fun inactiveTitle(payout: String) = text(R.string.referrals_inactive_title, payout)
    fun inactiveSubtitle(vehicles: String) = text(R.string.referrals_inactive_subtitle, vehicles)

    /**
     * The two progressTitle overloads read different resources: this one reads referrals_progress,
     * and the one with a payout reads referrals_progress_title. Choosing the overload therefore
     * chooses the text.
     */
    fun progressTitle() = text(R.string.referrals_progress)
    fun progressTitle(payout: String) = text(R.string.referrals_progress_title, payout)
    /**
     * This text has no payout placeholder, so callers can use it when there is no payout to show.
     */
    fun progressTitleDefault() = text(R.string.referrals_progress_title_default)
    fun progressSubtitle(requiredOrders: String, limitDate: String, payout: String) =
        text(R.string.referrals_progress_subtitle, requiredOrders, limitDate, payout)
    fun progressFooter() = text(R.string.referrals_progress_footer)
    /**
     * realizedOrders goes into the first placeholder and requiredOrders into the second, for
     * example "3" and "5".
     */
    fun progressCount(realizedOrders: String, requiredOrders: String) =
        text(R.string.referrals_progress_count, realizedOrders, requiredOrders)
    fun progressSchedule(vehicleConditions: String) = text(R.string.referrals_progress_schedule, vehicleConditions)
    fun progressVehicles(limitDate: String) = text(R.string.referrals_progress_vehicles, limitDate)

    fun conjunction() = text(R.string.referrals_conjunction)
    fun neitherLabel() = text(R.string.referrals_vehicle_neither)
    fun bicycleLabel() = text(R.string.copy_bikes)
    fun motorbikeLabel() = text(R.string.copy_motorcycles)
    fun carLabel() = text(R.string.copy_cars)
    fun otherLabel() = text(R.string.referrals_vehicle_other)
}
