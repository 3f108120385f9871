/*
 * Runs a face-capture screen: a live camera preview with a face detector, a countdown that takes
 * one picture, then video recording, with spoken prompts along the way. onResume starts the
 * preview, and when the view model is idle it installs the detector and a fallback timeout timer.
 * A face-detected event, or the timeout expiring, starts the countdown. Error data from the view
 * model then either passes the photo on or resets the flow, and a step-completed event switches to
 * video recording. The capturing flag and the countdownTimer reference are shared between the
 * timers and the reset paths.
 */
package com.valvavan.rumio.ui.fragments.liveness

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.rumio.R
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.constants.FaceDetectionState
import com.valvavan.rumio.rumiocamera.ui.liveCamera.CameraSourcePreview
import com.valvavan.rumio.rumiocamera.ui.models.liveCamera.CameraSource
import com.valvavan.rumio.ui.activities.BaseActivity
import com.valvavan.rumio.ui.dialogs.RumioGenericDialog
import com.valvavan.rumio.ui.extensions.setSingleClickListener
import com.valvavan.rumio.viewModels.CameraViewModel
import com.valvavan.rumio.viewModels.StatusLoadingDocument
import com.valvavan.rumio.viewModels.liveness.LivenessFlowViewModel
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.DetectorFactory
import unnamed.DocumentEvents
import unnamed.ErrorMessageMapper
import unnamed.IdentityRecordVideoBinding
import unnamed.setScreenBrightness

class IdentityRecordVideoFragment : BaseFragment() {

    private val tag = IdentityRecordVideoFragment::class.java.simpleName

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so callbacks
     * that arrive after the view is gone change nothing.
     */
    private var binding: IdentityRecordVideoBinding? = null

    /**
     * Created over the overlay view; nulled when starting the preview fails or the view is
     * destroyed, after which startCameraPreview does nothing.
     */
    private var cameraSource: CameraSource? = null
    private var cameraSourcePreview: CameraSourcePreview? = null
    private var textToSpeech: TextToSpeech? = null

    /**
     * Null means no countdown is running; the timeout timer reads this to decide whether to start
     * one itself.
     */
    private var countdownTimer: CountDownTimer? = null
    private var timeoutTimer: CountDownTimer? = null
    /**
     * Ensures a countdown takes at most one picture; only the error-dialog accept and
     * invalid-document paths reset it.
     */
    private var capturing = false

