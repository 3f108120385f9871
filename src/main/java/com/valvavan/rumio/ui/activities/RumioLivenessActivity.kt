/*
 * Runs a camera-based liveness check with a live preview, face-detection prompts, a countdown that
 * triggers video recording, and a head up/down animation with spoken instructions. The camera
 * source, preview and text-to-speech engine are created in onCreate. The source is attached to the
 * preview in onResume and released in onPause and onDestroy. The view model's LiveData streams
 * drive the UI: a face-detected event starts the countdown, a step-completed event swaps frame
 * detection for recording and plays the animation, and a processing flag cancels the countdown and
 * restarts the camera session.
 */
package com.valvavan.rumio.ui.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rumio.R
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.FaceDetectionState
import com.valvavan.rumio.rumiocamera.ui.liveCamera.CameraSourcePreview
import com.valvavan.rumio.rumiocamera.ui.models.liveCamera.CameraSource
import com.valvavan.rumio.ui.extensions.setSingleClickListener
import com.valvavan.rumio.viewModels.StatusLoadingDocument
import com.valvavan.rumio.viewModels.liveness.LivenessFlowViewModel
import java.io.IOException
import java.util.Locale
import unnamed.AnimatorUtils
import unnamed.BundleConverter
import unnamed.DetectorFactory
import unnamed.LivenessBinding
import unnamed.isCameraPermissionGranted
import unnamed.StyleResourceIds

class RumioLivenessActivity : BaseActivity() {

