/*
 * Turns an incoming deep link into something the app can open, keyed by the link's identifier
 * string. Each enum entry pairs that identifier with a resolver lambda that takes the parsed Uri
 * and a DeepLinkViewModel. Most resolvers return a StartActivityModel for an activity class,
 * sometimes with extras read from the link's query parameters. Others return the result of a
 * helper, a dialog or a country data value. Many choose between two destinations using the view
 * model's beta flags or split experiments, and toUrl goes the other way, building a link string
 * from an entry's identifier.
 */
package com.valvavan.rennenia.enums

import android.content.Context
import android.net.Uri
import com.valvavan.base.models.StartActivityModel
import com.valvavan.gpsstatus.GPSStatusActivity
import com.valvavan.rennenia.resolver.getEmergencyCallDialog
import com.valvavan.rennenia.ui.activities.DebtPaymentActivity
import com.valvavan.rennenia.ui.activities.NotificationsCenterActivity
import com.valvavan.rennenia.ui.activities.OrderHistoryActivity
import com.valvavan.rennenia.ui.activities.emergency.EmergencyContactActivity
import com.valvavan.rennenia.ui.activities.onBoarding.BasicTrainingActivity
import com.valvavan.rennenia.ui.activities.onBoarding.SplashActivity
import com.valvavan.rennenia.ui.activities.referrals.ContactsActivity
import com.valvavan.rennenia.ui.activities.referrals.InvitatedReferralsProgressActivity
import com.valvavan.rennenia.ui.activities.referrals.ReferralCampaignActivity
import com.valvavan.rennenia.ui.activities.referrals.ReferralProgressActivity
import com.valvavan.rennenia.ui.activities.referrals.ReferralsEarningDetailsActivity
import com.valvavan.rennenia.ui.activities.skills.SkillsActivity
import com.valvavan.rennenia.ui.activities.slots.SlotsActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.ui.activities.user.profile.BagActivity
import com.valvavan.rennenia.ui.activities.user.profile.ProfitAccountActivity
import com.valvavan.rennenia.ui.activities.user.profile.PurchaseCardActivity
import com.rennenia.earnings.ui.finances.FinanceSummaryActivity
import com.rennenia.earnings.ui.incentive.IncentivesActivity
import com.rennenia.earnings.ui.newFinances.activity.NewFinancesActivity
import com.rennenia.earnings.ui.payments.NewPayDebtActivity
import com.valvavan.storekeeper.R
import unnamed.CoreDebtPaymentExperiment
import unnamed.CountryDataManager
import unnamed.DeepLinkViewModel
import unnamed.FinanceScreenExperiment
import unnamed.booleanOrFalse
import unnamed.homeMapModel
import unnamed.taxOrHomeModel
import unnamed.performanceSystemModel
import unnamed.profileModel
import unnamed.notificationSettingsModel
import unnamed.referralsWithSyncModel
import unnamed.referralsModel
import unnamed.homeOrStartModel
import unnamed.bikeRegistrationModel
import unnamed.webViewActivity

/**
 * The resolver is typed to return Any?, so a caller gets back values of several kinds and must
 * tell them apart. Entries that pass an activity class to StartActivityModel need nothing from the
 * view model, while flag-dependent entries read it on every call.
 */
enum class DeepLink(val goToId: String, val resolver: (Uri, DeepLinkViewModel) -> Any?) {

    /**
     * ACTIVATE, ZONE_MAP and CHANGE_PAYMENT_METHOD share this resolver: they ignore both arguments
     * and return homeMapModel().
     */
    ACTIVATE("activate", {_, _ -> homeMapModel()}),

    LOGIN("login", {_, _ -> StartActivityModel(SplashActivity::class.java)}),

    /**
     * A missing "tab" parameter becomes an empty string, so the "tab" extra is present even
     * without it; for example "?tab=weekly" passes "weekly".
     */
    PROMOTION_AVAILABLE("promotions", {deepLink, _ -> StartActivityModel(IncentivesActivity::class.java, mapOf(Pair("tab", deepLink.getQueryParameter("tab") ?: "")))}),

