/*
 * Backs the profile screen's auto-take (auto-acceptance) controls. It exposes LiveData for the
 * stored setting, acceptance metrics from AcceptationRateController, acceptation-rate visibility,
 * tutorial events and a stop-alert flag. A toggle request goes through toggleAutoTake, which
 * raises the autoTakeEnabled flag, opens a terms dialog or applies the change directly.
 * applyAutoTakeOff stores the value, pushes the profile through updateProfile and reloads orders,
 * and a 400 reply there becomes a penalty bottom sheet. Long-lived subscriptions sit in
 * disposables or profileDisposable, and both are released in onCleared.
 */
package com.valvavan.rennenia.viewModels.profile

import android.graphics.Typeface.BOLD
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.ui.presenter.MainComponentPresenter
import com.valvavan.base.ui.presenter.PresentComponent
import com.valvavan.components.ui.dialogs.penalty.ModelUiPenalty
import com.valvavan.components.ui.dialogs.penalty.PenaltyBottomSheetDialog
import com.valvavan.rennenia.controllers.AcceptationRateController
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.profile.ErrorUpdateModel
import com.valvavan.rennenia.ui.activities.metrics.PerformanceSystemActivity
import com.valvavan.rennenia.ui.dialogs.CustomImageDialog
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import java.net.HttpURLConnection
import retrofit2.HttpException
import unnamed.AcceptanceMetricsModel
import unnamed.AutoTakeResources
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.ErrorMessageResolver
import unnamed.RemoteConfig
import unnamed.SkBetaFeaturesViewModel
import unnamed.highlightRegex
import unnamed.isEnabled
import unnamed.newBottomConfirmationDialog