    private lateinit var binding: LivenessBinding
    private lateinit var viewModel: LivenessFlowViewModel
    /**
     * Set back to null after release or a failed preview start, so resumeCameraPreview returns
     * early instead of using a released source.
     */
    private var cameraSource: CameraSource? = null
    private var cameraPreview: CameraSourcePreview? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * Kept as a field so onPause, onStop and a true processing flag can cancel the running
     * countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        private const val TAG = "RumioLivenessActivity"
        private const val TIMER_INTERVAL_MILLIS = 1000L
        private const val ANIMATOR_DURATION = 1130L
        private const val FINISH_ANIMATOR_DURATION = 2500L
        /**
         * Head-down prompt and the captured state both use this rotation, while the head-up prompt
         * turns the same image by 180 degrees.
         */
        private const val DEFAULT_ROTATION = 0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LivenessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(LivenessFlowViewModel::class.java)
        // The step code is forwarded only when the intent carries it; otherwise the view model's
        // own value stays in place.
        intent?.extras?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let { stepCode ->
            viewModel.setStepCode(stepCode)
        }
        // The camera objects must exist before the observers are registered, because a processing
        // update calls restartCameraSession, which reads cameraSource and cameraPreview.
        setupCameraAndSpeech()
        initListeners()
        subscribeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The preview is released before its source, and both fields are cleared so nothing
        // touches them after destruction.
        stopCameraPreview()
        cameraSource?.release()
        cameraSource = null
        textToSpeech?.shutdown()
        textToSpeech = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // View model state is flattened into the bundle before super, so it is saved alongside the
        // view hierarchy state.
        outState.putAll(BundleConverter.toBundle(viewModel.saveInstanceState()))
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.restoreInstanceState(BundleConverter.toMap(savedInstanceState))
    }

    public override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")

        resumeCameraPreview()

        // The frame processor is installed only when loading is hidden, processing is exactly
        // false (a null value skips it), and no result id exists yet. This keeps a finished or
        // in-progress check from restarting detection on resume.
        if(viewModel.getLoadingStatus().value == StatusLoadingDocument.HIDE) {
            if (viewModel.processingState.value == false) {
                if(viewModel.getCurrentResultId() == null) {
                    startImageProcessorOrExit()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        requestCameraPermissions()
    }

    override fun showCamera() {
        super.showCamera()
        createDirectories(viewModel.title, viewModel.filePath)
    }

    override fun onPause() {
        super.onPause()
        stopCameraPreview()
        // Pausing resets view model state and drops the timer, so a later onResume starts
        // detection from scratch.
        viewModel.resetState()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onBackPressed() {
        // The canceled result is set only when the step may proceed; back navigation happens in
        // both cases.
        if (viewModel.canProceedWithStep()) {
            setCanceledResult()
        }
        super.onBackPressed()
    }

    private fun resumeCameraPreview() {
        // With no source there is nothing to attach. An IOException releases the source and nulls
        // the field, so later resumes skip the preview entirely.
        val source = cameraSource ?: return
        try {
            cameraPreview?.setCameraSource(source)
        } catch (e: IOException) {
            Log.e(TAG, "Failed to start camera preview!", e)
            source.release()
            cameraSource = null
        }
    }

    private fun startImageProcessorOrExit() {
        try {
            setCameraProcessor()
        } catch (e: Exception) {
            Log.e(TAG, "Can not create image processor", e)
            onBackPressed()
        }
    }

    private fun stopCameraPreview() {
        cameraPreview?.release()
    }

    private fun setupCameraAndSpeech() {
        cameraPreview = binding.cameraSourcePreview
        cameraSource = CameraSource(binding.graphicOverlay)
        binding.textViewInstructions.text = buildStatusText(R.string.rumio_liveness_start_title, R.string.rumio_liveness_hint)

        // Initialisation is asynchronous; the first spoken prompt plays only after a successful
        // init, using the device's default locale.
        textToSpeech = TextToSpeech(applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale.getDefault()
                speakText(getString(R.string.rumio_move_your_head))
            }
        }
    }

    private fun restartCameraSession() {
        stopCameraPreview()
        resumeCameraPreview()
    }

    private fun startLivenessPreview() {
        // Removing the frame processor stops face detection before recording starts on the
        // preview.
        cameraSource?.setFrameProcessor(null)
        binding.cameraSourcePreview.recordVideo(viewModel)
        binding.layoutAnimationContainer.visibility = View.VISIBLE
        // The animation container becomes visible even without camera permission, but the
        // animation plays only when permission is granted.
        if (binding.root.isCameraPermissionGranted()) {
            playValidateAnimation()
        }
    }

    private fun initListeners() {
        binding.imageViewClose.setSingleClickListener {
            viewModel.trackLivenessStart()
            onBackPressed()
        }
    }

    private fun subscribeViewModel() {
        observeViewModel(viewModel, binding.root)
        viewModel.faceDetectionState.observe(this) { state ->
            handleFaceDetectionState(state)
        }
        viewModel.processingState.observe(this) { isProcessing ->
            applyValidationChanged(isProcessing)
        }
        viewModel.faceDetectedEvent.observe(this) {
            startCountdown()
        }
        viewModel.stepCompletedEvent.observe(this) {
            startLivenessPreview()
        }

        // finishWorkflow is handed over as the callback that updateLoadingStatus may invoke.
        viewModel.getLoadingStatus().observe(this) { statusLoading ->
            updateLoadingStatus(statusLoading) {
                viewModel.finishWorkflow()
            }
        }
    }

    private fun setCameraProcessor() {
        val detector = DetectorFactory.createDetector(viewModel)
        cameraSource?.setFrameProcessor(detector)
    }

    private fun startCountdown() {
        // The countdown length comes from the view model, and the interval is one second per
        // displayed number.
        countDownTimer = LivenessCountdownTimer(TIMER_INTERVAL_MILLIS, this, viewModel.timerMillis)
        countDownTimer?.start()
    }

    private fun applyValidationChanged(isProcessing: Boolean) {
        // Only a true value acts. It cancels the countdown, hides its text and restarts the
        // preview; false leaves everything as is.
        if (isProcessing) {
            countDownTimer?.cancel()
            binding.textViewCountdown.visibility = View.GONE

            restartCameraSession()
        }
    }

    private fun showMoveHeadDown() {
        binding.textViewInstructions.text = buildStatusText(R.string.rumio_move_head_down_title, R.string.rumio_liveness_hint)
        binding.imageViewDirection.visibility = View.VISIBLE
        binding.imageViewDirection.rotation = DEFAULT_ROTATION
        speakText(getString(R.string.rumio_move_your_head_down))
    }

    private fun showMoveHeadUp() {
        binding.textViewInstructions.text = buildStatusText(R.string.rumio_move_head_up_title, R.string.rumio_liveness_hint)
        binding.imageViewDirection.visibility = View.VISIBLE
        binding.imageViewDirection.rotation = 180f
        speakText(getString(R.string.rumio_move_your_head_up))
    }

    private fun showVideoCaptured() {
        val titleId = R.string.rumio_video_captured
        binding.textViewInstructions.text = buildStatusText(titleId, R.string.rumio_liveness_hint)
        binding.imageViewDirection.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rumio_validated))
        binding.imageViewDirection.visibility = View.VISIBLE
        binding.imageViewDirection.rotation = DEFAULT_ROTATION
        speakText(getString(titleId))
    }

    private fun handleFaceDetectionState(state: FaceDetectionState) {
        when (state) {
            FaceDetectionState.FACE_DETECTED -> setMessageVisible(false)
            FaceDetectionState.FACE_NOT_DETECTED -> setMessageVisible(true)
            FaceDetectionState.ERROR_FACE_DETECTION -> {
                showToast(state.value)
                setMessageVisible(false)
            }
            else -> {}
        }
    }

    private fun setMessageVisible(state: Boolean) {
        binding.messageTextview.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun speakText(text: String) {
        // QUEUE_FLUSH drops any prompt still queued, so the newest instruction is spoken at once;
        // every utterance shares one id.
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts1")
    }

    private fun playValidateAnimation() {
        val animatorSet = AnimatorSet().apply {
            // Plays up, down, up, down, then the finish step; each animator's callback switches
            // the on-screen and spoken instruction.
            playSequentially(
                createAnimateUpAnimator(),
                createAnimateDownAnimator(),
                createAnimateUpAnimator(),
                createAnimateDownAnimator(),
                createFinishAnimator()
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Hides the animation container once the whole sequence ends.
                    binding.layoutAnimationContainer.visibility = View.GONE
                    super.onAnimationEnd(animation)
                }
            })
        }
        animatorSet.start()
    }

    private fun createFinishAnimator(): ObjectAnimator {
        // Uses the same 0f target as the up animator but with the longer duration, and its
        // callback shows the captured state.
        return AnimatorUtils.createAnimator(binding.layoutValidateIdentity, FINISH_ANIMATOR_DURATION, 0f) {
            showVideoCaptured()
        }
    }

    private fun buildStatusText(@StringRes titleRes: Int, @StringRes hintRes: Int): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // The title span also covers the line break
            val titleStart = length
            append(getString(titleRes))
            append('\n')
            // The title span runs from titleStart to the current length, so for a title "Hi" it
            // covers indices 0 to 3, including the newline.
            setSpan(
                TextAppearanceSpan(this@RumioLivenessActivity, StyleResourceIds.secondResId),
                titleStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The hint is appended with its own style in one call, so its span starts right after
            // the newline.
            append(
                getString(hintRes),
                TextAppearanceSpan(this@RumioLivenessActivity, StyleResourceIds.firstResId),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Holds the activity so the callbacks can reach its binding and view model.
     */
    private class LivenessCountdownTimer(
        private val interval: Long,
        private val activity: RumioLivenessActivity,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, interval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division shows whole seconds; 3400 ms left with a 1000 ms interval displays
            // "3".
            activity.binding.textViewCountdown.text = (millisUntilFinished / interval).toString()
            // Recording starts on any tick whose quotient is 3, that is with 3000 to 3999 ms
            // remaining.
            if (millisUntilFinished / interval == 3L) {
               activity.binding.cameraSourcePreview.recordVideo(activity.viewModel)
            }
        }

        override fun onFinish() {
            activity.binding.textViewCountdown.visibility = View.GONE
            // The recording flag is cleared one interval after the countdown ends.
            Handler().postDelayed({activity.viewModel.clearRecordingFlag()}, interval)
        }
    }

    private fun createAnimateUpAnimator(): ObjectAnimator =
        AnimatorUtils.createAnimator(binding.layoutValidateIdentity, ANIMATOR_DURATION, 0f) {
            showMoveHeadUp()
        }

    private fun createAnimateDownAnimator(): ObjectAnimator =
        AnimatorUtils.createAnimator(binding.layoutValidateIdentity, ANIMATOR_DURATION, binding.layoutValidateIdentity.height.toFloat()) {
            showMoveHeadDown()
        }
}
