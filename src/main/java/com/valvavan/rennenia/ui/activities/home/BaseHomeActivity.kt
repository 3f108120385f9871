/*
 * Base screen for the home activities: it turns the items from ProfileMenuBuilder into rows of a
 * drawer adapter, sends each row click to a screen, URL, dialog or view-model call, and reacts to
 * order, profile and permission events. Row views carry their menu type id as a tag, and onClick
 * maps that id to an action through the companion constants. The requestCode field is set in
 * onActivityResult and read in handleIncidentState, so the last returned result decides whether
 * the incident screen may open again. initProfileMenu must run before any loadMenuItems call,
 * including the rebuild that the opt-in subscription starts from onResume.
 */
package com.valvavan.rennenia.ui.activities.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.DialogParams
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.controllers.optIn.OptInFlowController
import com.valvavan.rennenia.enums.DeepLink
import com.valvavan.rennenia.resolver.getEmergencyCallDialog
import com.valvavan.rennenia.resolver.getProfileImageDialog
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.activities.DebtPaymentActivity
import com.valvavan.rennenia.ui.activities.NotificationsCenterActivity
import com.valvavan.rennenia.ui.activities.OrderHistoryActivity
import com.valvavan.rennenia.ui.activities.optInFlow.OptInFlowActivity
import com.valvavan.rennenia.ui.activities.profile.ActivateUserActivity
import com.valvavan.rennenia.ui.activities.rappibags.ValvavanBagsActivity
import com.valvavan.rennenia.ui.activities.slots.SlotsActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.ui.activities.user.profile.IncidentActivity
import com.valvavan.rennenia.ui.dialogs.order.MapDialog
import com.valvavan.rennenia.ui.itemsView.MenuItemView
import com.valvavan.rennenia.ui.itemsView.TextMenuItemView
import com.valvavan.rennenia.ui.itemsView.autoTake.ItemMenuAutoTake
import com.valvavan.rennenia.ui.itemsView.referred.ReferralProfileItem
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.viewModels.home.BaseHomeViewModel
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.rennenia.earnings.ui.dailyEarnings.DailyEarningsAnalyticsActivity
import com.rennenia.earnings.ui.finances.FinanceSummaryActivity
import com.rennenia.earnings.ui.incentive.IncentivesActivity
import com.rennenia.earnings.ui.newFinances.activity.NewFinancesActivity
import com.rennenia.earnings.ui.payments.NewPayDebtActivity
import com.valvavan.storekeeper.R
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BindableItem
import unnamed.CoreDebtPaymentExperiment
import unnamed.DeviceUtils
import unnamed.EmergencyContactHolder
import unnamed.ExpandableGroup
import unnamed.ExperimentProvider
import unnamed.FinanceScreenExperiment
import unnamed.ItemAdapter
import unnamed.ItemViewHolder
import unnamed.MenuItemWithSubItems
import unnamed.MenuPreferenceItem
import unnamed.NotificationViewModel
import unnamed.OrderAction
import unnamed.OrderDetail
import unnamed.MiuiPermissionHelper
import unnamed.PrefsManager
import unnamed.ProfileMenuBuilder
import unnamed.RemoteConfig
import unnamed.UserProfileStore
import unnamed.booleanOrFalse
import unnamed.dialPhone
import unnamed.emergencyContactModel
import unnamed.performanceSystemModel
import unnamed.profileModel
import unnamed.skillsModel
import unnamed.referralsWithSyncModel
import unnamed.webViewActivity

/**
 * Subclasses provide the view model, the drawer closing and page opening; this class owns the
 * drawer contents and the click routing.
 */