class AutoTakeViewModel(private val resources: AutoTakeResources,
                        private val presenter: MainComponentPresenter,
                        private val orderManager: OrderManager,
                        private val betaFeaturesViewModel: SkBetaFeaturesViewModel,
                        private val acceptationController: AcceptationRateController) : AndroidViewModel() {
    /**
     * Holds the two init subscriptions and each tutorial lookup; it is disposed in onCleared,
     * which ends them together.
     */
    override val disposables = CompositeDisposable()

    private val autoTakeEnabled = MutableLiveData<Boolean>(false)
    /**
     * The trailing lambda is the initial value, so observers get a no-op callback until
     * setCollapseCallback replaces it.
     */
    private val collapseCallback = MutableLiveData<() -> Unit> { }
    private val tutorialEvent = PublishLiveData<Boolean>()
    private val stopAlertVisible = MutableLiveData(false)
    /**
     * The last value passed to onSourceSelected; it is attached to the three stop-alert analytics
     * events and stays empty until that call.
     */
    private var source: String = ""

    /**
     * Starts from a default model, so observers and getCurrentOrderState see a value before the
     * controller emits.
     */
    private val autoTakeState = MutableLiveData<AcceptanceMetricsModel>(AcceptanceMetricsModel())
    private val showAcceptationRate = MutableLiveData(true)
    /**
     * Kept apart from disposables so updateProfile can cancel a previous, still-running update
     * before starting a new one.
     */
    private var profileDisposable: Disposable? = null
    // Couriers without auto-take (personal shoppers) see no acceptation rate.
    private var autoTakeHidden = false
    /**
     * Read once at construction, so remote-config changes afterward do not reach the dialog or
     * toggle logic, unlike updateAcceptationRateVisibility, which re-reads the same key.
     */
    private val isAcceptanceRateEnabled = resources.remoteConfig.isEnabled("show_acceptation_rate")

    init {
        // Each emitted metrics model replaces autoTakeState; the empty error handler means a
        // failure ends this stream quietly.
        disposables.add(acceptationController.observeMetrics().subscribe({
            autoTakeState.value = it
        }) {})
        // The emitted flags themselves are ignored; any emission only makes the acceptation-rate
        // visibility recompute.
        disposables.add(betaFeaturesViewModel.observeBetaFlags().subscribe({
            updateAcceptationRateVisibility()
        }) { })
    }

    /**
     * Returned straight from the profile store, so it reflects values written by setAutoTake
     * anywhere.
     */
    fun getAutoAcceptLiveData(): LiveData<Boolean> =
        resources.profile.observeAutoTake()

    fun setCollapseCallback(action: () -> Unit) {
        collapseCallback.value = action
    }

    /**
     * True unless the static remote flag "auto_acceptance_off" is set; with no value it defaults
     * to false, so auto-acceptance is allowed.
     */
    fun isAutoAcceptanceAllowed(): Boolean = isAutoAcceptanceOn()

    fun isAutoAcceptanceHidden(): Boolean = autoTakeHidden

    // The swipe (new) auto-acceptance flow replaces the switch when remote config turns it on.
    val newFlowEnabled: LiveData<Boolean> = MutableLiveData(resources.remoteConfig.isEnabled("new_flow_auto_acceptance"))

    fun getAutoTakeEnabledLiveData(): LiveData<Boolean> = autoTakeEnabled

    /**
     * Uses the latest metrics model, or a fresh default when none is set.
     */
    fun isCurrentStateActive() = getCurrentOrderState().isEnabled


    fun getAcceptationRateLiveData(): LiveData<Boolean> = showAcceptationRate


    fun getCollapseCallbackLiveData(): LiveData<() -> Unit> = collapseCallback


    fun getTutorialEventLiveData(): LiveData<Boolean> = tutorialEvent


    fun getStopAlertLiveData(): LiveData<Boolean> = stopAlertVisible

    fun onSelectContinueAutoTake(showToggle: Boolean) {
        resources.analytics.trackAutotakeEvent("SELECT_CONTINUE_AUTOTAKE", showToggle, source)
    }

    fun onSelectStopAutoTake(showToggle: Boolean) {
        resources.analytics.trackAutotakeEvent("SELECT_STOP_AUTOTAKE", showToggle, source)
    }

    fun onViewStopAutoTakeAlert(showToggle: Boolean) {
        resources.analytics.trackAutotakeEvent("VIEW_STOP_AUTOTAKE_ALERT", showToggle, source)

    }

    fun trackAutoAcceptToggle() {
        // A null value counts as unchecked, so it is tracked as a disable.
        val isChecked = getAutoAcceptLiveData().value == true
        if (isChecked) {
            resources.analytics.trackAutotakeEvent("SELECT_ENABLE_AUTOACCEPT")
        } else {
            resources.analytics.trackAutotakeEvent("SELECT_DISABLE_AUTOACCEPT")
        }
    }

    /**
     * Stores the value locally and clears the flag, but, unlike applyAutoTakeOff, sends no profile
     * update and reloads no orders.
     */
    fun applyAutoAcceptSetting(isEnabled: Boolean) {
        resources.profile.setAutoTake(isEnabled)
        setAutoTakeEnabled(false)
    }

    fun setStopAlertVisible(visible: Boolean) {
        stopAlertVisible.value = visible
    }

    fun setAutoTakeHidden(hidden: Boolean) {
        // Stored before the recompute so visibility uses the new value.
        autoTakeHidden = hidden
        updateAcceptationRateVisibility()
    }

    /**
     * The answer to the stop alert shown while a boost streak runs: stopping turns auto-take off,
     * continuing keeps it on. The alert closes either way.
     */
    fun setBoostProcessing(stop: Boolean) {
        setStopAlertVisible(false)
        // Continuing only writes true locally; stopping takes the full applyAutoTakeOff path,
        // including the server update.
        if (stop) applyAutoTakeOff(false) else resources.profile.setAutoTake(true)
    }

    fun refreshAutoTake() {
        acceptationController.updateAcceptationRate()
    }

    fun shouldShowWidgetsHome(): Boolean =
        resources.remoteConfig.isEnabled("show_widgets_home_online")

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // Separate from disposables, so an update still in flight is cancelled here as well.
        profileDisposable?.dispose()
    }

    fun showSelfAcceptanceDialog() {
        val autoTakeState = getCurrentOrderState()
        val counterInformation = autoTakeState.counterInformation
        // With the acceptation-rate flag on, the server-provided text is used, or an empty string
        // when counterInformation or its text is missing.
        val messageRaw = if (isAcceptanceRateEnabled) {
            counterInformation?.autoAcceptInformation
                ?: ""
        } else {
            resources.resources.getString(R.string.self_acceptance_dialog_message)
        }
        // The first line of the message is shown bold and in a larger font
        val message = messageRaw.highlightRegex("^(.*?)\\n",
            StyleSpan(BOLD),
            AbsoluteSizeSpan(resources.resources.getDimensionPixelSize(R.dimen.font_h3))
        )
        val dialogBuilder =
            CustomImageDialog().withTitle(message)
                .withLayoutResId(R.layout.dialog_generic_icon)
                .withPrimaryText(R.string.copy_understood)
        // The remote image is used only when the flag is on and counter information exists;
        // otherwise the bundled drawable is shown, even though the message may then be empty.
        if (isAcceptanceRateEnabled && counterInformation != null) {
            dialogBuilder.withImageUrl(
                imgUrl = counterInformation.autoAcceptInformationImage
            )
        } else {
            dialogBuilder.withImageResId(R.drawable.ic_motorcycle_fast)
        }
        presenter.present(PresentComponent(dialog = dialogBuilder))
    }


    fun onSourceSelected(source: String) {
        this.source = source
        // Asks for the opposite of the stored state, e.g. stored true leads to
        // toggleAutoTake(false).
        toggleAutoTake(!resources.profile.isAutoTakeChecked())
    }

    fun startTutorialAutoTake() {
        // Empty keys are filtered out and errors are ignored, so only a non-empty key reaches
        // openTutorial.
        disposables.add(resources.training.resolveTutorialKey(
            eventKey = "toggle_auto_acceptance_menu_training"
        ).filter {
            it.isNotEmpty()
        }.subscribe({
            openTutorial(it)
        }, {
        }))
    }

    /**
     * Applies checked whatever its value. Order: store locally, reset the flag, push the profile
     * to the server, then reload the orders, so the offered ones follow the new setting.
     */
    fun applyAutoTakeOff(checked: Boolean) {
        resources.profile.setAutoTake(checked)
        setAutoTakeEnabled(false)
        updateProfile()
        orderManager.updateOrdersOnBackground()
    }

    /**
     * Decision order, e.g. enable=false with the rate flag on raises autoTakeEnabled; enable=false
     * with the flag off and an active state raises it too; enable=true opens the terms dialog;
     * enable=false, inactive and flag off applies the change at once.
     */
    fun toggleAutoTake(enable: Boolean) {
        val isActive = isCurrentStateActive()
        if (!enable && isAcceptanceRateEnabled) {
            setAutoTakeEnabled(true)
        } else if (isActive && !enable) {
            setAutoTakeEnabled(isActive)
        } else if (enable) {
            showAutoTakeTermsAndConditions()
        } else {
            applyAutoTakeOff(enable)
        }
    }

    // region private functions
    fun getAutoTakeState(): LiveData<AcceptanceMetricsModel> = autoTakeState

    /**
     * Falls back to a default model when the LiveData holds null.
     */
    private fun getCurrentOrderState(): AcceptanceMetricsModel = autoTakeState.value ?: AcceptanceMetricsModel()

    private fun isAutoAcceptanceOn(): Boolean {
        // Uses the static RemoteConfig, not resources.remoteConfig as the other flag checks do.
        return !RemoteConfig.getBoolean("auto_acceptance_off", false)
    }

    private fun setAutoTakeEnabled(enable: Boolean) {
        autoTakeEnabled.value = enable
    }

    private fun openTutorial(tutorialToStart: String) {
        // Publishes true only for the exact key this class asks for; any other key publishes
        // false.
        tutorialEvent.value = tutorialToStart == "toggle_auto_acceptance_menu_training"
    }
    // endregion

    // region Confirmation popup
    private fun showAutoTakeTermsAndConditions() {
        val component = PresentComponent(
            dialog = newBottomConfirmationDialog {
                this.setTitleRes(R.string.copy_terms_and_conditions)
                this.setSubTitleRes(R.string.copy_auto_acceptance_term_conditions)
                this.setSubTitleHtml(true)
                this.setSecondaryButtonVisible(true)
                this.setOnPrimaryButtonClicked {
                    // Accepting takes the full path: local store, flag reset, profile push, order
                    // reload.
                    applyAutoTakeOff(true)
                }
                this.setOnSecondaryButtonClicked {
                    // Declining only stores false locally, with no server update.
                    resources.profile.setAutoTake(false)
                }
                this.setShowClose(true)
            }
        )
        presenter.present(component)
    }
    // endregion

    private fun updateAcceptationRateVisibility() {
        // Re-reads the remote flag on each call; a hidden auto-take always wins over the flag.
        showAcceptationRate.value = !autoTakeHidden && resources.remoteConfig.isEnabled("show_acceptation_rate")
    }

    private fun updateProfile() {
        // Cancelling the previous update means only the latest call's result is handled.
        profileDisposable?.dispose()
        profileDisposable =
            resources.profile
                .update()
                .subscribe({ }, {
                    if (it is HttpException && it.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        // Parse penalty error
                        val error = try {
                            if (it is HttpException) {
                                val body = it.response()?.errorBody()
                                Gson().fromJson(ErrorMessageResolver.getBody(body), ErrorUpdateModel::class.java)
                            } else null
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            null
                        }
                        // autoAcceptBoost picks the streak title and icon; missing data counts as
                        // no streak.
                        val isStreak = error?.error?.additionalData?.autoAcceptBoost ?: false

                        val title = resources.resources.getString(if (isStreak) R.string.copy_penalty_self_acceptance_streak else R.string.copy_penalty_self_acceptance)
                        val messageFinalize = resources.resources.getString(R.string.copy_penalty_finalization)
                        val penaltyFinish = resources.resources.getString(R.string.copy_penalty_finish)
                        val penaltyFinishStreak = resources.resources.getString(R.string.copy_penalty_finish_streak)
                        val currentRate = resources.resources.getString(R.string.copy_penalty_current_rate)
                        val requiredRate = resources.resources.getString(R.string.copy_penalty_required_rate)
                        val understood = resources.resources.getString(R.string.copy_penalty_understood)
                        val storeKeeperRatings = resources.resources.getString(R.string.copy_penalty_ratings)
                        val iconRes = if (isStreak) R.drawable.ic_warning_red_no_fill else R.drawable.ic_warning_red_filled
                        // Each field falls back to an empty string when the error body lacks it.
                        var streakText = error?.error?.additionalData?.completionRate ?: ""
                        var durationText = error?.error?.additionalData?.completionRateThreshold ?: ""
                        var rateText = error?.error?.additionalData?.storeKeeperLevel ?: ""

                        // The action button sets startActivityState to open
                        // PerformanceSystemActivity with "flag_show_metric_detail" true.
                        val model = ModelUiPenalty(
                                styleId = R.style.BottomSheetDialogTheme,
                                titleText = title,
                                messageFinalize = messageFinalize,
                                penaltyFinish = penaltyFinish,
                                labelPenaltyFinish = penaltyFinishStreak,
                                currentRateLabel = currentRate,
                                requiredRateLabel = requiredRate,
                                understoodButtonText = understood,
                                storeKeeperRatings = storeKeeperRatings,
                                iconRes = iconRes,
                                streakText = streakText,
                                durationText = durationText,
                                rateText = rateText,
                                listenerAction = {
                                    startActivityState.value = StartActivityModel(PerformanceSystemActivity::class.java, mapOf(
                                            "flag_show_metric_detail" to true
                                    ))
                                })

                        // Show penalty
                        val component = PresentComponent(
                                dialog = PenaltyBottomSheetDialog.newInstance(model)
                        )
                        // After the dialog, the profile is refreshed, since applyAutoTakeOff had
                        // already stored the new value locally before the server rejected it.
                        presenter.present(component)

                        // Sync profile
                        resources.profile.refreshProfile()
                    }
                })
    }

}
