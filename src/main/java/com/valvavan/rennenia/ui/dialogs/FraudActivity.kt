/*
 * Shows a full-screen fraud warning whose content is chosen again each time the screen resumes. A
 * fake-GPS message wins over a cloned-app message, and a developer-mode message is the fallback.
 * bindFraudContent first resets the shared views to a baseline, then lets one branch fill and
 * reveal its own views. Only the developer-mode branch shows the tutorial row. That row's click
 * listener is set once in onCreate and opens a remotely configured video URL.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import com.valvavan.base.models.StartActionModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R
import com.rennenia.fraud.models.FraudType
import unnamed.DialogFraudBinding
import unnamed.FraudUtils
import unnamed.RemoteConfig
import unnamed.activityViewBinding
import unnamed.setHtmlText

class FraudActivity : BaseActivity() {

    private val binding by activityViewBinding<DialogFraudBinding>(R.layout.dialog_fraud)
    /**
     * Read from remote config on every access, falling back to the developer-mode link string
     * resource when the key has no value. A changed config value is therefore used on the next
     * tap.
     */
    private val tutorialVideoUrl: String
        get() = RemoteConfig.getString(
            "tutorial_fraud_video_url",
            ValvavanApplication.instance.applicationContext.getString(R.string.tutorial_mode_dev_link)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate and before the click listener is wired, so
        // injected members are set before any user action.
        buildAppComponent().inject(this)
        binding.lytTutorialOptions.setOnClickListener {
            openTutorialVideo()
        }
    }

    /**
     * Overridden as a no-op, so whatever the base class would do here does not run for this
     * screen.
     */
    override fun showFraudDialogIfEnabled() = Unit

    override fun onResume() {
        super.onResume()
        // Binding in onResume rather than onCreate re-checks the fraud state whenever the user
        // returns, so a condition cleared elsewhere shows updated content.
        bindFraudContent()
    }

    // The second option, its separator and the tutorial link only belong to the developer-mode case.
    private fun setDeveloperOptionsVisible(visible: Boolean) {
        binding.textViewOptionsTwo.isVisible = visible
        binding.viewSeparatorOptions.isVisible = visible
        binding.lytTutorialOptions.isVisible = visible
    }

    private fun bindFraudContent() {
        val hasFakeGps = FraudUtils.getFraudSet(this).contains(FraudType.FAKE_GPS)

        // This is the baseline for every branch: developer rows hidden, subtitle shown and warning
        // hidden. Each branch then changes only what it needs.
        setDeveloperOptionsVisible(false)
        binding.textViewSubtitle.isVisible = true
        binding.textviewMessageWarning.isVisible = false
        if (hasFakeGps) {
            binding.dialogFraudTitle.text = getString(R.string.fraud_dialog_fake_gps_title)
            binding.textViewSubtitle.text = getString(R.string.fraud_dialog_fake_gps_subtitle)
            binding.textViewOptionsOne.setHtmlText(getString(R.string.fraud_dialog_fake_gps_step))
            binding.textViewOptionsOne.isVisible = true
        } else if (hasClonedApps()) {
            binding.dialogFraudTitle.text = getString(R.string.fraud_dialog_cloneApp_title)
            binding.textViewOptionsOne.text = getString(R.string.fraud_dialog_cloneApp_subtitle)
            // In this case the message goes into the warning view, which takes the subtitle's
            // place.
            binding.textviewMessageWarning.setHtmlText(getString(R.string.fraud_dialog_cloneApp_message))
            binding.textViewSubtitle.isVisible = false
            binding.textviewMessageWarning.isVisible = true
        } else {
            binding.dialogFraudTitle.text = getString(R.string.fraud_dialog_mode_dev_title)
            binding.textViewSubtitle.text = getString(R.string.fraud_dialog_mode_dev_subtitle)
            binding.textViewOptionsOne.setHtmlText(getString(R.string.fraud_dialog_mode_dev_option_one))
            binding.textViewOptionsTwo.setHtmlText(getString(R.string.fraud_dialog_mode_dev_option_two))
            setDeveloperOptionsVisible(true)
        }
    }

    private fun openTutorialVideo() {
        // The view intent is built through StartActionModel with the package manager. The URL is
        // parsed as given, without validation here.
        val intent =
            StartActionModel(
                action = Intent.ACTION_VIEW,
                uri = Uri.parse(tutorialVideoUrl)
            ).buildResolvableIntent(packageManager)
        startActivity(intent)
    }
}