abstract class BaseHomeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned only in initProfileMenu; loadMenuItems reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var profileMenu: ProfileMenuBuilder
    protected lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * This and the next two fields are never assigned in this class, yet onCreate uses
     * profileViewModel right after inject(this), so they have to be filled by then.
     */
    lateinit var profileViewModel: CourierProfileViewModel
    lateinit var prefsManager: PrefsManager
    lateinit var optInFlowController: OptInFlowController
    /**
     * One instance is built per activity and reused: every menu rebuild adds this same object
     * again after rebinding it to the new auto-take menu item.
     */
    lateinit var itemMenuAutoTake: ItemMenuAutoTake

    /**
     * Subclasses supply the model; a "updateSoyValvavanHome" broadcast casts it to HomeMapViewModel,
     * so any subclass that can receive that broadcast must supply one.
     */
    abstract val homeViewModel: BaseHomeViewModel
    /**
     * Cleared and refilled by loadMenuItems; updateItemEmergencyContact scans its positions to
     * refresh the emergency contact row.
     */
    protected val drawerAdapter: ItemAdapter<ItemViewHolder> =
        ItemAdapter()
    /**
     * Holds the code of the last result delivered to onActivityResult, starting at 0, so
     * handleIncidentState can tell whether the incident screen was the one that just returned.
     */
    private var requestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before refreshProfile because profileViewModel is lateinit and would
        // throw if read first.
        buildAppComponent().inject(this)
        profileViewModel.refreshProfile()
        setNotificationHandler(
            ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[NotificationViewModel::class.java],
        )
        // Built last, after injection, passing the activity as both context and click listener so
        // its clicks also reach onClick.
        itemMenuAutoTake = ItemMenuAutoTake(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the readiness flag set in onResume; onPause does not reset it, so it stays true
        // while the activity is paused but alive.
        ValvavanApplication.instance.setReady(false)
    }

    override fun onResume() {
        super.onResume()
        ValvavanApplication.instance.setReady(true)
        // Both permission checks run on each resume, so returning from the settings screen
        // re-checks whether the user granted access.
        checkOverlayPermission()
        checkLocationPermissions()
        // Runs on every resume and adds the new streams to the shared subscriptions container.
        subscribeToViewModels()
    }

    /**
     * Updates the emergency contact row with a partial rebind, without rebuilding the whole menu.
     */
    private fun updateItemEmergencyContact(hasEmergencyContact: Boolean) {
        for (i in 0 until drawerAdapter.itemCount) {
            drawerAdapter.getItem(i).let {
                if (it is EmergencyContactHolder) {
                    it.setHighlighted(hasEmergencyContact)
                    val selPayload = it.isHighlighted()
                    // The payload is the state read back from the holder after setting it, and it
                    // goes with notifyItemChanged so the row can update without a full rebind.
                    drawerAdapter.notifyItemChanged(i, selPayload)
                }
            }
        }
    }

    // Menu views carry their menu type id as the view tag.
    override fun onClick(view: View) {
        // A clicked view whose tag is not an Int throws ClassCastException here; ids with no
        // branch fall through to the else branch and do nothing.
        when (view.tag as Int) {
            // The "MENU" source and the two profile field checks go into the referral launch
            // model.
            ReferredsType -> launchActivityWithResult(
                referralsWithSyncModel(
                    "MENU",
                    profileViewModel.isFieldPresent("new_referrals_flow"),
                    profileViewModel.isFieldPresent("feature_referrals_sync"),
                ),
            )

            GoToHelpSupport -> launchActivityWithResult(
                StartActivityModel(NoLiveSupportActivity::class.java),
            )

            GoHoowToBeRt -> openUrl(
                RemoteConfig.getString("url_how_to_be_good_rt", ""),
            )

            LogoutMenuType -> profileViewModel.logout()

            Incentives ->
                launchActivityWithResult(
                    StartActivityModel(IncentivesActivity::class.java),
                )

            OrderHistory -> {
                launchActivityWithResult(
                    StartActivityModel(OrderHistoryActivity::class.java),
                )
            }

            // The experiment picks the screen: with no experiment or a null flag,
            // isDebtPaymentEnabled gives false and NewPayDebtActivity opens.
            PayDebtMenuType -> {
                val modelDebt =
                    StartActivityModel(
                        if (isDebtPaymentEnabled()) DebtPaymentActivity::class.java else NewPayDebtActivity::class.java,
                    )
                launchActivityWithResult(modelDebt)
            }

            // Same pattern as the debt row: a missing finance experiment gives false and
            // FinanceSummaryActivity opens.
            FinanceMenuType -> {
                val model =
                    StartActivityModel(
                        if (isNewFinancesEnabled()) {
                            NewFinancesActivity::class.java
                        } else {
                            FinanceSummaryActivity::class.java
                        },
                    )
                launchActivityWithResult(model)
            }

            EmergencyLineType -> showEmergencyLineDialog()
            // The number comes from remote config at click time, not from the menu item.
            EmergencyCallType -> dialPhone(RemoteConfig.getString("emergency_call"))

            NotificationType -> launchActivityWithResult(
                StartActivityModel(
                    NotificationsCenterActivity::class.java,
                ),
            )

            EmergencyContactType ->
                launchActivityWithResult(
                    emergencyContactModel(
                        profileViewModel.isFieldPresent("component_emergency_contact"),
                    ),
                )

            TermsAndConditionsType -> {
                openUrl(
                    RemoteConfig.getString(
                        "terms_and_conditions_sk",
                        getString(R.string.url_terms_and_condition),
                    ),
                )
            }

            // Menu type 14 is the skills row (ProfileMenuBuilder.createSkillsItem).
            SlotpassHelpType -> {
                launchActivityWithResult(
                    skillsModel(),
                )
            }

            DailyEarningsMenuType -> launchActivityWithResult(
                StartActivityModel(
                    DailyEarningsAnalyticsActivity::class.java,
                ),
            )

            BlogType -> {
                val blogUrl =
                    RemoteConfig.getString(
                        "earnings_payments_calendar_url",
                        getString(R.string.blog_soyrappi_url),
                    )
                openUrl(blogUrl)
            }

            PerformanceSystemType ->
                launchActivityWithResult(
                    performanceSystemModel(
                        profileViewModel.isFieldPresent("show_new_performance_system"),
                        "MENU",
                    ),
                )

            ValvavanBagsMenuType -> launchActivityWithResult(StartActivityModel(ValvavanBagsActivity::class.java))

            // The SOURCE parameter tells SlotsActivity that it was opened from the drawer.
            SlotsMenuType -> {
                val modelSlots = StartActivityModel(SlotsActivity::class.java)
                modelSlots.addParam("SOURCE", "MENU")
                launchActivityWithResult(modelSlots)
            }

            ProfileMenuType -> {
                launchActivityWithResult(profileModel(profileViewModel.isFieldPresent("show_new_profile_view")))
            }

            OptInFlowMenuType -> {
                val model = StartActivityModel(OptInFlowActivity::class.java)
                // FLAG_ACTIVITY_NO_HISTORY keeps the opt-in screen out of the task stack, so it is
                // gone once the user leaves it.
                model.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                launchActivityWithResult(model)
            }

            else -> Unit
        }
    }

    /**
     * Subclasses call this once the injected fields are ready; it builds the menu source and fills
     * the adapter right away.
     */
    protected fun initProfileMenu() {
        profileMenu = ProfileMenuBuilder(this, profileViewModel, prefsManager, optInFlowController)
        loadMenuItems()
    }

    protected abstract fun closeProfileMenu()

    abstract fun openPage(urlPageRT: String?)

    /**
     * Clearing first makes each call a full rebuild, so repeated calls never duplicate rows; null
     * entries from buildItems are dropped.
     */
    protected fun loadMenuItems() {
        drawerAdapter.clear()
        profileMenu.buildItems().filterNotNull().forEach { addMenuItem(it) }
    }

    /**
     * Order actions and the disabled state are observed only for BaseHomeViewModel; observing
     * LiveData with the activity as owner ties both observers to its lifecycle.
     */
    override fun subscribeViewModel(
        viewModel: GeneralViewModel,
        binding: View?,
    ) {
        super.subscribeViewModel(viewModel, binding)
        if (viewModel is BaseHomeViewModel) {
            with(viewModel) {
                getOrderActions().observe(this@BaseHomeActivity, this@BaseHomeActivity::handleOrderEvent)
                getDisabledState().observe(this@BaseHomeActivity) {
                    // Only the first member of the disabled-state pair decides whether the
                    // incident screen opens.
                    handleIncidentState(it.first)
                }
            }
        }
    }

    /**
     * All four streams go into the activity's subscriptions container; the opt-in stream switches
     * to the main thread because it rebuilds adapter rows.
     */
    private fun subscribeToViewModels() {
        val subscriptions = subscriptions
        subscriptions.addAll(
            // The opt-in row needs the preference orders: the menu is rebuilt once they are read.
            optInFlowController.getPreferenceOrders2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadMenuItems() }, {}),
            profileViewModel.observeLoading().subscribe { isLoading ->
                showLoading(isLoading)
            },
            profileViewModel.observeHasEmergencyContact().subscribe { hasEmergencyContact ->
                updateItemEmergencyContact(hasEmergencyContact)
            },
            profileViewModel.observeStatus().subscribe { baseStatus ->
                handleProfileState(baseStatus)
            },
        )
    }

    // Toggles the fragment: removes it when already shown, adds it otherwise.
    protected open fun showFragment(model: AddFragmentModel) {
        model.fragment.let { fragment ->
            val fragmentExists =
                supportFragmentManager.findFragmentByTag(
                    fragment.name,
                )
            // A fragment found by tag but not added counts as absent and goes to the add branch.
            if (fragmentExists != null && fragmentExists.isAdded) {
                supportFragmentManager
                    .beginTransaction()
                    .remove(fragmentExists)
                    .commit()
            } else {
                // The screen on top of the back stack goes first, so the pop does not take back the add.
                supportFragmentManager.popBackStack()
                addFragmentFromModel(model)
            }
        }
    }

    /**
     * An item with sub items always becomes an expandable group, whatever its type; only flat
     * items go through the type switch.
     */
    private fun addMenuItem(menuItem: MenuItemWithSubItems) {
        if (menuItem.hasSubItems()) {
            drawerAdapter.add(buildMenuGroup(menuItem))
            return
        }

        addMenuItemByType(menuItem)
    }

    /**
     * The parent row is the group header and each sub item becomes a child; null subItems leave a
     * header with no children.
     */
    private fun buildMenuGroup(menuItem: MenuItemWithSubItems): ExpandableGroup {
        val expandableGroup = ExpandableGroup(MenuItemView(menuItem, this))
        menuItem.subItems?.forEach {
            expandableGroup.add(MenuItemView(it, this))
        }
        return expandableGroup
    }

    /**
     * Most types get a plain MenuItemView; only the listed types get special row classes.
     */
    private fun addMenuItemByType(menuItem: MenuItemWithSubItems) {
        val adapter: BindableItem<*> =
            when (menuItem.type) {
                ReferredsType -> ReferralProfileItem(menuItem, this)
                EmergencyContactType -> createToggleItem(menuItem)
                OptInFlowMenuType -> createSpecialItem(menuItem)
                // The shared auto-take item is rebound to the new menu item, so it never stays
                // tied to an earlier menu model.
                AutoTakeMenuType ->
                    itemMenuAutoTake.apply {
                        setDataBindingComponent(menuItem)
                    }

                TermsAndConditionsType,
                TextMenuType,
                -> TextMenuItemView(menuItem, this)

                else -> MenuItemView(menuItem, this)
            }

        drawerAdapter.add(adapter)
    }

    private fun createSpecialItem(menuItem: MenuItemWithSubItems): MenuPreferenceItem =
        MenuPreferenceItem(menuItem, this)

    /**
     * The starting highlight is the subject's current value, with null read as false; later
     * changes come through updateItemEmergencyContact.
     */
    private fun createToggleItem(menuItem: MenuItemWithSubItems): EmergencyContactHolder =
        EmergencyContactHolder(
            menuItem,
            this,
            profileViewModel.getHasEmergencyContactSubject().value.booleanOrFalse(),
        )

    private fun handleOrderEvent(event: OrderAction) {
        when (event) {
            // Raised by the route text of an available order.
            is OrderAction.CancelOrder -> showMapDialog(event.orderDetail)
            // The order list refreshes itself after these.
            is OrderAction.OpenOrder, is OrderAction.OrderTaken -> Unit
        }
    }

    private fun showMapDialog(orderDetail: OrderDetail) {
        showDialog(MapDialog.Factory.create(orderDetail))
    }

    private fun checkLocationPermissions() {
        requestLocationPermissions()
    }

    /**
     * A missing experiment or a null newScreenPayments both give false, so the older finance
     * screen is the default.
     */
    private fun isNewFinancesEnabled(): Boolean {
        val newFinancesExperiment =
            profileViewModel.getSplitController().getExperiment(
                "earnings_finance_experiment",
                FinanceScreenExperiment::class.java,
            )
        return newFinancesExperiment?.newScreenPayments.booleanOrFalse()
    }

    /**
     * Same rule as the finance check: false unless the experiment exists and enableCoreDebtPayment
     * is true.
     */
    private fun isDebtPaymentEnabled(): Boolean {
        val newDebtPaymentExperiment =
            profileViewModel.getSplitController().getExperiment(
                "core_debt_payment",
                CoreDebtPaymentExperiment::class.java,
            )
        return newDebtPaymentExperiment?.enableCoreDebtPayment.booleanOrFalse()
    }

    /**
     * Every external URL in the menu opens in an in-app web view screen through the shared
     * launcher.
     */
    private fun openUrl(url: String) {
        launchActivityWithResult(
            webViewActivity(url),
        )
    }

    private fun checkOverlayPermission() {
        // The overlay permission check only exists from API 23 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(baseContext)) {
                requestDrawOverlayPermission()
            }
        }
    }

    /**
     * When DeviceUtils and MiuiPermissionHelper report the special case, the user is deactivated
     * and sent to the permission settings; otherwise an analytics event is logged and the
     * explanation dialog shows.
     */
    private fun requestDrawOverlayPermission() {
        if (DeviceUtils.isXiaomiDevice() && !MiuiPermissionHelper.isGranted(this)) {
            homeViewModel.deactivateUser()
            openPermissionSettings()
        } else {
            analyticsManager.registerEvent("APPEAR_ON_TOP_SCREEN")
            showOverlayPermissionDialog()
        }
    }

    /**
     * The dialog cannot be dismissed and has only a positive button, so the user's only way out is
     * the settings screen.
     */
    private fun showOverlayPermissionDialog() {
        showAlertDialog(
            DialogParams(
                title = R.string.permissions_overlay_title,
                message = R.string.permissions_overlay_subtitle,
                icon = R.drawable.ic_floating_view,
                positiveText = R.string.copy_allow,
                positiveAction = {
                        _: DialogInterface?, _: Int ->
                    openOverlaySettings()
                },
                cancelable = false,
            ),
        )
    }

    /**
     * The package URI makes the system open this app's own overlay permission page.
     */
    private fun openOverlaySettings() {
        launchAction(
            StartActionModel(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                null,
                Uri.parse("package:$packageName"),
            ),
        )
    }

    private fun showEmergencyLineDialog() {
        // The dialog's callback value goes straight into setAnalyticsEnabled.
        showDialog(getEmergencyCallDialog { profileViewModel.setAnalyticsEnabled(it) })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Set before the switch, so any result, handled or not, replaces the code that
        // handleIncidentState checks. For example, after IncidentActivity returns the field holds
        // 2033 and a new disabled-state event does not reopen it until another result arrives.
        this.requestCode = requestCode
        when (requestCode) {
            OnRiceLineActivity ->
                if (resultCode == Activity.RESULT_CANCELED) {
                    homeViewModel.refreshOrders()
                }

            // The user is deactivated only when the tutorial is cancelled after UserProfileStore
            // already marks it as shown.
            TutorialActivity ->
                if (resultCode == Activity.RESULT_CANCELED &&
                    UserProfileStore.isTutorialShown()
                ) {
                    homeViewModel.deactivateUser()
                }

            UpdatePhoneOrEmail ->
                profileViewModel.refreshProfile()
        }
    }

    override fun resolveBroadcastResultCode(intent: Intent): Int {
        // Missing extras or type become an empty string and match no branch, and the superclass
        // still gets the intent.
        when (intent.extras?.getString("type").orEmpty()) {
            "ordersUpdate" ->
                homeViewModel.refreshOrders()

            "updateSoyValvavanHome" ->
                (homeViewModel as HomeMapViewModel).loadAppWidgets()
        }
        return super.resolveBroadcastResultCode(intent)
    }

    private fun handleIncidentState(enableIncidents: Boolean) {
        // Opens the incident screen when incidents are enabled, unless the last returned result
        // came from it, which keeps it from opening over and over.
        if (enableIncidents && requestCode != IncidentRequestCode) {
            launchActivityWithResult(
                StartActivityModel(IncidentActivity::class.java, requestCode = IncidentRequestCode),
            )
        }
    }

    protected fun checkActivateUser(isChecked: Boolean) {
        // Opens the activation screen only when the switch is off and the pending deep link is the
        // ACTIVATE one.
        if (!isChecked && isDeepLinkGoTo(DeepLink.ACTIVATE.goToId)) {
            launchActivityWithResult(
                StartActivityModel(ActivateUserActivity::class.java, requestCode = ActivateUserRequestCode),
            )
        }
    }

    private fun handleProfileState(baseStatus: BaseStatus) {
        // Any state other than the two named ones is treated as a launch request, with its data
        // cast to StartActivityModel.
        when (baseStatus.state) {
            "SHOW_PHOTO_DIALOG" -> showPhotoDialog()
            "CLOSE_PROFILE_MENU" -> closeProfileMenu()
            else -> launchActivityWithResult(baseStatus.data as StartActivityModel)
        }
    }

    private fun showPhotoDialog() {
        // A missing profile picture is passed as an empty string, so the dialog still opens.
        val profileImageDialog = getProfileImageDialog(profileViewModel.profilePic.get() ?: "")
        showDialog(profileImageDialog)
    }

    /**
     * Ids up to 39 are menu types matched against view tags and MenuItemWithSubItems.type; the
     * larger values and TutorialActivity are request codes compared in onActivityResult and
     * handleIncidentState.
     */
    companion object {
        private const val GoToHelpSupport = 2
        private const val ReferredsType = 1
        private const val LogoutMenuType = 4
        private const val GoHoowToBeRt = 3
        private const val Incentives = 5
        private const val OrderHistory = 6
        private const val EmergencyLineType = 11
        private const val EmergencyCallType = 12
        private const val TermsAndConditionsType = 18
        private const val SlotpassHelpType = 14
        private const val EmergencyContactType = 19
        private const val TextMenuType = 21
        private const val AutoTakeMenuType = 37
        private const val IncidentRequestCode = 2033
        private const val OnRiceLineActivity = 1022
        private const val TutorialActivity = 23
        private const val UpdatePhoneOrEmail = 1056
        private const val ActivateUserRequestCode = 1023
        private const val PayDebtMenuType = 8
        private const val FinanceMenuType = 9
        private const val ValvavanBagsMenuType = 35
        private const val DailyEarningsMenuType = 33
        private const val BlogType = 38
        private const val NotificationType = 13
        private const val PerformanceSystemType = 17
        private const val SlotsMenuType = 28
        private const val ProfileMenuType = 22
        private const val OptInFlowMenuType = 39
    }
}