    private lateinit var cameraViewModel: CameraViewModel
    private lateinit var viewModel: LivenessFlowViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = IdentityRecordVideoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the preview and releases the TTS engine and camera before nulling the references,
        // so nothing keeps a live camera past the view.
        stopCameraPreview()
        textToSpeech?.shutdown()
        setLoading(false)
        cameraSource?.release()
        textToSpeech = null
        cameraSource = null
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.onViewDetached()
    }

    override fun onPause() {
        super.onPause()
        stopCameraPreview()
        // The countdown reference is nulled here but the timeout timer's is kept, so a later
        // startTimeoutTimer replaces it.
        countdownTimer?.cancel()
        countdownTimer = null
        timeoutTimer?.cancel()
        binding?.countdownText?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag, "onResume")
        startCameraPreview()
        // Counts as idle only if loading is hidden, processingState is exactly false (null fails
        // the check) and there is no result yet, so resuming mid-processing does not restart
        // detection.
        val isTest = (viewModel.getLoadingStatus().value == StatusLoadingDocument.HIDE &&
                viewModel.processingState.value == false &&
                viewModel.getCurrentResultId() == null)
        if (isTest) {
            initImageProcessor()
            showPreparingMessage()
        }
    }

    override fun onStop() {
        super.onStop()
        countdownTimer?.cancel()
        countdownTimer = null
        // Resets the view model state; hideFaceAnimation also detaches the frame processor.
        viewModel.resetState()
        hideFaceAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity so the workflow result set below is visible outside this
        // fragment, while the liveness view model is scoped to this fragment.
        cameraViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[CameraViewModel::class.java]
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[LivenessFlowViewModel::class.java]

        arguments?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let {
            viewModel.setStepCode(it)
        }

        initCameraAndSpeech()
        initListeners()
        observeViewModel()
        // 1f is full brightness while this screen is shown.
        activity?.let { setScreenBrightness(it, 1f) }
    }

    private fun initCameraAndSpeech() {
        binding?.let {
            cameraSourcePreview = it.cameraPreview
            cameraSource = CameraSource(it.overlay)
        }
        // Initialisation is asynchronous; the default locale is applied only once the engine
        // reports SUCCESS.
        textToSpeech = TextToSpeech(requireActivity().applicationContext) {
            if (it == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale.getDefault()
            }
        }
    }

    private fun initListeners() = binding?.closeButton?.setSingleClickListener {
        viewModel.trackLivenessStart()
        requireActivity().finish()
    }

    private fun observeViewModel() {
        viewModel.faceDetectionState.observe(viewLifecycleOwner) {
            // Detection states are ignored while the view model reports loading.
            if (!viewModel.isLoadingState()) {
                handleFaceDetectionState(it)
            }
        }
        viewModel.loadingState().observe(viewLifecycleOwner, ::setLoading)
        viewModel.processingState.observe(viewLifecycleOwner) { handleFaceReady(it) }
        viewModel.faceDetectedEvent.observe(viewLifecycleOwner) { startCountdown() }
        viewModel.stepCompletedEvent.observe(viewLifecycleOwner) { startFaceDetection() }
        viewModel.finishActivityEvent().observe(viewLifecycleOwner) {
            // Hands the finished workflow result to the activity-scoped view model.
            cameraViewModel.workflowResultLiveData.value = it
        }
        viewModel.getErrorData().observe(viewLifecycleOwner) { handleDocumentStatus(it) }
        viewModel.getLoadingStatus().observe(viewLifecycleOwner, ::handleLoadingDocument)
        viewModel.videoRecordedEvent.observe(viewLifecycleOwner) { finishVideoCapture() }
        viewModel.showDialogEvent().observe(viewLifecycleOwner) { showDialog(it) }
    }

    private fun showDocumentError(bi: DocumentEvents) {
        // Data that is not a Throwable shows no dialog.
        val e = bi.data as? Throwable ?: return
        val messageError = ErrorMessageMapper.getMessage(e, requireContext())
        showDialog(
            RumioGenericDialog()
                .setSubtitle(messageError)
                .setButtonText(getString(R.string.rumio_copy_accept))
                .setClickListener { onDialogAccept(it) }
        )
    }

    private fun onDialogAccept(v: View) {
        // Clearing capturing lets the next countdown take a picture; the camera and state are
        // restarted and the fallback timer re-armed.
        capturing = false
        restartLiveness()
        startTimeoutTimer()
    }

    // Starts the countdown on its own if no face was detected before the waiting time ends
    private fun startTimeoutTimer() {
        // Does nothing unless the view model enables the fallback.
        if (viewModel.isFaceDetectorFallbackEnabled()) {
            countdownTimer = null
            // With waitingTimeMillis 5000, a tick runs about every second; if a face starts the
            // countdown at 2 s, the next tick cancels this timer, otherwise onFinish at 5 s starts
            // the countdown.
            timeoutTimer =
                object : CountDownTimer(
                    (viewModel.waitingTimeMillis),
                    1000,
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (countdownTimer != null) {
                            timeoutTimer?.cancel()
                        }
                    }

                    override fun onFinish() {
                        if (countdownTimer == null) {
                            startCountdown()
                        }
                    }
                }.start()
        }
    }

    private fun startCountdown() {
        binding?.let {
            it.countdownText.visibility = View.VISIBLE
            // The countdown runs for timerMillis with 1000 ms steps.
            countdownTimer = FaceCountdownTimer(1000, it, this, viewModel.timerMillis).apply {
                start()
            }
        }
    }

    private fun startFaceDetection() {
        context?.getString(R.string.rumio_move_your_head)?.also { speak(it) }
        binding?.titleText?.text = getString(R.string.rumio_look_at_camera)
        setFaceMessage(false)
        // Removing the frame processor stops face detection before the preview starts recording
        // video through the view model.
        cameraSource?.setFrameProcessor(null)
        binding?.cameraPreview?.recordVideo(viewModel)
        binding?.faceAnimation?.visibility = View.VISIBLE
        binding?.faceAnimation?.playAnimation()
    }

    private fun handleFaceDetectionState(state: FaceDetectionState) {
        if (state == FaceDetectionState.FACE_DETECTED) {
            setFaceMessage(false)
        } else if (isFaceNotDetected() && state == FaceDetectionState.FACE_NOT_DETECTED) {
            setFaceMessage(true, getString(R.string.rumio_face_not_detected))
        } else if (state == FaceDetectionState.ERROR_FACE_DETECTION) {
            showToast(state.value)
            setFaceMessage(false)
        }
    }

    private fun handleFaceReady(ready: Boolean) {
        // A false value is ignored; true cancels the countdown and restarts the camera.
        if (ready) {
            countdownTimer?.cancel()
            setFaceMessage(false)
            binding?.countdownText?.visibility = View.GONE
            restartCamera()
        }
    }

    private fun handleLoadingDocument(document: StatusLoadingDocument) {
        if (document == StatusLoadingDocument.SHOW) {
            // Analytics are enabled when loading is shown; the activity receives a callback that
            // finishes the workflow.
            viewModel.setAnalyticsEnabled(true)
        }
        (requireActivity() as BaseActivity).updateLoadingStatus(document) {
            viewModel.finishWorkflow()
        }
    }

    private fun handleDocumentStatus(bi: DocumentEvents) {
        when (bi.state) {
            // For a valid document the event data is cast to File and passed on as the captured
            // photo.
            DocumentStatus.VALID_DOCUMENT -> viewModel.onPhotoCaptured(bi.data as File)
            // A missing message is shown as an empty string.
            DocumentStatus.INVALID_DOCUMENT -> handleInvalidDocument(bi.message ?: "")
            DocumentStatus.ERROR_VALIDATING_DOCUMENT -> showDocumentError(bi)
            else -> {}
        }
    }

    private fun setFaceMessage(visible: Boolean, message: String? = null) {
        binding?.faceMessage?.text = message
        binding?.faceMessage?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun handleInvalidDocument(message: String) {
        // Runs in lifecycleScope, so the 1.5 s message pause and the restart that follows are
        // cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            setFaceMessage(true, message)
            delay(1500)
            capturing = false
            setFaceMessage(false)
            viewModel.resetLoading()
            restartLiveness()
            startTimeoutTimer()
        }
    }

    private fun isFaceNotDetected(): Boolean {
        // Null when binding is null, which counts as not visible; the null face animation then
        // makes the result false.
        val countdownVisible = binding?.countdownText?.let { it.visibility == View.VISIBLE }
        if (countdownVisible != true) {
            val faceAnimation = binding?.faceAnimation
            if (faceAnimation != null && faceAnimation.visibility != View.VISIBLE) {
                return true
            }
        }
        return false
    }

    private fun initImageProcessor() {

        // Failing to create the detector or timer logs and closes the activity.
        try {
            setFrameProcessor()
            startTimeoutTimer()
        } catch (e: Exception) {
            Log.e(tag, "Can not create image processor", e)
            requireActivity().finish()
        }
    }

    private fun setFrameProcessor() {
        cameraSource?.setFrameProcessor(DetectorFactory.createDetector(viewModel))
    }

    private fun restartLiveness() {
        restartCamera()
        viewModel.resetState()
    }

    private fun restartCamera() {
        stopCameraPreview()
        startCameraPreview()
    }

    private fun startCameraPreview() {
        // After a failed start or a destroyed view there is no source, so no preview is attempted.
        val source = cameraSource ?: return
        try {
            cameraSourcePreview?.setCameraSource(source)
            showCameraPreview()
        } catch (e: IOException) {
            Log.e(tag, "Failed to start camera preview!", e)
            // The source is released and dropped so later starts skip it.
            source.release()
            cameraSource = null
        }
    }

    private fun stopCameraPreview() = cameraSourcePreview?.release()

    private fun speak(message: String) {
        // QUEUE_FLUSH drops any prompt still being spoken.
        textToSpeech?.speak(message, TextToSpeech.QUEUE_FLUSH, null, "tts1")
    }

    private fun hideFaceAnimation() {
        cameraSource?.setFrameProcessor(null)
        binding?.faceAnimation?.cancelAnimation()
        binding?.faceAnimation?.visibility = View.GONE
    }

    private fun showCameraPreview() {
        binding?.cameraPreview?.visibility = View.VISIBLE
    }

    private fun hideCameraPreview() {
        binding?.cameraPreview?.visibility = View.GONE
    }

    private fun finishVideoCapture() {
        context?.getString(R.string.rumio_video_captured)?.also { speak(it) }
        // Releases the preview and camera once the video is recorded; cameraSource itself is not
        // nulled here.
        cameraSourcePreview?.release()
        cameraSource?.release()
        hideCameraPreview()
    }

    private fun showPreparingMessage() {
        binding?.titleText?.text = getString(R.string.rumio_preparing_camera)
    }

    /**
     * Shows the whole intervals left, takes one picture when one interval remains, and after
     * finishing waits one more interval before clearing the recording flag.
     */
    private inner class FaceCountdownTimer(
        private val interval: Long,
        private val binding: IdentityRecordVideoBinding,
        private val fragment: IdentityRecordVideoFragment,
        millisInFuture: Long,
    ) : CountDownTimer(millisInFuture, interval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates: 1999 ms left shows 1, which also triggers the picture
            // below.
            binding.countdownText.text = (millisUntilFinished / interval).toString()
            if (millisUntilFinished / interval == 1L && fragment.capturing == false) {
                fragment.cameraSource?.takePicture(fragment.viewModel)
                fragment.capturing = true
            }
        }

        override fun onFinish() {
            binding.countdownText.visibility = View.GONE
            // Handler() posts to the current thread's looper; triggerCapture runs one interval
            // after the countdown ends.
            Handler().postDelayed({ triggerCapture() }, interval)
        }

        private fun triggerCapture() {
            fragment.viewModel.clearRecordingFlag()
        }
    }
}
