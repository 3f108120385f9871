/*
 * Loads the reasons a user can pick when reporting an issue with a debt point, and sends the
 * chosen report to the operations repository. Both requests are RxJava chains whose subscriptions
 * are added to disposables. Each one shows the loading indicator while it runs and passes any
 * error to showError. A successful send shows a success notification and then closes the screen
 * with a result map.
 */
package com.valvavan.rennenia.viewModels.reportissue

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valvavan.base.models.BaseNotificationLocalModel
import com.valvavan.base.models.CustomViewModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.rennenia.earnings.models.IssueDebtPoint
import com.rennenia.earnings.models.IssueDebtRazon
import com.valvavan.storekeeper.R
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.MutableLiveValue
import unnamed.OperationsRepository
import unnamed.PrefsManager
import unnamed.ResourceProvider
import kotlinx.coroutines.delay
import unnamed.pairOf

class ReportIssueViewModel(
    private val resourceProvider: ResourceProvider,
    profileManager: ProfileManager,
    private val homeApi: OperationsRepository,
    prefsManager: PrefsManager
) :AndroidViewModel () {

    /**
     * Private mutable backing for issueReasons, set only when the reasons request succeeds, while
     * observers see only the read-only LiveData.
     */
    private val _issueReasons = MutableLiveValue<List<IssueDebtRazon>>()
    val issueReasons: LiveData<List<IssueDebtRazon>> get() = _issueReasons

    fun showCustomAlert(){
        // Pushes a local notification with the report-info text and the success icon through
        // customViewsSource.
        customViewsSource.value = CustomViewModel.BaseNotificationLocal(
            BaseNotificationLocalModel(message = resourceProvider.getString(R.string.report_issue_notification_info), icon= R.drawable.ic_icon_success)
        )
        viewModelScope.launch(AppDispatchers.defaultDispatcher){
            delay(2000)
        }
    }

    fun getIssueOptions(){
        showLoading()
        // doFinally hides the loading indicator after both success and error, so it never stays
        // visible once the request ends.
        disposables.add(homeApi.getIssueDebtReasons().doFinally { hideLoading() }.subscribe({ reasons ->
            _issueReasons.value = reasons
        },{
            showError(it)
        }))
    }

    fun sendIssue(orderID: Int, reason: String, idIssue: Long, comments:String){
        disposables.add(homeApi.reportIssueDebtPoint(
            IssueDebtPoint(
                reasonId = orderID,
                pointId = idIssue,
                comments = comments,
            )
        ).doOnSubscribe {
                // Loading starts only when the chain is subscribed, not at the moment sendIssue is
                // called.
                showLoading()
            }.doOnComplete {
                showCustomAlert()
                // The alert is triggered before the screen closes, and the result map carries the
                // reason text, idIssue and comments under the keys shown.
                finishWithResult(mapOf(pairOf("Problem selected",reason),pairOf("Prolem_id",idIssue),pairOf("Comment",comments)))
            }.doFinally {
                hideLoading()
            }.subscribe({

            },{
                showError(it)
            }))

    }

}