    /**
     * The safe-call chain gives null when the experiment or its flag is absent, and that nullable
     * value goes through booleanOrFalse. The result picks DebtPaymentActivity or
     * NewPayDebtActivity.
     */
    DEBT_PAYMENT("debt_payment", {_, viewModel -> StartActivityModel(if (viewModel.profileManager.split.getExperiment("core_debt_payment", CoreDebtPaymentExperiment::class.java)?.enableCoreDebtPayment.booleanOrFalse()) DebtPaymentActivity::class.java else NewPayDebtActivity::class.java)}),

    MY_FINANCES("my_finances", {_, viewModel ->
        val isNewFinanceScreen = viewModel.profileManager.split.getExperiment("earnings_finance_experiment", FinanceScreenExperiment::class.java)?.newScreenPayments.booleanOrFalse()
        if (isNewFinanceScreen)
            StartActivityModel(NewFinancesActivity::class.java)
        else
            StartActivityModel(FinanceSummaryActivity::class.java)
    }),

    REFERRAL_INVITATED("referrals_your_invited_friends", { deepLink, viewModel ->
        if (viewModel.profileManager.isBetaEnabled("show_referral_campaigns")) {
            val status = deepLink.getQueryParameter("status")
            val type = deepLink.getQueryParameter("type")
            // Branch order matters. "status=list" with no type opens
            // InvitatedReferralsProgressActivity. "status=finished&type=paid" skips the first
            // branch because type is not blank, and opens ReferralsEarningDetailsActivity. A null
            // status never matches the list, so "type=other" alone falls to the home map.
            when {
                status in listOf("finished", "list") && type.isNullOrBlank() -> StartActivityModel(InvitatedReferralsProgressActivity::class.java)
                type == "paid" || type == "pending_payment" || type == "not_paid" -> StartActivityModel(ReferralsEarningDetailsActivity::class.java)
                else -> homeMapModel()
            }
        } else {
            homeMapModel()
        }
    }),

    /**
     * The literal "DEEPLINK" is passed as a source value here and again in REFERRALS and
     * PERFORMANCE_METRICS.
     */
    REFERRALS_PLAN_SELECTOR("referrals_plan_selector", {_, _ -> referralsModel("DEEPLINK")}),

    /**
     * The StartActivityModel is built before homeOrStartModel is called, whatever the flag's
     * value; the flag and that model are handed over together.
     */
    PLANS_AVAILABLE("referrals_plans_in_your_city", {_, viewModel -> homeOrStartModel(viewModel.profileManager.isBetaEnabled("show_referral_campaigns"), StartActivityModel(ReferralCampaignActivity::class.java))}),

    IM_REFERRED_MY_PROGRESS("referrals_im_referred_my_progress", {_, viewModel ->  homeOrStartModel(viewModel.profileManager.isBetaEnabled("show_referral_campaigns"), StartActivityModel(ReferralProgressActivity::class.java))}),

    CONTACT_REFERRALS("referrals_invite_my_friends", {_, _ -> StartActivityModel(ContactsActivity::class.java)}),

    ZONE_MAP("zonesmap", {_, _ ->  homeMapModel()}),

    GPS_STATUS("gps_status", {_, _ -> StartActivityModel(GPSStatusActivity::class.java)}),

    NOTIFICATIONS("notifications", {_, _ ->  notificationSettingsModel()}),

    GENERAL_REQUESTS("general_requests", {_, _ ->  StartActivityModel(NoLiveSupportActivity::class.java)}),

    MY_HISTORY_ORDER("canceled_orders", {_, _ ->  StartActivityModel(OrderHistoryActivity::class.java)}),

    /**
     * Reads two separate beta flags, "new_referrals_flow" and "feature_referrals_sync", and passes
     * both to referralsWithSyncModel alongside the source value.
     */
    REFERRALS("referrals", {_, viewModel ->  referralsWithSyncModel("DEEPLINK", viewModel.profileManager.isBetaEnabled("new_referrals_flow"), viewModel.profileManager.isBetaEnabled("feature_referrals_sync"))}),

    /**
     * The dialog callback receives whether the call button was tapped. Nothing is read from the link.
     */
    EMERGENCY_LINE_VALVAVAN("emergency_line_valvavan", {_, viewModel ->
        getEmergencyCallDialog { called ->
            viewModel.analyticsManager.trackEmergencyLine(called)
            // Closes the view only after the outcome has been sent to analytics.
            viewModel.closeView()
        }
    }),

