/*
 * Base view model that turns UI requests into LiveData emissions (loading flags, snack bar
 * messages, dialogs, start-action and finish-activity requests) and keeps two CompositeDisposable
 * bags that onCleared clears. Each public LiveData getter reads an open source property or
 * function. A subclass that overrides a source therefore redirects both the helpers that emit and
 * what observers see. The Rx helpers wrap Completable, Single and Observable so that subscribing
 * shows loading and termination or disposal hides it. Error helpers resolve a user message from a
 * throwable, post it as an error snack bar and reset loading, while widget actions are routed by
 * type to a dialog, a direct call or a start action.
 */
package com.valvavan.base.viewmodels

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.BaseNotificationModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.base.models.DialogParams
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActionModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.widgets.actions.IntentModel
import com.valvavan.components.widgets.actions.WidgetActionDialog
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.actions.WidgetActionIntent
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.lifecycle.PublishLiveData
import java.util.LinkedHashMap
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorMessageResolver
import unnamed.SnackBarMessage
import androidx.lifecycle.MutableLiveData

/**
 * ViewModel that supplies lifecycle management and convenience methods
 *
 * This class supplies helper methods for disposing RxJava subscriptions and other disposables, as well
 * as helpers for displaying loading, error, and success messages to subscribers
 */
abstract class GeneralViewModel : ViewModel() {

    /**
     * Default bag behind both disposablesSource and disposables, cleared together with
     * lifecycleDisposables when the view model is cleared.
     */
    private val disposableBag = CompositeDisposable()
    val lifecycleDisposables = CompositeDisposable()

    /**
     * The loading property reads this object through loadingStateSource unless a subclass
     * overrides that source.
     */
    @get:JvmName("loadingStateValue") val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val finishActivityRequests: MutableLiveData<FinishActivityModel> = ConsumerLiveData()
    private val snackBarMessages = PublishLiveData<SnackBarMessage>()
    private val dialogParams = MutableLiveData<DialogParams>()
    private val dialogFragments = ConsumerLiveData<DialogFragment>()
    private val fragmentRequests = MutableLiveData<DialogFragment>()
    /**
     * The JVM getter is renamed because its default name would clash with the explicit
     * getStartActivityState function, which returns this same object.
     */
    @get:JvmName("startActivityStateSource") val startActivityState: MutableLiveData<StartActivityModel> = ConsumerLiveData()
    private val startActions = ConsumerLiveData<StartActionModel>()
    private val startActivityEvents = ConsumerLiveData<StartActivityModel>()
    private val addFragments = PublishLiveData<AddFragmentModel>()
    private val customViews = PublishLiveData<CustomViewModel>()
    private val notificationModels = MutableLiveData<BaseNotificationModel>()

    /**
     * Closes the view without result data
     */
    fun closeView() {
        finishWithResult()
    }

    fun finish() = closeView()

    fun finishActivity() = closeView()

    /**
     * A null result still emits a FinishActivityModel. The map goes in as intentData, next to the
     * fixed first argument that closeView, finish and finishActivity all reach through here.
     */
    fun finishWithResult(result: Map<String, Any?>? = null) {
        finishActivitySource.setValue(FinishActivityModel(-1, intentData = result))
    }

    /**
     * Reads startActivityEvents via getStartActivityEventsSource, which is a different object from
     * startActivityState.
     */
    val startActivity: LiveData<StartActivityModel>
        get() = getStartActivityEventsSource()

    /**
     * Open to implement in the ViewModel if we must to write something in the state
     * used by the Android Save Instance State
     */
    open fun createSavedState(): Bundle = Bundle()
    /**
     * The default does nothing, so an override should read back the keys that its createSavedState
     * wrote into the Bundle.
     */
    open fun onRestoreState(savedInstanceState: Bundle) = Unit

    /**
     * Open to implement in the ViewModel if we must to write something in the instance state
     */
    open fun createInstanceState(): MutableMap<String, Any?> = LinkedHashMap()
    /**
     * Receives the map built by createInstanceState; the default LinkedHashMap there keeps keys in
     * insertion order.
     */
    open fun onRestoreInstanceState(instanceState: Map<String, Any?>) = Unit

