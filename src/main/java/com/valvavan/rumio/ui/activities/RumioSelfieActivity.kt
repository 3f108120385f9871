/*
 * Runs a timed selfie capture. Each four-second countdown ends with the camera view taking a
 * picture, with the view model as the target, and results come back through the view model's error
 * data. A valid result's file is submitted. An invalid one shows a message for 1.5 seconds, and a
 * validation error shows a dialog. In both of those cases the preview and the countdown restart,
 * so capture repeats until a photo is valid. The single countdownTimer field is shared by every
 * path: each start cancels the previous timer, so at most one countdown runs.
 */
package com.valvavan.rumio.ui.activities

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.ui.dialogs.RumioGenericDialog
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CameraViewBinding
import unnamed.DocumentEvents
import unnamed.ErrorMessageMapper
import unnamed.IdentityCameraViewModel2
import unnamed.StringResourceIds
import unnamed.StyleResourceIds

internal class RumioSelfieActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setUpObservers reads it, so nothing may touch it earlier.
     */
    lateinit var viewModel: IdentityCameraViewModel2

    private lateinit var binding: CameraViewBinding

    /**
     * Null when no countdown is pending; cleared in onStop so a stopped screen cannot trigger a
     * capture.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory)[IdentityCameraViewModel2::class.java]
        // The step code is optional; with no extras the view model is left without one.
        intent?.extras?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let {
            viewModel.setStepCode(it)
        }
        setUpObservers()
        showIntroText()
    }

    override fun onStart() {
        super.onStart()
        requestCameraPermissions()
    }

    override fun onStop() {
        // Cancelling here stops onFinish from calling takePicture while the activity is not
        // visible.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onStop()
    }

    /**
     * After the base camera setup, the camera view is bound to this lifecycle and the first
     * countdown begins.
     */
    override fun showCamera() {
        super.showCamera()
        binding.cameraView.setLifeCycleOwner(this)
        startCountdownTimer()
    }

    /**
     * Builds one text with two styles: the title plus its trailing newline gets the fourthResId
     * appearance, and the instructions get thirdResId.
     */
    private fun buildTwoLineText(
        @StringRes titleResId: Int,
        @StringRes instructionsResId: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        // Título (primera línea)
        val titleSpan = TextAppearanceSpan(this, StyleResourceIds.fourthResId)
        var start = builder.length
        builder.append(
            getString(
                titleResId
            )
        )
        builder.append('\n')
        // For a title "Hi" this span covers 0..3, newline included, and the instructions start at
        // offset 3.
        builder.setSpan(titleSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Instrucciones (segunda línea)
        val messageSpan = TextAppearanceSpan(this, StyleResourceIds.thirdResId)
        start = builder.length
        builder.append(getString(instructionsResId))
        builder.setSpan(messageSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return builder

    }

    private fun handleDocumentResult(bi: DocumentEvents) {
        when (bi.state) {
            // A valid result is expected to carry the captured File in data.
            DocumentStatus.VALID_DOCUMENT -> viewModel.submitPhoto(bi.data as File)

            // A null message still shows the alert view, with empty text.
            DocumentStatus.INVALID_DOCUMENT -> showTemporaryMessage(bi.message ?: "")

            DocumentStatus.ERROR_VALIDATING_DOCUMENT -> {
                showErrorDialog(bi)
            }

            else -> {}
        }
    }

    /**
     * The dialog appears only when data is a Throwable, but the camera is reset either way.
     */
    private fun showErrorDialog(bi: DocumentEvents) {
        (bi.data as? Throwable)?.let { throwable ->
            val message = ErrorMessageMapper.getMessage(throwable, this)
            showDialog(
                RumioGenericDialog()
                    .setSubtitle(message)
                    .setButtonText(getString(StringResourceIds.rumioCopyAccept))
            )
        }
        resetCameraView()
    }

    private fun showAlertMessage(visibility: Boolean, text: String) {
        binding.textViewAlertMessage.text = text
        binding.textViewAlertMessage.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Runs in lifecycleScope, so the hide step is dropped if the activity is destroyed during the
     * delay.
     */
    private fun showTemporaryMessage(text: String) {
        lifecycleScope.launch {
            showAlertMessage(true, text)
            // The reset happens at once, so the new countdown runs while the message is still
            // visible.
            resetCameraView()
            delay(1500)
            showAlertMessage(false, text)
        }
    }

    private fun startCountdownTimer() {
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2996 ms left shows "2".
                val sec = (millisUntilFinished / 1000).toString()
                binding.secondText.text = sec
            }
            override fun onFinish() {
                // Clears the digit before capture so no stale number remains during takePicture.
                binding.secondText.text = ""
                startCamera()
            }
        }.start()
    }

    /**
     * Restarts the preview and the countdown, which leads to another automatic capture.
     */
    private fun resetCameraView() {
        binding.cameraView.startPreview()
        startCountdownTimer()
    }

    private fun showIntroText() {
        binding.thirdText.text = buildTwoLineText(StringResourceIds.introTitle, StringResourceIds.introInstructions)
    }

    private fun setUpObservers() {
        observeViewModel(viewModel, binding.root)
        with(viewModel) {
            getErrorData().observe(this@RumioSelfieActivity) {
                this@RumioSelfieActivity.handleDocumentResult(it)
            }
        }
    }

    private fun startCamera() {
        binding.cameraView.takePicture(viewModel)
    }

}