    /**
     * Unlike most entries, this returns the value CountryDataManager holds for "emergency_call",
     * not an activity model.
     */
    EMERGENCY_LINE_NATIONAL("emergency_line_national", {_, _ ->  CountryDataManager.get("emergency_call")}),

    /**
     * Passes "" as the fallback argument when looking up the country-specific address for the web
     * view.
     */
    HOW_TO_BE_A_GOOD_VALVAVAN("how_to_be_a_good_valvavan", {_, _ ->  webViewActivity(CountryDataManager.get("url_how_to_be_good_rt", ""))}),

    NOTIFICATIONS_CENTER("notification_center", {_, viewModel ->  homeOrStartModel(viewModel.profileManager.isBetaEnabled("notifications_center"), StartActivityModel(NotificationsCenterActivity::class.java))}),

    EMERGENCY_CONTACT("emergency_contact", {_, _ ->  StartActivityModel(EmergencyContactActivity::class.java)}),

    MY_PROFILE("my_profile", {_, viewModel -> profileModel(viewModel.profileManager.isBetaEnabled("show_new_profile_view"))}),

    DELIVERY_KIT("delivery_kit", {_, _ ->  StartActivityModel(BagActivity::class.java)}),

    CHANGE_PAYMENT_METHOD("change_payment_method", {_, _ ->  homeMapModel()}),

    SKILLS("skills", {_, _ ->  StartActivityModel(SkillsActivity::class.java)}),

    /**
     * The same "show_new_performance_system" flag is read twice: once for homeOrStartModel and
     * once as an argument to performanceSystemModel.
     */
    PERFORMANCE_METRICS("performance_metrics", {_, viewModel ->  homeOrStartModel(viewModel.profileManager.isBetaEnabled("show_new_performance_system"), performanceSystemModel(viewModel.profileManager.isBetaEnabled("show_new_performance_system"), "DEEPLINK"))}),

    /**
     * The flag is negated, so enabling "turn_off_tax_view" passes false to taxOrHomeModel. This
     * identifier uses a hyphen where the others use underscores.
     */
    TAX_ID("tax-id", { _, viewModel ->
            taxOrHomeModel(!viewModel.profileManager.isBetaEnabled("turn_off_tax_view"))
    }),

    /**
     * Gated by isSplitBookingEnabled() instead of a named beta flag.
     */
    SLOTS("slots", {_, viewModel ->  homeOrStartModel(viewModel.profileManager.isSplitBookingEnabled(), StartActivityModel(SlotsActivity::class.java))}),

    /**
     * If "article_id" is missing, the "ITEM_ID" extra maps to null. GENERAL_REQUESTS opens the
     * same activity with no extras.
     */
    HELP_CENTER_ARTICLE("help_center", {uri, _ -> StartActivityModel(NoLiveSupportActivity::class.java, mapOf("ITEM_ID" to uri.getQueryParameter("article_id")))}),

    BASIC_TRAINING("basic_training", {_, _ -> StartActivityModel(BasicTrainingActivity::class.java)}),

    /**
     * A null profile makes the safe call yield null, which then goes through booleanOrFalse like
     * the experiment flags above.
     */
    BIKE_REGISTRATION("bike_registration", {_, viewModel ->  bikeRegistrationModel(viewModel.profileManager.profile?.canShowBikeStatus.booleanOrFalse())}),

    SHOPPING_CARD("shopping_card", { _, viewModel ->
        homeOrStartModel(viewModel.profileManager.isBetaEnabled("show_activation_card"), StartActivityModel(PurchaseCardActivity::class.java))
    }),

    /**
     * The semicolon ends the entry list so the enum can declare toUrl after it.
     */
    BANK_ACCOUNT("bank_account", {_, _ -> StartActivityModel(ProfitAccountActivity::class.java)});

    /**
     * Returns the deep link url
     */
    fun toUrl(context: Context): String = context.getString(R.string.goto_url_deeplink, context.getString(R.string.scheme_deeplink), context.getString(R.string.host_deeplink), goToId)

}
