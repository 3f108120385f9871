/*
 * Builds the profile menu as an ordered list of nullable items: auto-acceptance, referral,
 * performance, account, an optional spacer, help, sign-out and terms. Each create function checks
 * feature fields on the profile view model, RemoteConfig strings or a stored preference. When its
 * condition fails, it returns null or an empty list, so consumers must handle null entries. Titles
 * and icons are resolved from the context during the build. The pending-label flag is the only
 * mutable state and is read while the payments item is built, so setShowPendingLabels must run
 * before buildItems to take effect.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.URLSpan
import androidx.core.text.inSpans
import com.valvavan.rennenia.controllers.optIn.OptInFlowController
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.storekeeper.R

class ProfileMenuBuilder(
    private val context: Context,
    private val profileViewModel: CourierProfileViewModel,
    private val prefsManager: PrefsManager,
    private val optInFlowController: OptInFlowController
) {
    /**
     * Read during buildItems by createPaymentsItem; changing it later leaves lists that were
     * already built unchanged.
     */
    private var showPendingLabels: Boolean = false

    /**
     * The order of these calls fixes the list order; null entries from disabled features stay in
     * the list.
     */
    fun buildItems(): List<MenuItemWithSubItems?> {
        val itemsList = mutableListOf<MenuItemWithSubItems?>()

        itemsList.add(createAutoAcceptanceItem())
        itemsList.add(createReferralItem())
        itemsList.addAll(createPerformanceSection())
        itemsList.addAll(createAccountSection())
        addOptInItem(itemsList)
        itemsList.addAll(createHelpSection())
        itemsList.add(createSignOutItem())
        itemsList.add(createTermsItem())

        return itemsList.toList()
    }

    private fun addOptInItem(itemsList: MutableList<MenuItemWithSubItems?>) {
        // When preference orders exist, a type-39 spacer is inserted between the account and help
        // blocks; otherwise nothing is added.
        if (optInFlowController.hasPreferenceOrders()) {
            itemsList.add(createSpacerItem())
        }
    }

    private fun createAutoAcceptanceItem() =
        if(!profileViewModel.isFieldPresent("hide_toggle_auto_acceptance_menu") &&
            profileViewModel.isManagerReady()) {
            MenuItemWithSubItems(title = "", type = 37)
        } else {
            null
        }

    /**
     * Every category header uses type 21; only the title differs.
     */
    private fun createCategoryItem(categoryRes: Int) =
        MenuItemWithSubItems(
            title = context.getString(categoryRes),
            type = 21
        )

    private fun createDailyEarningItem() =
        ProfileSubMenuItem(
            title = context.getString(R.string.daily_earning),
            type = 33
        )

    /**
     * Type-19 blank item, used only in the help block; separate from the type-39 spacer.
     */
    private fun createEmptySpacerItem() =
        MenuItemWithSubItems(
            title = "",
            type = 19
        )

    /**
     * Help block: header, blank item, support group, then the emergency group, which may be null.
     */
    private fun createHelpSection() = listOf(
        createCategoryItem(R.string.chat_detail_help),
        createEmptySpacerItem(),
        createSupportSection(),
        createEmergencySection()
    )

    /**
     * Returns an empty list instead of nulls when the flag is off, so addAll adds nothing.
     */
    private fun createPerformanceSection() =
        if (profileViewModel.isFieldPresent("show_new_performance_system")) {
            listOf(
                createCategoryItem(R.string.profile_category_how_do_i_go),
                createMetricsItem()
            )
        } else {
            emptyList()
        }

    private fun createMetricsItem() =
        if (profileViewModel.isFieldPresent("show_new_performance_system")) {
            MenuItemWithSubItems(
                title = context.getString(R.string.metrics_name_menu),
                icon = context.getDrawableOrNull(R.drawable.ic_metrics_menu),
                type = 17
            )
        } else {
            null
        }

    /**
     * Always seven slots: header, profile and payments are always present, while bookings, skills,
     * notifications and bags are null when their conditions fail.
     */
    private fun createAccountSection() = listOf(
        createCategoryItem(R.string.profile_category_my_account),
        createViewProfileItem(),
        createPaymentsItem(),
        createMyBookingsItem(),
        createSkillsItem(),
        createNotificationsItem(),
        createBagsItem()
    )

    private fun createMyBookingsItem() =
        if (profileViewModel.isDeliveryEnabled() && !profileViewModel.isSignedIn()) {
            MenuItemWithSubItems(
                title = context.getString(R.string.menu_profile_my_bookings),
                icon = context.getDrawableOrNull(R.drawable.ic_my_bookings),
                type = 28
            )
        } else {
            null
        }

    private fun createViewProfileItem() =
        MenuItemWithSubItems(
            title = context.getString(R.string.view_profile),
            icon = context.getDrawableOrNull(R.drawable.ic_profile_menu),
            type = 22
        )

    private fun createNotificationsItem() =
        if (profileViewModel.isFieldPresent("notifications_center")) {
            MenuItemWithSubItems(
                title = context.getString(R.string.notifications_center),
                icon = context.getDrawableOrNull(R.drawable.ic_bell),
                type = 13
            )
        } else {
            null
        }

    private fun createPaymentsItem(): MenuItemWithSubItems {
        // Five fixed entries in this order: finances (9), pay debt (8), incentives (5), daily
        // earning (33), payments calendar (38).
        val subItems = listOf(
            ProfileSubMenuItem(
                title = context.getString(R.string.menu_profile_finances),
                type = 9
            ),
            ProfileSubMenuItem(
                title = context.getString(R.string.copy_pay_debt),
                type = 8,
                label = if (showPendingLabels) context.getString(R.string.menu_profile_finances_pending_label) else null
            ),
            createIncentivesItem(),
            createDailyEarningItem(),
            ProfileSubMenuItem(
                title = context.getString(R.string.menu_profile_payments_calendar),
                type = 38
            )
        )

        return MenuItemWithSubItems(
            title = context.getString(R.string.menu_profile_payments_support),
            subItems = subItems,
            icon = context.getDrawableOrNull(R.drawable.ic_money_bill_sign),
            label = if (showPendingLabels) "" else null
        )
    }

    private fun createSpacerItem() =
        MenuItemWithSubItems(
            title = "",
            type = 39
        )

    private fun createIncentivesItem() =
        ProfileSubMenuItem(
            title = context.getString(R.string.incentives_title),
            type = 5
        )

    private fun createBagsItem() =
        if (profileViewModel.isFieldPresent("turn_on_valvavan_bags")) {
            MenuItemWithSubItems(
                title = context.getString(R.string.copy_bags),
                icon = context.getDrawableOrNull(R.drawable.ic_bag_shop)?.tintDrawableRes(
                    context,
                    R.color.blue_gray
                ),
                type = 35
            )
        } else {
            null
        }

    private fun createReferralItem() =
        MenuItemWithSubItems(
            title = context.getString(R.string.profile_referral),
            icon = context.getDrawableOrNull(R.drawable.ic_like)
                ?.tintDrawableRes(context, R.color.black)
                ?.rasterizeToSize(
                    context,
                    widthRes = R.dimen.spacing_xxxlarge,
                    heightRes = R.dimen.spacing_xxxlarge
                ),

            type = 1
        )

    private fun createEmergencySection(): MenuItemWithSubItems? {
        val subItems = mutableListOf<ProfileSubMenuItem>()

        // Each emergency entry is added only when its RemoteConfig string is neither null nor
        // empty.
        val valvavanEmergencyCall = RemoteConfig.getString("valvavan_emergency_call")
        if (!valvavanEmergencyCall.isNullOrEmpty()) {
            subItems.add(
                ProfileSubMenuItem(
                    title = context.getString(R.string.profile_call_valvavan_emergency),
                    type = 11
                )
            )
        }

        val emergencyCall = RemoteConfig.getString("emergency_call")
        if (!emergencyCall.isNullOrEmpty()) {
            subItems.add(
                ProfileSubMenuItem(
                    title = context.getString(R.string.profile_call_emergency),
                    type = 12
                )
            )
        }

        // With neither number configured, the whole group is null instead of an empty parent.
        return if (subItems.isNotEmpty()) {
            MenuItemWithSubItems(
                title = context.getString(R.string.menu_emergency_support),
                subItems = subItems,
                icon = context.getDrawableOrNull(R.drawable.ic_help_sos)
            )
        } else {
            null
        }
    }

    /**
     * Sign-out (type 4) is the only item here built with showDivider set to false.
     */
    private fun createSignOutItem() =
        MenuItemWithSubItems(
            title = context.getString(R.string.profile_sign_out),
            type = 4,
            icon = context.getDrawableOrNull(R.drawable.ic_new_sign_out),
            showDivider = false
        )

    private fun createSkillsItem() =
        if (profileViewModel.isFieldPresent("skills_model")) {
            MenuItemWithSubItems(
                title = context.getString(R.string.skills_model),
                icon = context.getDrawableOrNull(R.drawable.ic_learning),
                type = 14
            )
        } else {
            null
        }

    private fun createSupportSection(): MenuItemWithSubItems {
        val subItems = mutableListOf<ProfileSubMenuItem>()

        // Help center (type 2) is added only when isSignedIn is false. Benefits (type 3) is always
        // added, so this group is never empty.
        if (!profileViewModel.isSignedIn()) {
            subItems.add(
                ProfileSubMenuItem(
                    title = context.getString(R.string.menu_profile_help_center),
                    type = 2
                )
            )
        }

        subItems.add(
            ProfileSubMenuItem(
                title = context.getString(R.string.profile_benefits_with_valvavan),
                type = 3
            )
        )

        return MenuItemWithSubItems(
            title = context.getString(R.string.menu_profile_support),
            subItems = subItems,
            icon = context.getDrawableOrNull(R.drawable.ic_help_support)
                ?.tintDrawableRes(context, R.color.black)
        )
    }

    private fun createTermsText() =
        with(context) {
            // The stored value is compared with "ar" ignoring case; any other value selects the
            // general terms string.
            val country = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
            val textId = if (country.equals("ar", true)) {
                R.string.profile_data_protection_message
            } else {
                R.string.activate_terms_conditions
            }
            // highlightRegex receives the read-more text as both the text and the pattern, plus a
            // URLSpan whose URL is that same text.
            val readMore  = context.getString(R.string.notification_button_read_more).let {
                it.highlightRegex(it, URLSpan(it))
            }

            // Title and body use absolute font sizes taken from the dimension resources
            SpannableStringBuilder()
                .inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                    // Heading line of the terms block, ended by a newline.
                    append(getString(R.string.profile_term_and_cond)).appendLine()
                }
                .inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_caption2))) {
                    // Body: chosen terms text, newline, read-more link, newline, so the result
                    // ends with a line break.
                    append(getString(textId)).appendLine().append(readMore).appendLine()
                }
        }

    /**
     * Type-18 item whose title is the styled CharSequence, not a plain string.
     */
    private fun createTermsItem() =
        MenuItemWithSubItems(
            title = createTermsText(),
            type = 18
        )

    /**
     * Affects only builds that start after this call.
     */
    fun setShowPendingLabels(showPendingLabels: Boolean) {
        this.showPendingLabels = showPendingLabels
    }
}
