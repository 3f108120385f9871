/*
 * Activity that reports a whitelist in or out event to analytics and shows matching content. The
 * event type and an optional push notification model come from intent extras, and the close button
 * finishes the activity.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.modelViews.PushNotificationModelView
import com.valvavan.storekeeper.R

import unnamed.CourierAnalyticsViewModel
import com.valvavan.rennenia.databinding.DialogPushNotificationAlertNewBinding
import unnamed.activityViewBinding

class WhiteListInOutDialog : BaseActivity() {
    val binding by activityViewBinding<DialogPushNotificationAlertNewBinding>(R.layout.dialog_push_notification_alert_new)
    private lateinit var viewModel: CourierAnalyticsViewModel
    private lateinit var whiteListEventType: String
    private var pushNotificationModel: PushNotificationModelView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the extras from intent
        whiteListEventType = intent.getStringExtra("SELECT_ORDER_TITLE") ?: "WHITE_LIST_OUT"
        pushNotificationModel = intent.getParcelableExtra("PUSH_NOTIFICATION_MODEL")

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(CourierAnalyticsViewModel::class.java)

        // The tracked event name is the raw extra, or WHITE_LIST_OUT when the extra is missing.
        viewModel.trackEvent(whiteListEventType)

        setupContent()
    }

    private fun setupContent() {
        // Only the exact string WHITE_LIST_IN uses the push model; any other value, including the
        // default, shows the fixed out content.
        if (whiteListEventType == "WHITE_LIST_IN") {
            bindWhiteListInContent()
        } else {
            bindWhiteListOutContent()
        }

        // Setup close button
        binding.imageViewClose.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun bindWhiteListOutContent() {
        // Out content sets the icon as a background, whereas the in variant sets the image
        // resource.
        binding.imageView.setBackgroundResource(R.drawable.ic_whitelist_out)
        binding.titleView.text = getString(R.string.white_list_out_dialog_title)
        binding.messageView.text = getString(R.string.white_list_out_dialog_description)
    }

    private fun bindWhiteListInContent() {
        // Without a model, the in variant leaves the views as the layout defines them.
        pushNotificationModel?.let { model ->
            binding.imageView.setImageResource(model.imageResource)
            binding.titleView.text = model.titleText
            binding.messageView.text = model.messageText
        }
    }
}
