/*
 * Base activity that injects its dependencies in onCreate and turns view-model events into
 * navigation, dialogs, snackbars and overlay notification views. Its receivers and Rx
 * subscriptions follow a fixed cycle: they are created in onCreate, registered on each onResume,
 * and released on each onPause. Every resume also runs the fraud check, which can clear the user
 * profile and close the whole task. Permission requests go through use cases that first show
 * full-screen disclosure dialogs. Subclasses hook in through the open methods and the
 * activity-result callback.
 */
package com.valvavan.rennenia.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.valvavan.analytics.models.Supplier
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.DialogParams
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.models.toBundle
import com.valvavan.base.ui.ValvavanBaseActivity
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.permissionrequest.useCases.RequestBackgroundLocationUseCase
import com.valvavan.permissionrequest.useCases.RequestPhonePermissionUseCase
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.services.GpsStateReceiver
import com.valvavan.rennenia.ui.dialogs.FraudActivity
import com.valvavan.rennenia.ui.views.NotificationsView
import com.valvavan.rennenia.ui.views.NotificationsViewV2
import com.valvavan.rennenia.ui.views.ReplacementNotificationView
import com.valvavan.storekeeper.R
import com.rennenia.fraud.models.FraudType
import java.util.Date
import javax.inject.Inject
import unnamed.ActivityComponent
import unnamed.ValvavanAnalyticsManager
import unnamed.BaseScreenFragment
import unnamed.BlacklistExperiment
import androidx.core.os.bundleOf
import unnamed.ComponentBuilder
import unnamed.CompositeAnalyticsManager
import unnamed.DeviceUtils
import io.reactivex.disposables.CompositeDisposable
import unnamed.RxBus
import unnamed.ExperimentProvider
import unnamed.FirebaseChannelManager
import unnamed.FraudUtils
import unnamed.FraudEvent
import unnamed.IntentHelper
import unnamed.LocationHelper
import unnamed.LocationHolder
import unnamed.DebugLog
import unnamed.CustomNotificationView
import unnamed.NotificationViewModel
import unnamed.RemoteConfig
import unnamed.SnackBarMessage
import unnamed.ThemeColors
import unnamed.UserProfileStore
import unnamed.miuiAppPermissionsEditorAction
import unnamed.miuiPermissionEditorAction
import unnamed.newConfirmationDialog
import unnamed.overlayPermissionAction

/**
 * Also acts as the click and update listener for the notification views it adds over the content.
 */
abstract class BaseActivity : ValvavanBaseActivity(), CustomNotificationView.NotificationViewListener {

    protected var typeface: Typeface? = null
        private set

    /**
     * Created in onCreate and cleared in onPause; the fraud check adds a new bus subscription on
     * every resume.
     */
    protected lateinit var subscriptions: CompositeDisposable

    /**
     * Built once in onCreate, registered in onResume and unregistered in onPause, so it stays null
     * until onCreate runs.
     */
    private var batteryReceiver: BroadcastReceiver? = null

    private var defaultPushReceiver: BroadcastReceiver? = null

    /**
     * Set only by the showDialog override, and only when the dialog was actually shown; nothing in
     * this class resets it.
     */
    protected var currentDialog: DialogFragment? = null
        private set

    /**
     * While this is null, notification clicks and updates are ignored.
     */
    private var notificationHandler: NotificationViewModel? = null

    /**
     * Read only in onCreate from the "deeplink_key" extra, so later intents delivered to this
     * activity do not change it.
     */
    private var deepLinkUri: Uri? = null

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var gpsStateReceiver: GpsStateReceiver

    @Inject
    lateinit var analyticsManager: ValvavanAnalyticsManager

    @Inject
    lateinit var split: ExperimentProvider

    @Inject
    lateinit var firebaseHandler: FirebaseChannelManager

