/*
 * Turns a level-reached push notification into a bottom confirmation dialog shown from this
 * activity. onCreate reads the model from the "push_notification_data" extra and the "beta_data"
 * flag, and finishes at once when the model is missing. showReachLevelDialog fills the builder
 * with the notification's image, title and message, one primary button and a close control. The
 * primary button starts the screen returned by performanceSystemModel with betaData and the
 * "NOTIFICATION_REACH_LEVEL" source. Both that button and any dismissal finish the host activity.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.text.bold
import androidx.core.text.inSpans
import com.valvavan.rennenia.databinding.BottomDialogConfirmationBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.modelViews.PushNotificationModelView
import com.valvavan.storekeeper.R
import unnamed.createConfirmationDialog
import unnamed.DrawableTextConfig
import unnamed.activityViewBinding
import unnamed.booleanOrFalse
import unnamed.performanceSystemModel

class PushNotificationReachLevelBottomDialog : BaseActivity() {

    private val binding: BottomDialogConfirmationBinding by activityViewBinding(
        R.layout.bottom_dialog_confirmation
    )

    /**
     * Read once in onCreate and used later in the primary button's click lambda, where it is
     * passed as isPerformanceSystemEnabled.
     */
    private var betaData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pushNotificationParcelable: PushNotificationModelView? =
            intent.extras?.getParcelable("push_notification_data")

        // The safe call makes the result nullable when the intent has no extras, and
        // booleanOrFalse receives that nullable Boolean.
        betaData = intent.extras?.getBoolean(
            "beta_data"
        ).booleanOrFalse()

        when (pushNotificationParcelable) {
            null -> finish()
            else -> showReachLevelDialog(pushNotificationParcelable)
        }
    }

    // region PRIVATE FUNCTIONS

    private fun showReachLevelDialog(
        pushNotificationModelView: PushNotificationModelView
    ) {
        showDialog(
            dialog = createConfirmationDialog {
                layoutResource = R.layout.dialog_new_bottom_confirmation
                // Only topRes comes from the notification; padding, height and width are fixed
                // dimension resource ids.
                titleDrawableSimpleTextView = DrawableTextConfig(
                    padding = R.dimen.spacing_xlarge,
                    height = R.dimen.chat_bubble_no_checkout_state_margin,
                    width = R.dimen.background_image_size,
                    topRes = pushNotificationModelView.imageResource
                )
                // The title is bold inside an AbsoluteSizeSpan of font_subtitle pixels, so both
                // spans cover exactly the appended titleText.
                title = SpannableStringBuilder().apply {
                    inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                        bold {
                            append(pushNotificationModelView.titleText)
                        }
                    }
                }
                subTitle = SpannableStringBuilder().apply {
                    inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_body))) {
                        append(pushNotificationModelView.messageText)
                    }
                }
                // Only the primary action is offered, and its label is taken from
                // metrics_name_menu at subtitle size.
                isSecondaryButtonVisible = false
                primaryButtonText = SpannableStringBuilder().apply {
                    inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_subtitle))) {
                        append(getString(R.string.metrics_name_menu))
                    }
                }
                // finish() follows startActivity so the host activity leaves the back stack once
                // the target screen is launched.
                onPrimaryButtonClicked = {
                    startActivity(
                        performanceSystemModel(
                            isPerformanceSystemEnabled = betaData,
                            source = "NOTIFICATION_REACH_LEVEL"
                        )
                    )
                    finish()
                }
                setShowClose(true)
                // Dismissing the sheet without the button also closes the host activity, leaving
                // no screen behind.
                onDismissDialog = {
                    finish()
                }
            }
        )
    }

    //endregion PRIVATE FUNCTIONS
}