    val dialogParamsState: LiveData<DialogParams>
        get() = dialogParamsSource

    fun getcustomViews(): LiveData<CustomViewModel> = customViewsSource

    fun getDialog(): LiveData<DialogFragment> = dialogFragmentsSource

    open val loading: LiveData<Boolean>
        get() = loadingStateSource

    /**
     * Emits a loading state to the LiveData surrounding the caller lifecycle
     *
     * @see loading
     */
    open fun showLoading() {
        // LiveData.setValue must run on the main thread, so this and hideLoading have to be called
        // there.
        loadingStateSource.setValue(true)
    }

    /**
     * Hides the loading state by emitting a false value
     */
    open fun hideLoading() {
        loadingStateSource.setValue(false)
    }

    override fun onCleared() {
        // disposing our disposable bags, removing any subscribers if we have any
        disposablesSource.clear()
        // The bags are cleared through the source properties, so an override of disposablesSource
        // or lifecycleDisposablesSource is what gets disposed; an override of disposables alone is
        // not reached here.
        lifecycleDisposablesSource.clear()
        super.onCleared()
    }

    fun getfragmentRequests(): LiveData<DialogFragment> = fragmentRequestsSource

    /**
     * Posts the resolved message as a type_error snack bar, then sets loading false so an error
     * also ends any spinner started by the Rx helpers.
     */
    open fun showError(throwable: Throwable) {
        showSnackBarText("type_error", ErrorMessageResolver.getUserErrorMessage(throwable), 0)
        loadingStateSource.setValue(false)
    }

    /** With no throwable to read, the generic message is shown. */
    fun showError() {
        showSnackBarText("type_error", ErrorMessageResolver.getUserErrorMessage(null), 0)
        loadingStateSource.setValue(false)
    }

    /** The name most view models call showError by. */
    open fun showServiceError(throwable: Throwable) = showError(throwable)

    /**
     * Works like showError, but the callback is passed on as the message's onDismissAction; null
     * gives a message without one.
     */
    open fun showErrorWithCallback(throwable: Throwable, function: (() -> Unit)?) {
        showSnackBarText(
            "type_error",
            ErrorMessageResolver.getUserErrorMessage(throwable),
            0,
            function
        )
        loadingStateSource.setValue(false)
    }

    /**
     * Unlike the showError variants, this and showErrorMessage leave the loading state unchanged.
     */
    fun showErrorSnackBar(strResource: Int) {
        showSnackBarResource("type_error", strResource, 0)
    }

    /**
     * Emits a snack bar message of the specified [type] built from a string resource
     */
    fun showSnackBarResource(
        type: String,
        strResource: Int,
        duration: Int
    ) {
        snackBarSource.setValue(SnackBarMessage.MessageByResource(
            typeSnackBar = type,
            messageRes = strResource,
            duration = duration
        ))
    }

    fun showSnackBarText(
        type: String,
        text: String,
        duration: Int,
        onClick: (() -> Unit)? = null
    ) {
        snackBarSource.setValue(SnackBarMessage.MessageByString(
            typeSnackBar = type,
            message = text,
            duration = duration,
            onDismissAction = onClick
        ))
    }

    /**
     * Exposes the [snackBarMessages] as immutable live data
     */
    fun getSnackBarMessages(): LiveData<SnackBarMessage> {
        return snackBarSource
    }

    fun showErrorMessage(message: String) {
        showSnackBarText("type_error", message, 0)
    }

    /**
     * Dispatches a widget action to its corresponding handler
     *
     * @param widgetAction the widget action to dispatch
     */
    open fun dispatchWidgetAction(widgetAction: Any) {
        // Any type other than the three listed falls through with no effect. A function action
        // runs at once on the calling thread, while dialog and intent actions are posted for
        // observers.
        when (widgetAction) {
            is WidgetActionDialog -> dialogFragmentsSource.setValue(widgetAction.data)
            is WidgetActionFunction -> widgetAction.data.invoke()
            is WidgetActionIntent -> startActionSource.setValue(
                    widgetAction.data.toStartActionModel())
        }
    }

    val startActionRequests: LiveData<StartActionModel>
        get() = startActionSource

