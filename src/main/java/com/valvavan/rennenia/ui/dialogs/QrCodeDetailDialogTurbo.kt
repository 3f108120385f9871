/*
 * Shows a QR code for a configured string and raises the screen brightness while the dialog is
 * open. onResume calls updateBrightness(false), which either asks for the write-settings
 * permission through a confirmation dialog or saves the current level and lifts it. The icon click
 * calls updateBrightness(true), which puts the saved level back before dismissing. brightness and
 * brightnessSaved carry the original level between those two calls, and setConfig has to run
 * before content setup because loadQrCode reads qrContent at that point.
 */
package com.valvavan.rennenia.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.valvavan.rennenia.utils.getBarCodeBitmap
import com.valvavan.storekeeper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.newConfirmationDialog
import unnamed.ProgressOverlayBinding
import unnamed.enableAutoBrightness
import unnamed.getScreenBrightness
import unnamed.setScreenBrightness

class QrCodeDetailDialogTurbo : BaseBindingDialogFragment<ProgressOverlayBinding>() {
    private var qrContent: String = ""
    /**
     * Level read from the screen before raising it; stays 0 until the first save.
     */
    private var brightness = 0
    /**
     * Set once, so later resumes do not overwrite the original level with the raised one. One such
     * resume is the return from the settings screen.
     */
    private var brightnessSaved = false
    /**
     * Assigned before show, so the button callbacks that dismiss it always see an initialized
     * value.
     */
    private lateinit var dialogPermission: DialogFragment

    private fun applyBrightness(context: Context, value: Int, auto: Boolean) {
        context.setScreenBrightness(value)
        // Auto mode is switched on only when restoring, since every caller passes
        // canRestoreDefault as auto.
        if (auto) context.enableAutoBrightness()
    }

    private fun requestWriteSettingsPermission() {
        // Buttons only open settings or dismiss; brightness is handled by the next onResume after
        // the user returns.
        dialogPermission = newConfirmationDialog {
            titleRes = R.string.title_permission_change_brightness
            subTitleRes = R.string.subtitle_permission_change_brightness
            primaryButtonTextRes = R.string.copy_allow
            secondaryButtonTextRes = R.string.copy_cancel
            onPrimaryButtonClicked = {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:${activity?.packageName}")
                startActivity(intent)
                dialogPermission.dismiss()
            }
            onSecondaryButtonClicked = {
                dialogPermission.dismiss()
            }
        }
        dialogPermission.show(requireActivity().supportFragmentManager, null)
    }

    private fun canWriteSettings(context: Context) = Settings.System.canWrite(context)


    private fun setupClickListeners() {
        binding.icon.setOnClickListener {
            updateBrightness(true)
            dismiss()
        }
    }


    private fun loadQrCode() {
        lifecycleScope.launch {
            // Blank content leaves the loading view hidden and the image empty.
            if (qrContent.isNotBlank()) {

                binding.loadingView.isVisible = true

                // Rendered at 1024 by 1024 with a white background and black modules.
                val qrCodeBitmap = qrContent.getBarCodeBitmap(
                    format = BarcodeFormat.QR_CODE,
                    zxingWidth = 1024,
                    zxingHeight = 1024,
                    backgroundColor = Color.WHITE,
                    colorCode = ContextCompat.getColor(requireContext(), R.color.black)
                )

                // Sets the image and hides the loading view on the main thread.
                withContext(Dispatchers.Main) {
                    binding.closeIcon.setImageBitmap(qrCodeBitmap)
                    binding.loadingView.isVisible = false
                }
            }
        }
    }

    // Raises the screen brightness while the QR code is shown and restores the saved level when closing
    private fun updateBrightness(canRestoreDefault: Boolean) {
        val applicationContext = requireContext().applicationContext
        val hasPermission = canWriteSettings(applicationContext)
        when {
            // Without permission, a raise request asks for it and leaves brightness unchanged.
            hasPermission.not() && canRestoreDefault.not() -> requestWriteSettingsPermission()
            canRestoreDefault.not() -> {
                if (!brightnessSaved) {
                    brightness = requireContext().getScreenBrightness()
                    brightnessSaved = true
                }
                // Only ever raises. A saved level of 120 is set to 216, while 230 is left as it
                // is.
                if (brightness < 216) {
                    applyBrightness(requireContext(), 216, canRestoreDefault)
                }
            }
            // A restore without permission matches no branch and changes nothing.
            canRestoreDefault && hasPermission ->
                applyBrightness(requireContext(), brightness, canRestoreDefault)
        }
    }

    override fun setupContentView(dialog: Dialog) {
        super.setupContentView(dialog)
        setupClickListeners()
        loadQrCode()
    }

    override fun onResume() {
        super.onResume()
        updateBrightness(false)
    }

    /**
     * Returns the dialog itself so calls can be chained before showing.
     */
    fun setConfig(
        config: String,
    ) = apply {
        qrContent = config
    }

    override fun getLayoutId() = R.layout.dialog_detail_qr_code_turbo
}
