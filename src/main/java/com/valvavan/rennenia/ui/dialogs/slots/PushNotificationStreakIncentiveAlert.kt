/*
 * Shows a streak incentive alert opened from push data, in one of two looks chosen by a single
 * boolean extra. onCreate reads the extras and fills the layout through setupView only when an
 * extras bundle is present. The close listener is attached in either case. Each get helper maps
 * the same flag to one resource, so the icon, message, top margin and icon size always change
 * together.
 */
package com.valvavan.rennenia.ui.dialogs.slots

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.valvavan.storekeeper.R
import unnamed.ActivityPushNotificationStreakIncentiveAlertBinding
import unnamed.activityViewBinding
import unnamed.setMargins

internal class PushNotificationStreakIncentiveAlert : AppCompatActivity(), View.OnClickListener {

    private val binding: ActivityPushNotificationStreakIncentiveAlertBinding by activityViewBinding(R.layout.activity_push_notification_streak_incentive_alert)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras: Bundle? = intent.extras
        if (extras != null) {
            // A missing text extra becomes empty, which makes setupView hide the title instead of
            // showing a blank line.
            val text = extras.getString("push_notification_data") ?: ""
            val isStreak = extras.getBoolean("is_connected_no_streak", false)
            setupView(text, isStreak)
        }
        initListeners()
    }

    private fun initListeners() {
        binding.buttonClose.setOnClickListener(this)
    }

    private fun setupView(text: String, isConnectedNoStreakFirstTime: Boolean) {
        // The flag is also handed to the layout's binding variable, so layout expressions that
        // read it agree with the changes made in code below.
        binding.setIsConnectedNoStreak(isConnectedNoStreakFirstTime)
        val txtTitle = binding.textViewTitle
        val isText = text.isNotEmpty()
        txtTitle.isVisible = isText
        txtTitle.text = text
        binding.textViewMessage.text = getStreakMessage(isConnectedNoStreakFirstTime)
        val streakIconView = binding.imageViewStreak
        streakIconView.setImageResource(getStreakIcon(isConnectedNoStreakFirstTime))
        val sideSpacing = getSpacing(isConnectedNoStreakFirstTime)
        val cardCollapsedSize = getCardHeight(isConnectedNoStreakFirstTime)
        // Width and height take the same value, so the icon stays square. For example, the
        // connected first-time case uses size_height_connected_streak for both sides.
        val layout = binding.imageViewStreak.layoutParams
        layout.width = cardCollapsedSize
        layout.height = cardCollapsedSize
        streakIconView.setMargins(0, sideSpacing, 0, 0)
        // Reassigning the modified params makes the view request a new layout pass with the new
        // size.
        streakIconView.layoutParams = layout
    }

    private fun getStreakIcon(isConnectedNoStreakFirstTime: Boolean): Int {
        return if (isConnectedNoStreakFirstTime) {
            R.drawable.ic_streak_flame
        } else {
            R.drawable.ic_flame_filled
        }
    }

    private fun getStreakMessage(isConnectedNoStreakFirstTime: Boolean): CharSequence {
        return if (isConnectedNoStreakFirstTime) {
            getText(R.string.slots_push_streak_upgrade_keep_auto_accept_message)
        } else {
            getText(R.string.slots_push_streak_upgrade_message)
        }
    }

    private fun getSpacing(isConnectedNoStreakFirstTime: Boolean): Int {
        return if (isConnectedNoStreakFirstTime) {
            resources.getDimensionPixelSize(R.dimen.spacing_xxxhuge)
        } else {
            resources.getDimensionPixelSize(R.dimen.spacing_empty)
        }
    }

    private fun getCardHeight(isConnectedNoStreakFirstTime: Boolean): Int {
        return if (isConnectedNoStreakFirstTime) {
            resources.getDimensionPixelSize(R.dimen.size_height_connected_streak)
        } else {
            resources.getDimensionPixelSize(R.dimen.size_height_streak_upgrade)
        }
    }

    /**
     * Only buttonClose registers this listener, so any click that reaches here closes the alert.
     */
    override fun onClick(v: View?) {
        finish()
    }
}