    val addFragmentRequests: LiveData<AddFragmentModel>
        get() = addFragmentRequestSource

    /**
     * Returns startActivityState through the open getStartActivityState, not the
     * startActivityEvents object that the startActivity property reads.
     */
    fun getStartActivityEvents(): LiveData<StartActivityModel> {
        return getStartActivityState()
    }

    fun applyLoadingToCompletable(completable: Completable): Completable {
        // doOnSubscribe runs for each subscription, and doFinally runs after completion, error or
        // disposal, so loading is hidden on every way out.
        return completable.doOnSubscribe{
            showLoading()
        }.doFinally {
            hideLoading()
        }
    }

    fun <T> applyLoadingToObservable(
            observable: io.reactivex.Observable<T>,
            fromProgress: Boolean = true
    ): io.reactivex.Observable<T> {
        // With fromProgress false, the loading shown on subscribe stays on after termination until
        // the caller hides it; the extension form always uses the default true.
        return observable.doOnSubscribe { showLoading() }.doFinally {
            if (fromProgress) {
                hideLoading()
            }
        }
    }

    /**
     * Open, so a subclass can change how Singles are wrapped; the Single extension calls this and
     * picks up the override.
     */
    open fun <T> applyLoadingToSingle(single: Single<T>): Single<T> {
        return single.doOnSubscribe{
            showLoading()
        }.doFinally{
            hideLoading()
        }
    }

    /**
     * Each extension needs its own JvmName because its receiver becomes the first JVM parameter,
     * which would otherwise give the same signature as the member of the same name.
     */
    @JvmName("applyLoadingToSingleOf") fun <T> Single<T>.applyLoadingToSingle(): Single<T> = applyLoadingToSingle(this)

    @JvmName("applyLoadingToCompletableOf") fun Completable.applyLoadingToCompletable(): Completable = applyLoadingToCompletable(this)

    @JvmName("applyLoadingToObservableOf") fun <T> io.reactivex.Observable<T>.applyLoadingToObservable(): io.reactivex.Observable<T> = applyLoadingToObservable(this)

    val finishActivity: LiveData<FinishActivityModel>
        get() = finishActivitySource

    val notifications: LiveData<BaseNotificationModel>
        get() = notificationsSource

    /**
     * Open properties return the mutable sources, the others return LiveData
     */
    open val addFragmentRequestSource: PublishLiveData<AddFragmentModel>
        get() = addFragments

    open val dialogParamsSource: MutableLiveData<DialogParams>
        get() = dialogParams

    open val finishActivitySource: MutableLiveData<FinishActivityModel>
        get() = finishActivityRequests

    open val customViewsSource: PublishLiveData<CustomViewModel>
        get() = customViews

    open val notificationsSource: MutableLiveData<BaseNotificationModel>
        get() = notificationModels

    open val dialogFragmentsSource: ConsumerLiveData<DialogFragment>
        get() = dialogFragments

    open val disposablesSource: CompositeDisposable
        get() = disposableBag

    /** The bag use cases and subclasses add their subscriptions to. */
    open val disposables: CompositeDisposable
        get() = disposablesSource

    open val loadingStateSource: MutableLiveData<Boolean>
        get() = loadingState

    open val lifecycleDisposablesSource: CompositeDisposable
        get() = lifecycleDisposables

    open val fragmentRequestsSource: MutableLiveData<DialogFragment>
        get() = fragmentRequests

    open val snackBarSource: PublishLiveData<SnackBarMessage>
        get() = snackBarMessages

    open val startActionSource: ConsumerLiveData<StartActionModel>
        get() = startActions

    open fun getStartActivityState(): MutableLiveData<StartActivityModel> {
        return startActivityState
    }

    open fun getStartActivityEventsSource(): ConsumerLiveData<StartActivityModel> {
        return startActivityEvents
    }

    /**
     * Maps a component [IntentModel] into a base [StartActionModel]
     */
    private fun IntentModel.toStartActionModel() = StartActionModel(
            action = action,
            bundle = bundle,
            uri = uri,
            code = code,
            flags = flags,
            packageName = packageName,
            className = className,
            activityName = activityName
    )
}
