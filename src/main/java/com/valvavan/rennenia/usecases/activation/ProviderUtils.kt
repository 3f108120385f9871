/*
 * Base class for activation use cases that turns their work into one stream of UIStatus events:
 * loading, success, dialog, activity start and error. It also holds their Rx subscriptions.
 * Subclasses call the protected helpers, and views observe uiStatus. Because the subject is a
 * PublishSubject, observers only receive events emitted after they subscribe.
 */
package com.valvavan.rennenia.usecases.activation

import androidx.fragment.app.DialogFragment
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.network.models.profile.ActivationProcessResponse
import com.valvavan.rennenia.ui.modelViews.ActivationProcessModelView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import unnamed.UIStatus

abstract class ProviderUtils {
    protected val disposables = CompositeDisposable()
    private val _uiStatus = PublishSubject.create<UIStatus<ActivationProcessModelView>>()
    /**
     * hide() stops observers from casting back to the subject and pushing their own events.
     */
    val uiStatus: Observable<UIStatus<ActivationProcessModelView>> get() = _uiStatus.hide()

    fun dispose() {
        // clear cancels current subscriptions but keeps the container usable, so the use case can
        // be invoked again afterwards.
        disposables.clear()
    }

    protected fun hideLoading() {
        _uiStatus.onNext(UIStatus.Loading(false))
    }

    protected fun notifyScreenData(activationProcessResponse: ActivationProcessResponse) {
        val view = ActivationProcessModelView(activationProcessResponse)
        _uiStatus.onNext(UIStatus.Successful(view))
    }

    protected fun showDialog(dialog: DialogFragment) {
        _uiStatus.onNext(UIStatus.ShowDialog(dialog))
    }

    protected fun showLoading() {
        _uiStatus.onNext(UIStatus.Loading(true))
    }

    protected fun showServiceError(throwable: Throwable) {
        _uiStatus.onNext(UIStatus.Error(throwable))
    }

    protected fun startActivity(activity: StartActivityModel) {
        _uiStatus.onNext(UIStatus.StartActivity(activity))
    }
}