    /**
     * Registered while the activity is being constructed, which is before it is started, as the
     * Activity Result API requires. Only newStartActivity launches through it, so only those
     * results reach onActivityResultHandled.
     */
    open val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onActivityResultHandled(result)
    }

    /**
     * Gives the injected manager through the composite type; it is only valid after injection in
     * onCreate.
     */
    private val notificationTracker: CompositeAnalyticsManager
        get() = analyticsManager

    /**
     * Both use cases hold this activity from field initialisation onward.
     */
    private val backgroundLocationUseCase = RequestBackgroundLocationUseCase(this)

    private val phonePermissionUseCase = RequestPhonePermissionUseCase(this)

    /**
     * Each observer is tied to this activity's lifecycle, so call this once per view model; a
     * second call would deliver every event twice. Snackbar events are dropped when rootView is
     * null.
     */
    protected open fun subscribeViewModel(viewModel: GeneralViewModel, rootView: View?) {

        viewModel.loading.observe(this) { showLoading(it) }
        viewModel.getStartActivityEvents().observe(this) { startActivity(it) }
        viewModel.startActivity.observe(this) { newStartActivity(it) }
        viewModel.startActionRequests.observe(this) { startAction(it) }
        viewModel.addFragmentRequests.observe(this) { addFragment(it) }
        viewModel.finishActivity.observe(this) { close(it) }
        viewModel.getDialog().observe(this) { showDialog(it) }
        viewModel.getfragmentRequests().observe(this) { showDialog(it) }
        viewModel.dialogParamsState.observe(this) { showAlertDialog(it) }
        viewModel.getSnackBarMessages().observe(this) { event -> rootView?.let { view -> event.show(view) } }
        viewModel.getcustomViews().observe(this) { addCustomNotificationsView(it) }
        // Each notification event removes the overlay view whose id the event carries.
        viewModel.notifications.observe(this) { removeViewById(it.viewId) }
    }

    protected open fun onBatteryLevelChanged(batteryLevel: Int) {}

    open fun onActivityResultHandled(activityResult: ActivityResult) {}

    /**
     * When the remote key is absent the default of true applies, so the check still runs.
     */
    open fun showFraudDialogIfEnabled() {
        if (RemoteConfig.getBoolean("show_fraud_dialog", true)) {
            checkFraudRules()
        }
    }

    /**
     * When the model has intent data it is converted to an Intent and returned with the code;
     * otherwise only the code is set.
     */
    protected fun close(finishActivityModel: FinishActivityModel) {
        val resultBundle = finishActivityModel.intentData
        if (resultBundle != null) {
            setResult(finishActivityModel.code, IntentHelper.toIntent(resultBundle))
        } else {
            setResult(finishActivityModel.code)
        }

        finish()
    }

    /**
     * Tags match without regard to case. Only BaseScreenFragment instances in the top-level
     * fragment manager are closed, and fragments without a tag are skipped.
     */
    fun dismissDialogsByTag(tag: String) {
        supportFragmentManager.fragments.forEach { fragment ->
            val dialogTag = fragment.tag
            if (fragment is BaseScreenFragment
                    && dialogTag != null
                    && dialogTag.equals(tag, true)
            ) {
                fragment.close()
            }
        }
    }

    protected fun requestOverlayPermission() {
        LocationHelper.checkSettings(this, 23)
    }

    /**
     * For an ordered broadcast, the code set here is passed on to receivers of lower priority and
     * to the sender's final result.
     */
    protected open fun resolveBroadcastResultCode(intent: Intent): Int {
        val type = intent.extras?.getString("type") ?: ""
        // A non-blank type other than "updateSoyValvavanHome" gives RESULT_OK. A missing extra, a
        // blank type or that one type gives RESULT_CANCELED.
        if (type.isNotBlank() && type != "updateSoyValvavanHome") {
            return Activity.RESULT_OK
        }
        return Activity.RESULT_CANCELED
    }

    /**
     * Event-type models get a ReplacementNotificationView, and all other models get a
     * CustomNotificationView. Both report clicks back to this activity.
     */
    private fun createNotificationView(model: BaseNotificationModel): ViewGroup {
        val notification: ViewGroup = if (model.isEventType) {
            ReplacementNotificationView(this).also {
                it.notificationViewListener = this
                it.baseNotificationModel = model
            }
        } else {
            CustomNotificationView(this).also {
                it.notificationViewListener = this
                it.setData(model)
            }
        }
        return notification
    }

    /**
     * A missing view is ignored. A found view is detached from its parent, which must be a
     * ViewManager, as every ViewGroup is.
     */
    private fun removeViewById(viewId: Int) {
        val contentView = findViewById<View>(viewId)
        contentView?.let {
            (it.parent as ViewManager).removeView(it)
        }
    }

    /**
     * Returns null when there is no deep link or when the parameter is absent.
     */
    protected fun getDeepLinkQueryParameter(name: String?) = deepLinkUri?.getQueryParameter(name)

    /**
     * Passing a null receiver only reads the sticky battery intent and does not register anything.
     * For example, with a threshold of 15, a level of 12 gives true and a level of 40 gives false.
     */
    fun isBatteryLow(): Boolean {
        val batteryLevel = RemoteConfig.getInt("low_battery_first_lever", 0)
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus = registerReceiver(null, intentFilter)
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        // The result is true when the level is at or below the remote threshold (default 0). A
        // missing level reads as -1, so the result is then true.
        return level <= batteryLevel
    }

    /**
     * The first element of the pair holds the fraud types found for cloned blacklisted apps; a
     * non-empty list means a match.
     */
    fun hasClonedApps(): Boolean {
        return FraudUtils.getClonedApps(this, getBlacklistedApps()).first.isNotEmpty()
    }

    /**
     * Returns false when there is no deep link or no "goto" parameter, because equals against null
     * is false.
     */
    protected fun isDeepLinkGoTo(deepLinkGoToId: String): Boolean {
        return deepLinkGoToId.equals(getDeepLinkQueryParameter("goto"), ignoreCase = true)
    }

    /**
     * Channels are unregistered and the profile is cleared before the event is tracked, and
     * altitude falls back to 0.0 without a known location. finishAffinity then closes this
     * activity and the ones below it in the task, leaving the fraud screen.
     */
    private fun showFraudDialog(fraudTypes: List<FraudType>, clonedAppsList: List<String> = emptyList()) {
        firebaseHandler.unregisterAll()
        UserProfileStore.clearProfile()
        analyticsManager.trackEvent(
                PickingAnalyticsEvents.ViewFraudScreen(
                        Date(),
                        fraudTypes,
                        LocationHolder.location?.altitude ?: 0.0,
                        clonedAppsList
                )
        )
        startActivity(Intent(this, FraudActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        finishAffinity()
    }

    /**
     * Only builds the receiver, and does so once; registration happens in registerPushReceiver on
     * each resume.
     */
    private fun createPushReceiver() {
        if (defaultPushReceiver == null) {
            defaultPushReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The code is worked out by resolveBroadcastResultCode, which subclasses may
                    // override.
                    resultCode = resolveBroadcastResultCode(intent)
                }
            }
        }
    }

    /**
     * Only builds the receiver, and does so once; onResume registers it for battery-changed
     * broadcasts.
     */
    private fun registerBatteryReceiver() {
        if(batteryReceiver == null) {
            batteryReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // A missing level extra reads as 0.
                    onBatteryLevelChanged(
                            intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                    )
                }
            }
        }
    }

    /**
     * The not-exported flag keeps other apps from delivering to this receiver. The priority places
     * it ahead of lower-priority receivers for ordered broadcasts. Each call pairs with
     * unregisterPushReceiver in onPause.
     */
    private fun registerPushReceiver() {
        ContextCompat.registerReceiver(this, defaultPushReceiver, IntentFilter("com.valvavan.rennenia.defaultPushBroadcast").apply {
            priority = 1000
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Does nothing when the receiver was never built.
     */
    private fun unregisterPushReceiver() {
        defaultPushReceiver?.let { unregisterReceiver(it) }
    }

    private fun unregisterBatteryReceiver() {
        batteryReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Shows a full-screen confirmation in which the primary button accepts and the secondary
     * button denies. Each button forwards to the callback supplied by the permission use case.
     */
    private fun showLocationPermissionDisclosure(onAccept: () -> Unit, onDeny: () -> Unit) {
        showDialog(newConfirmationDialog {
            layoutResource = R.layout.dialog_location_disclosure
            isFullScreen = true
            primaryButtonText = getString(R.string.copy_location_disclosure_permissions)
            secondaryButtonText = getString(R.string.copy_location_disclosure_exit)
            onPrimaryButtonClicked = { onAccept() }
            onSecondaryButtonClicked = { onDeny() }
        })
    }

    /**
     * Built the same way as the location disclosure, with the same button labels but a phone
     * layout.
     */
    private fun showPhonePermissionDisclosure(onAccept: () -> Unit, onDeny: () -> Unit) {
        showDialog(newConfirmationDialog {
            layoutResource = R.layout.dialog_phone_disclosure
            isFullScreen = true
            primaryButtonText = getString(R.string.copy_location_disclosure_permissions)
            secondaryButtonText = getString(R.string.copy_location_disclosure_exit)
            onPrimaryButtonClicked = { onAccept() }
            onSecondaryButtonClicked = { onDeny() }
        })
    }

    /**
     * The bus subscription catches fraud events raised while the activity is resumed, and onPause
     * clears it. The direct checks then run right away.
     */
    private fun checkFraudRules() {
        subscriptions.add(rxBus.subscribeToType(FraudEvent::class.java) { event ->
            showFraudDialog(event.fraudTypes)
        })

        val fraudTypes = FraudUtils.getFraudTypes(this)

        // Both checks can match in one pass; only the first match opens the fraud screen.
        if (fraudTypes.isNotEmpty()) {
            showFraudDialog(fraudTypes)
            return
        }

        // The cloned-app rule is off unless the remote flag is set.
        if (RemoteConfig.getBoolean("cloned_apps_fraud_rule_enabled", false)) {
            val clonedAppsCheckResult = FraudUtils.getClonedApps(this, getBlacklistedApps())
            if (clonedAppsCheckResult.first.isNotEmpty()) {
                val clonedAppsList = clonedAppsCheckResult.second
                showFraudDialog(clonedAppsCheckResult.first, clonedAppsList)
            }
        }
    }

    /**
     * Returns an empty list when the experiment is missing, has no apps, or throws.
     */
    private fun getBlacklistedApps(): List<String> {
        return try {
            split.getExperiment(
                    "rt_blacklist_apps",
                    BlacklistExperiment::class.java
            )?.apps ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun readDeepLinkFromIntent() {
        deepLinkUri = intent.extras?.getParcelable<Uri>("deeplink_key")
    }

    /**
     * By default, both denial and rationale show the denied-permission dialog for the phone
     * permission. The phone disclosure is passed as a function reference.
     */
    protected fun requestPhonePermission(
            onSuccess: () -> Unit,
            onDenied: () -> Unit = {
                showDialogDeniedPermission(getString(R.string.permission_phone))
            },
            onRationale: () -> Unit = {
                showDialogDeniedPermission(getString(R.string.permission_phone))
            }
    ) = phonePermissionUseCase.requestPhonePermission(
            onSuccess,
            onDenied,
            onRationale,
            ::showPhonePermissionDisclosure
    )

    /**
     * The background location request comes first. Only its success starts the phone request,
     * which then receives onSuccess and onDenied. Location denial or rationale shows the location
     * denied dialog, and onDenied is not called.
     */
    protected fun requestBackgroundLocationAndPhonePermission(
            onSuccess: () -> Unit,
            onDenied: () -> Unit = {}
    ) = backgroundLocationUseCase.requestBackgroundLocation(
        { requestPhonePermission(onSuccess, onDenied) },
        {
            showDialogDeniedPermission(getString(R.string.permission_location))
        },
        {
            showDialogDeniedPermission(getString(R.string.permission_location))
        },
        { accept, cancel -> showLocationPermissionDisclosure(accept, cancel) }
    )

    /**
     * The theme comes from the manifest entry for this activity. The stored theme is applied only
     * when that entry equals AppTheme; a lookup failure is logged and leaves the theme as it is.
     */
    private fun applyLegacyThemeIfNeeded() {
        val themeName = try {
            val activityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            activityInfo.themeResource
        } catch (e: PackageManager.NameNotFoundException) {
            DebugLog.error(ValvavanApplication.instance, e.toString())
            null
        }

        if (themeName == R.style.AppTheme) {
            applyStoredTheme()
        }
    }

    /**
     * The resource theme is set first, and ThemeColors then adjusts the resulting theme object.
     */
    private fun applyStoredTheme() {
        setTheme(ThemeColors.themeResId)
        ThemeColors.applyTheme(theme)
    }

    protected fun setNotificationHandler(notificationHandler: NotificationViewModel?) {
        this.notificationHandler = notificationHandler
    }

    fun setupToolbar(toolbar: Toolbar) {
        setupActionBar(toolbar, true)
    }

    /**
     * A positive button is always added. The negative and neutral buttons are added only when
     * their text resource is above 0 and their action is not null.
     */
    protected fun showAlertDialog(params: DialogParams) {
        with(AlertDialog.Builder(this)) {
            setTitle(params.title)
            setMessage(params.message)
            setIcon(params.icon)
            setCancelable(params.cancelable)
            setPositiveButton(params.positiveText, params.positiveAction)

            if (params.negativeText > 0 && params.negativeAction != null) {
                setNegativeButton(params.negativeText, params.negativeAction)
            }

            if (params.neutralText > 0 && params.neutralAction != null) {
                setNeutralButton(params.neutralText, params.neutralAction)
            }

            // The dialog goes to the base showDialog overload for plain dialogs, so currentDialog
            // is not updated for it.
            showDialog(create())
        }
    }

    /**
     * A view with the same id already on screen blocks the new one, so repeated models do not
     * stack. The new view is laid over the content at full width.
     */
    open fun addNotificationView(notification: BaseNotificationModel) {
        val contentView = findViewById<View>(notification.viewId)
        if (contentView == null) {
            val notificationView = createNotificationView(notification)
            val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            notificationView.id =
                    notification.viewId
            addContentView(notificationView, layoutParams)
        }
    }

    override fun onNotificationClick(baseNotificationModel: BaseNotificationModel) {
        notificationHandler?.showNotification(baseNotificationModel)
    }

    override fun onNotificationUpdated(baseNotificationModel: BaseNotificationModel) {
        notificationHandler?.cancelNotification(baseNotificationModel)
    }

    /**
     * While loading, the loader and progress dialog are hidden first. Back handling is skipped
     * once the activity is finishing, for example after close or showFraudDialog.
     */
    override fun onBackPressed() {
        if (isLoading()) {
            showLoading(false)
            showProgressDialog(android.util.Pair(false, 0))
        }
        if (!isFinishing) {
            super.onBackPressed()
        }
    }

    /**
     * The order matters here. The theme is applied before injection, injection comes before
     * gpsStateReceiver is used, and the subscriptions and receivers exist before the first
     * onResume reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyLegacyThemeIfNeeded()

        buildAppComponent().inject(this)
        subscriptions = CompositeDisposable()
        registerBatteryReceiver()
        createPushReceiver()
        readDeepLinkFromIntent()
        typeface = ResourcesCompat.getFont(this, R.font.poppins)

        // Each GPS-disabled event, observed for this activity's lifecycle, opens the settings
        // check.
        gpsStateReceiver.onGPSDisable().observe(this, {
            requestOverlayPermission()
        })
    }

    /**
     * Builds a new component from the application component on every call.
     */
    fun buildAppComponent(): ActivityComponent {
        return ComponentBuilder.builder().appComponent(ValvavanApplication.instance.appComponent).build()
    }

    /**
     * The toolbar home button acts like back, and the base result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears the subscriptions and unregisters both receivers that onResume registered, so each
     * pause and resume pair stays balanced.
     */
    override fun onPause() {
        subscriptions.clear()
        unregisterBatteryReceiver()
        unregisterPushReceiver()
        removeViewById(1924)
        super.onPause()
    }

    /**
     * Keeps the dialog as the current one when it was shown.
     */
    override fun showDialog(dialog: DialogFragment): Boolean {
        val hasShown = super.showDialog(dialog)
        if (hasShown) {
            currentDialog = dialog
        }
        return hasShown
    }

    /**
     * Sends one screen event to the listed analytics suppliers after creation finishes.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        notificationTracker.dispatchScreen(
                this, listOf(
                Supplier.APP_FLYER,
                Supplier.BRAZE,
                Supplier.FACEBOOK,
                Supplier.AMPLITUDE,
                Supplier.FIREBASE,
                Supplier.SPLUNK
        )
        )
    }

    /**
     * The fraud check runs before the receivers are registered. It may finish the task, and
     * onPause then unregisters whatever this method registered.
     */
    override fun onResume() {
        super.onResume()
        showFraudDialogIfEnabled()
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        registerPushReceiver()
    }

    /**
     * Any existing view with the same id is removed first, so the new one replaces it. Both view
     * types receive a callback that removes them by id.
     */
    open fun showCustomNotificationsViewLocal(baseNotificationLocal: BaseNotificationLocalModel) {
        removeViewById(baseNotificationLocal.viewId)

        val notificationView = if (baseNotificationLocal.isVersion2) {
            NotificationsViewV2(
                this,
                { id -> removeViewById(id) },
                baseNotificationLocal.isVersion2
            ).apply {
                setData(baseNotificationLocal)
            }
        } else {
            NotificationsView(this, { id -> removeViewById(id) }).apply {
                setData(baseNotificationLocal)
            }
        }

        val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        notificationView.id =
                baseNotificationLocal.viewId
        addContentView(notificationView, layoutParams)
    }

    open fun handleViewEvent(rootView: View, event: SnackBarMessage) {
        event.show(rootView)
    }

    /**
     * Alias for startAction.
     */
    protected fun launchAction(startActionModel: StartActionModel) = startAction(startActionModel)

    /**
     * A null intent means the action cannot be resolved, so an error snackbar is shown on the
     * content view instead. The method returns silently when that view is missing.
     */
    protected fun startAction(startActionModel: StartActionModel) {
        val packageManager = packageManager
        val intent = startActionModel.buildResolvableIntent(packageManager, baseContext)

        if (intent != null) {
            startActivityForResult(intent, startActionModel.code)
        } else {
            val contentView = findViewById<View>(android.R.id.content) ?: return
            showError(contentView, baseContext.getString(R.string.error_open_application))
        }
    }

    /**
     * The model's flags replace the intent's flags. The result comes back through onActivityResult
     * with the model's code, not through onActivityResultHandled.
     */
    protected fun startActivity(startActivityModel: StartActivityModel) {
        val activityIntent = Intent(baseContext, startActivityModel.activity)
        activityIntent.flags = startActivityModel.flags

        startActivityModel.bundleParams?.let { activityIntent.putExtras(it.toBundle()) }

        startActivityForResult(activityIntent, startActivityModel.code)
    }

    /**
     * Alias for the StartActivityModel overload of startActivity.
     */
    protected fun launchActivityWithResult(startActivityModel: StartActivityModel) = startActivity(startActivityModel)

    /**
     * Builds the intent the same way as startActivity, but the model's code is not used. The
     * result arrives in onActivityResultHandled.
     */
    protected fun newStartActivity(startActivityModel: StartActivityModel) {
        val activityIntent = Intent(baseContext, startActivityModel.activity)
        activityIntent.flags = startActivityModel.flags

        startActivityModel.bundleParams?.let { activityIntent.putExtras(it.toBundle()) }

        activityResultLauncher.launch(activityIntent)
    }

    protected fun finishWithCode(code: Int) {
        setResult(code)
        finish()
    }

    /**
     * Ignores override configurations on API 21 to 25.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Opens a permission settings screen, falling back to the app permissions editor.
     */
    protected fun openPermissionSettings() {
        // If the first action throws, the app permissions editor action is tried, and a failure
        // there is ignored. A null intent inside startAction does not throw, so it shows the error
        // snackbar instead.
        try {
            if (DeviceUtils.isSupportedMiuiVersion()) {
                startAction(overlayPermissionAction(this))
            } else {
                startAction(miuiPermissionEditorAction(this))
            }
        } catch (e: Exception) {
            try {
                startAction(miuiAppPermissionsEditorAction(this))
            } catch (e: Exception) {
            }
        }

    }

    /**
     * For remote models only the first notification is shown, and an empty list shows nothing.
     */
    open fun addCustomNotificationsView(customViewModel: CustomViewModel) {
        when (customViewModel) {
            is CustomViewModel.BaseNotificationRemote -> customViewModel.baseNotificationModel.firstOrNull()?.let { notificationModel ->
                addNotificationView(notificationModel)
            }

            is CustomViewModel.BaseNotificationLocal -> showCustomNotificationsViewLocal(customViewModel.baseNotificationLocal)
        }
    }

    fun addFragmentFromModel(addFragmentModel: AddFragmentModel) = addFragment(addFragmentModel)

    /**
     * The value pairs become the fragment arguments. When clearPrevious is set, the back stack is
     * cleared before adding. Dialog models go into android.R.id.content, and other models go into
     * the base class's default container.
     */
    open fun addFragment(addFragmentModel: AddFragmentModel) {
        val fragment = addFragmentModel.createFragment()
        val bundleParams = addFragmentModel.valuesBundle

        if (bundleParams != null) {
            fragment.arguments = bundleOf(*bundleParams.toList().toTypedArray())
        }

        if (addFragmentModel.clearPrevious) clearBackStack()
        if (addFragmentModel.isDialog) {
            addFragment(fragment, android.R.id.content, addFragmentModel.addToBackStack)
        } else {
            addFragment(fragment, addFragmentModel.addToBackStack)
        }
    }
}
