/*
 * Backs the notification centre list: loads all notifications from the API when created, orders
 * unread before read, and wraps each as a category item headed by a priority title. It also holds
 * the note-visibility flag and the selected notification, which survive recreation through
 * createSavedState and onRestoreState under the "SHOW_NOTE" and "DATA_NOTIFICATION" keys. The
 * Mutable getters let the view write both values directly. API errors in loading and marking read
 * go to showServiceError.
 */
package com.valvavan.rennenia.ui.viewModels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.rennenia.network.models.NotificationData
import com.valvavan.rennenia.ui.genericModel.NotificationCenterModel
import com.valvavan.storekeeper.R
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.NotificationApi
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider

class NotificationsCenterViewModel(private val notificationApi: NotificationApi,
                                   private val resourceProvider: ResourceProvider,
                                   analyticsModel: ValvavanAnalyticsManager, notifyNewOrderUseCase: NotifyNewOrderUseCase) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsModel) {

    private val notificationItems = MutableLiveData<List<GenericCategoryItemAbstract>>()
    private val selectedNotification = MutableLiveData<NotificationCenterModel>()
    private val noteVisible = MutableLiveData(false)
    private fun getPriorityTitle(priority: Int) = resourceProvider.getString(getNotificationTitle(priority))

    /**
     * Only priority 1 maps to the "most important" title. Any other value, such as 0 or 2, maps to
     * "more news".
     */
    private fun getNotificationTitle(priority: Int) = if (priority == 1) {
        R.string.notifications_most_important
    } else R.string.notifications_more_news


    init {
        // Loading starts at construction, so the list is requested before any view observes it.
        loadRemoteNotifications()
    }

    private fun toCategoryItems(items: List<NotificationData>): ArrayList<GenericCategoryItemAbstract> {
        val array = arrayListOf<GenericCategoryItemAbstract>()
        items.forEach {
            // Items with the same priority get the same title, and the priority itself is passed
            // last alongside the fixed 1002.
            array.add(GenericCategoryItemAbstract(NotificationCenterModel(it),
                    getPriorityTitle(it.priority),
                    1002,
                    it.priority))
        }
        return array
    }


    fun getNoteVisible(): LiveData<Boolean> {
        return noteVisible
    }


    fun getNotificationItems(): LiveData<List<GenericCategoryItemAbstract>> = notificationItems

    override fun onRestoreState(savedInstanceState: Bundle) {
        // postValue applies the restored values asynchronously on the main thread, not before this
        // method returns.
        noteVisible.postValue(savedInstanceState.getBoolean("SHOW_NOTE", false))
        selectedNotification.postValue(savedInstanceState.getParcelable("DATA_NOTIFICATION"))
    }


    fun getSelectedNotification(): LiveData<NotificationCenterModel> = selectedNotification

    override fun createSavedState(): Bundle {
        // Extends the base class's bundle so its own saved entries are kept.
        val bundle = super.createSavedState()
        // A null flag is saved as false, matching the default used on restore.
        bundle.putBoolean("SHOW_NOTE", noteVisible.value ?: false)
        bundle.putParcelable("DATA_NOTIFICATION", selectedNotification.value)
        return bundle
    }

    fun loadRemoteNotifications() {
        disposables.add(notificationApi.getAllNotifications()
                .applyLoadingToSingle()
                .subscribe(({
                    // Sorting on viewed puts unread items first, because false sorts before true,
                    // and read ones last. sortedBy is stable, so server order is kept within
                    // each group.
                    notificationItems.postValue(toCategoryItems(it.sortedBy { noteData-> noteData.viewed }))
                }), ::showServiceError))
    }

    fun getSelectedNotificationMutable(): MutableLiveData<NotificationCenterModel> {
        return selectedNotification
    }

    fun getNoteVisibleMutable(): MutableLiveData<Boolean> {
        return noteVisible
    }


    fun markNotificationAsRead(notificationId: Int) {
        // Unlike loading, this call does not apply the loading indicator, and success leaves the
        // local list unchanged until the next load.
        disposables.add(notificationApi.markNotificationAsRead(notificationId)
                .subscribe({
                    // nothing to do on success
                }, ::showServiceError))
    }
}
