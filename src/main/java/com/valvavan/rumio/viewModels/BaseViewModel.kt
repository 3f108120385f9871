package com.valvavan.rumio.viewModels

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.ActivityLaunchRequest
import unnamed.RumioFinishActivityModel

/**
 * Base of the identity flow's view models: the screen events that BaseActivity observes (start
 * an activity, finish, show a dialog, a message or the loading state).
 */
abstract class BaseViewModel : ViewModel() {

    protected val launchRequests = MutableLiveData<ActivityLaunchRequest>()
    protected val finishEvents = MutableLiveData<RumioFinishActivityModel>()
    protected val dialogEvents = MutableLiveData<DialogFragment>()
    private val snackbarMessages = MutableLiveData<Any>()
    private val toastMessages = MutableLiveData<Any>()
    private val loadingEvents = MutableLiveData<Boolean>()

    /** Subscriptions disposed when the view model is cleared. */
    protected val disposables = CompositeDisposable()

    fun startActivityEvent(): LiveData<ActivityLaunchRequest> = launchRequests

    fun finishActivityEvent(): LiveData<RumioFinishActivityModel> = finishEvents

    fun showDialogEvent(): LiveData<DialogFragment> = dialogEvents

    fun snackbarMessage(): LiveData<Any> = snackbarMessages

    fun toastMessage(): LiveData<Any> = toastMessages

    fun loadingState(): LiveData<Boolean> = loadingEvents

    protected fun showLoading() {
        loadingEvents.postValue(true)
    }

    protected fun hideLoading() {
        loadingEvents.postValue(false)
    }

    /**
     * Closes the screen with RESULT_OK.
     */
    protected fun finish() {
        finishEvents.postValue(RumioFinishActivityModel(Activity.RESULT_OK))
    }

    /**
     * Closes the screen with RESULT_OK and the given result intent.
     */
    protected fun finishWith(result: Intent) {
        finishEvents.postValue(RumioFinishActivityModel(Activity.RESULT_OK, result))
    }

    /**
     * State the screen keeps across recreation; subclasses add their own keys.
     */
    open fun saveInstanceState(): MutableMap<String, Any?> = mutableMapOf()

    open fun restoreInstanceState(instanceState: Map<String, Any?>) {}

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
