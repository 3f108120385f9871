/*
 * Shows a push notification with an image, title, message, primary button and optional close icon,
 * all taken from the "push_notification_data" extra. onCreate finishes at once when the extra is
 * missing; otherwise bindContent fills the views and the notification's deeplinkAction is kept in
 * url. Both clickable views route to onClick, which always finishes the activity and, only for the
 * primary button with a non-blank url, opens that url through an ACTION_VIEW intent.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.valvavan.rennenia.databinding.DialogPushNotificationAlertNewBinding
import com.valvavan.rennenia.ui.modelViews.PushNotificationModelView
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding

class PushNotificationAlertDialogNew : AppCompatActivity(), View.OnClickListener {

    private val binding: DialogPushNotificationAlertNewBinding
        by activityViewBinding(R.layout.dialog_push_notification_alert_new)

    /**
     * Stays empty until a notification is bound; a blank value keeps onClick from opening
     * anything.
     */
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pushNotificationParcelable: PushNotificationModelView? =
            intent.extras?.getParcelable("push_notification_data")
        when (pushNotificationParcelable) {
            null -> finish()
            else -> bindContent(pushNotificationParcelable).also { url = pushNotificationParcelable.deeplinkAction }
        }
        initListeners()
    }

    // region PRIVATE FUNCTIONS

    private fun initListeners() {
        binding.buttonPrimary.setOnClickListener(this)
        binding.imageViewClose.setOnClickListener(this)
    }

    private fun bindContent(pushNotificationModelView: PushNotificationModelView) {
        binding.imageView.setImageResource(pushNotificationModelView.imageResource)

        binding.titleView.text = pushNotificationModelView.titleText

        binding.messageView.text = pushNotificationModelView.messageText

        binding.buttonPrimary.text = getString(pushNotificationModelView.buttonTextResource)

        // GONE rather than INVISIBLE, so a hidden close icon takes no layout space.
        binding.imageViewClose.visibility =
            if (pushNotificationModelView.showCloseIcon) View.VISIBLE else View.GONE

        // imageTintColor is a color resource id; MULTIPLY blends it with the image's own pixels
        // instead of painting over them.
        pushNotificationModelView.imageTintColor?.let {
            binding.imageView
                .setColorFilter(ContextCompat.getColor(this, it), PorterDuff.Mode.MULTIPLY)
        }

        pushNotificationModelView.imageSize?.let {
            val imageSize = resources.getDimensionPixelSize(it)
            val layoutParams = binding.imageView.layoutParams
            layoutParams.height = imageSize
            layoutParams.width = imageSize
            binding.imageView.layoutParams = layoutParams
        }
    }

    private fun openUrl() {
        val uriBuilder = Uri.parse(url).buildUpon()
        if (!isTaskRoot) {
            uriBuilder.appendQueryParameter("open_in_the_same_task", true.toString())
        }
        startActivity(Intent(Intent.ACTION_VIEW, uriBuilder.build()))
    }

    override fun onClick(view: View?) {
        // finish() only schedules the close, so the intent below is still started from this
        // activity.
        finish()
        when (view?.id) {
            R.id.button_primary -> {
                if (url.isNotBlank()) openUrl()
            }
        }
    }

    //endregion PRIVATE FUNCTIONS
}
