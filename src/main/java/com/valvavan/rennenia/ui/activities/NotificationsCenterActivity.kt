package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericCategoryItemAbstract
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.databinding.ActivityNotificationsCenterBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.NotificationCenterModel
import com.valvavan.rennenia.ui.viewModels.NotificationsCenterViewModel
import com.valvavan.storekeeper.R
import unnamed.NotificationCenterAdapter
import unnamed.HtmlUtils
import unnamed.webViewActivity

class NotificationsCenterActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationsCenterBinding
    private lateinit var viewModel: NotificationsCenterViewModel

    private val notificationsAdapter by lazy {
        NotificationCenterAdapter { notificationCenterModel ->
            onNotificationClick(notificationCenterModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications_center)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(NotificationsCenterViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupView()
        subscribeViewModel()
    }

    private fun setupView() {
        val toolbar = binding.layoutToolbar.toolbar
        setupToolbar(toolbar)

        binding.recyclerView.adapter = notificationsAdapter
        binding.layoutNote.buttonReadMore.setSingleClickListener {
            openNotification(viewModel.getSelectedNotification().value)
        }
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getNotificationItems().observe(this, ::handleRemoteNotifications)
    }

    private fun handleRemoteNotifications(notifications: List<GenericCategoryItemAbstract>) {
        if (notifications.isNotEmpty()) {
            binding.emptyState.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            notificationsAdapter.setItems(notifications)

            val unreadCount = notifications.map { it.data as NotificationCenterModel }.count { it.viewed.not() }
            updateUnreadBadgeText(unreadCount)
        } else {
            binding.unreadBadge.visibility = View.GONE
            binding.emptyState.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    private fun updateUnreadBadgeText(count: Int) {
        if (count > 0) {
            binding.unreadBadge.visibility = View.VISIBLE
            binding.unreadBadge.text = HtmlUtils.toSpanned(resources.getString(R.string.notifications_quantity_unread, count))
        } else {
            binding.unreadBadge.visibility = View.GONE
        }
    }

    // A notification with a note shows the note first; otherwise it is opened right away.
    private fun onNotificationClick(notification: NotificationCenterModel) {
        if (notification.note.isEmpty()) {
            openNotification(notification)
        } else {
            viewModel.getSelectedNotificationMutable().value = notification
            viewModel.getNoteVisibleMutable().value = true
        }
    }

    private fun openNotification(notification: NotificationCenterModel?) {
        notification?.let {

            if (it.viewed.not()) {
                viewModel.markNotificationAsRead(it.id)
                it.viewed = true
                notificationsAdapter.notifyItemWithDataChanged(it as Any)

                val unreadCount = notificationsAdapter.items
                    .map { item -> (item as GenericItem<*>).data }
                    .filterIsInstance<NotificationCenterModel>()
                    .count { it.viewed.not() }
                updateUnreadBadgeText(unreadCount)
            }

            val intent = webViewActivity(it.url)
            launchActivityWithResult(intent)
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.GONE
        }
        binding.swipeRefresh.isRefreshing = isLoading
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onBackPressed() {
        if (viewModel.getNoteVisible().value == true) {
            viewModel.getNoteVisibleMutable().value = false
        } else {
            super.onBackPressed()
        }
    }

    override fun showLoading(refreshing: Boolean) {
        setLoadingState(refreshing)
    }
}
