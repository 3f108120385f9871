/*
 * Drives a two-stage liveness capture on the front camera. It starts in photo mode with ML Kit
 * face detection, and a detected face, or the fallback auto-record timer, starts a countdown that
 * takes a selfie for the view model to validate. After a valid selfie, or at once when no liveness
 * config exists, the camera is rebuilt in video mode and a recording starts, with spoken prompts
 * from TextToSpeech. The callbacks share cameraXManager, the two timers and the recordStarted
 * flag, and setupCamera must run before anything else that calls the manager, because the manager
 * is null until then.
 */
package com.valvavan.rumio.ui.fragments.liveness

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraState
import androidx.camera.core.CameraSelector
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvavan.camera.camerax.CameraXManager
import com.valvavan.camera.camerax.constants.CameraOption
import com.valvavan.camera.camerax.constants.RecordingVideoCamera
import com.valvavan.camera.camerax.listener.CameraValvavanException
import com.valvavan.camera.mlKit.constants.MlKitAPI
import com.valvavan.camera.mlKit.constants.StatusDetection
import com.valvavan.camera.mlKit.facedetection.FaceDetectionResult
import com.valvavan.camera.utils.resolveStorageDir
import unnamed.FaceDetectionStatusListener
import unnamed.CameraCallback
import unnamed.FaceDetectionOptions
import com.google.mlkit.vision.face.Face
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.constants.FaceDetectionState
import com.valvavan.rumio.ui.activities.BaseActivity
import com.valvavan.rumio.ui.dialogs.RumioGenericDialog
import com.valvavan.rumio.ui.extensions.setSingleClickListener
import unnamed.BaseFragment
import unnamed.setScreenBrightness
import unnamed.ErrorMessageMapper
import unnamed.DocumentEvents
import com.valvavan.rumio.viewModels.NewFlowCameraViewModel
import unnamed.SelfieFlowViewModel
import com.valvavan.rumio.viewModels.StatusLoadingDocument
import unnamed.NewIdentityRecordVideoBinding
import unnamed.PreviewViewBinding
import unnamed.R
import unnamed.orFalse
import unnamed.orTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched on this scope run on the main thread under job, which is cancelled in
 * onDestroy, so delayed work such as the video switch stops with the fragment.
 */
class NewIdentityRecordVideoFragment : BaseFragment(), FaceDetectionStatusListener,
    CameraCallback, CoroutineScope {

    private lateinit var binding: NewIdentityRecordVideoBinding
    private lateinit var previewBinding: PreviewViewBinding
    private var recordingCountdown: CountDownTimer? = null
    private var autoRecordTimer: CountDownTimer? = null
    private var textToSpeech: TextToSpeech? = null
    private lateinit var viewModel: SelfieFlowViewModel
    private lateinit var newFlowCameraViewModel: NewFlowCameraViewModel
    private var cameraXManager: CameraXManager? = null
    /**
     * Set once takePhoto has been requested so later countdown ticks cannot shoot again; it is
     * cleared whenever detection is handed back to the user (invalid selfie, error dialog,
     * photo-mode camera error, video switch).
     */
    private var recordStarted: Boolean = false
    private val tag = NewIdentityRecordVideoFragment::class.java.simpleName
    private val job: Job by lazy { Job() }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity so the workflow result written in observeViewModel reaches the
        // host, while the flow view model below is owned by this fragment.
        newFlowCameraViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[NewFlowCameraViewModel::class.java]

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[SelfieFlowViewModel::class.java]

        // The step code is forwarded only when the argument is present; otherwise the view model
        // keeps whatever it had.
        arguments?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let {
            viewModel.setStepCode(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewIdentityRecordVideoBinding.inflate(inflater, container, false)
        previewBinding = PreviewViewBinding.bind(binding.root)

        // Order matters: startFaceDetection calls configureMlKit on the manager, which would
        // silently do nothing if setupCamera had not assigned it first.
        setupCamera()
        startFaceDetection()
        startAutoRecordTimer()
        initTextToSpeech()
        initListeners()
        observeViewModel()
        // Brightness 1f is the maximum, which helps light the user's face on the front camera.
        activity?.let { setScreenBrightness(it, 1f) }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job before releasing the camera keeps a pending delayed startRecording or
        // setupCamera from running against a released or null manager.
        job.cancel()
        setLoading(false)
        textToSpeech?.shutdown()
        textToSpeech = null
        cameraXManager?.release()
        cameraXManager = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.onDetached()
    }

    override fun onPause() {
        super.onPause()
        // Both timers are stopped so no photo or countdown fires while paused; autoRecordTimer is
        // kept, not nulled, so the OPENING camera state can call start() on it again, which
        // restarts it from its full duration.
        recordingCountdown?.cancel()
        recordingCountdown = null
        autoRecordTimer?.cancel()
        binding.textViewCountdown.visibility = View.GONE

        // An in-progress recording is cancelled rather than kept, so a resume in video mode begins
        // a fresh clip.
        if (cameraXManager?.getRecordingStatus() == RecordingVideoCamera.START) {
            cancelRecording()
        }
    }

    override fun onResume() {
        super.onResume()

        Log.d(tag, "onResume")
        // Restarts recording only in video mode and only if the recording has not reached END; a
        // null manager counts as photo mode through orTrue, so nothing starts.
        if (cameraXManager?.isTakePictureMode().orTrue().not() &&
            cameraXManager?.getRecordingStatus() != RecordingVideoCamera.END
        ) {
            startRecording()
        }
    }

    /** ***********************Face detection callbacks****************************** */

    override fun onFaceDetected(
        result: FaceDetectionResult,
        faces: List<Face>?
    ) {
        // Any result other than FACE_FOUND is treated as no face, which shows the not-detected
        // alert.
        return if (result == FaceDetectionResult.FACE_FOUND) {
            handleFaceState(FaceDetectionState.FACE_DETECTED)
        } else {
            handleFaceState(FaceDetectionState.FACE_NOT_DETECTED)
        }
    }

    override fun onCameraError(
        cameraValvavanException: CameraValvavanException,
        event: Map<String, String>?
    ) {
        viewModel.trackEvents(event)
        Log.e(tag, "cameraException: ${cameraValvavanException.message}")

        // In photo mode the error re-arms detection and clears recordStarted so the next detected
        // face can start a new countdown; in video mode, or with a null manager via orFalse, it is
        // reported as a recording error.
        if (cameraXManager?.isTakePictureMode().orFalse()) {
            viewModel.onCameraError2(cameraValvavanException)
            cameraXManager?.setDetectionEnabled(true)
            recordStarted = false
        } else {
            viewModel.onRecordVideoError(cameraValvavanException)
        }
    }

    /** ***********************Camera callbacks****************************** */
    override fun onCameraStateChanged(cameraState: CameraState) {
        when (cameraState.type) {
            CameraState.Type.OPENING -> {
                // Each time the camera opens in photo mode, the selfie instruction, detection and
                // the fallback timer are reset.
                if (cameraXManager?.isTakePictureMode().orFalse()) {
                    binding.textViewInstruction.text = getString(R.string.rumio_take_selfie_instruction)
                    cameraXManager?.setDetectionEnabled(true)
                    autoRecordTimer?.start()
                } else {
                    // Restart recording only after a stopped recording and while no loader is shown
                    if (cameraXManager?.getRecordingStatus() == RecordingVideoCamera.STOP) {
                        if (viewModel.getLoadingStatus().value == StatusLoadingDocument.HIDE) {
                            startRecording()
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onFileSaved(file: File, rect: Rect?) {
        // The same callback serves both modes, so the current camera mode decides whether the file
        // is a selfie or the recorded video.
        if (cameraXManager?.isTakePictureMode().orFalse()) {
            viewModel.onSelfieCaptured(file)
        } else {
            viewModel.onVideoRecorded(file)
            // Speech is launched on the fragment scope, and context is checked so nothing is
            // spoken once the fragment is detached.
            launch {
                context?.let {
                    speak(it.getString(R.string.rumio_video_captured))
                }
            }
        }
    }

    /** ***********************End callbacks****************************** */
    /** ***********************Face detection states****************************** */
    private fun handleFaceState(faceState: FaceDetectionState) {
        when (faceState) {
            FaceDetectionState.FACE_DETECTED -> {
                Log.d(tag, "FACE DETECTED")
                showAlert(false)
                // Detection is switched off right after preparing so later frames with the same
                // face cannot start a second countdown or camera switch.
                prepareRecording()
                cameraXManager?.setDetectionEnabled(false)
            }

            FaceDetectionState.FACE_NOT_DETECTED, FaceDetectionState.ERROR_FACE_DETECTION -> {
                Log.d(tag, "FACE NOT DETECTED")
                showAlert(true, getString(R.string.rumio_face_not_detected))
            }
        }
    }

    private fun handleLoader(status: StatusLoadingDocument) {
        // Tracking is enabled only on SHOW; the activity gets finishWorkflow as the action it runs
        // from its loading UI.
        if (status == StatusLoadingDocument.SHOW) {
            viewModel.setTrackingEnabled(true)
        }

        (requireActivity() as BaseActivity).updateLoadingStatus(status) {
            viewModel.finishWorkflow()
        }
    }

    private fun showAlert(
        showAlert: Boolean,
        message: String? = null
    ) {
        binding.textViewAlertMessage.text = message
        binding.textViewAlertMessage.visibility =
            if (showAlert) View.VISIBLE else View.GONE
    }

    private fun showDocumentMessage(message: String) {
        // Runs on lifecycleScope rather than the fragment's own job scope; after the 1500 ms pause
        // it restores the photo-mode state, re-arming detection, the fallback timer and
        // recordStarted.
        lifecycleScope.launch {
            showAlert(true, message)
            // Keep the message visible for a moment before resuming detection
            delay(1500)
            showAlert(false)
            cameraXManager?.setDetectionEnabled(true)
            startAutoRecordTimer()
            recordStarted = false
        }
    }

    private fun initListeners() {
        binding.imageViewClose.setSingleClickListener {
            viewModel.trackCameraStart()
            requireActivity().finish()
        }
    }

    /** *******************************************************************************
     * TEXT TO SPEECH
     * ****************************************************************************** */

    private fun initTextToSpeech() {

        // Initialisation is asynchronous, and the default locale is applied only if the engine
        // reports SUCCESS.
        textToSpeech = TextToSpeech(
            requireActivity().applicationContext
        ) {
            if (it == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale.getDefault()
            }
        }
    }

    /** *******************************************************************************
     * CAMERAX
     * ****************************************************************************** */

    private fun startRecording() {
        cameraXManager?.controlRecording(RecordingVideoCamera.START, 5000)
        setRecordingUi(true)
    }

    /**
     * Defaults to photo mode; the storage directory follows the mode, images path for photos and
     * video path for recording, and the manager is stored only after startCamera has been called.
     */
    private fun setupCamera(cameraOption: CameraOption = CameraOption.TAKE_PICTURE) {
        val manager = CameraXManager.CameraXManagerBuilder(
            previewBinding.previewViewCamera,
            this,
            requireContext(),
            this
        )
            .setCameraSelector(CameraSelector.DEFAULT_FRONT_CAMERA)
            .setAnalysisEnabled(false)
            .build()

        val localPath = if (cameraOption == CameraOption.TAKE_PICTURE) {
            viewModel.imagesFilePath
        } else {
            viewModel.videoFilePath
        }

        manager.startCamera(
            cameraOption,
            resolveStorageDir(requireContext(), localPath)
        )
        cameraXManager = manager
    }

    private fun startFaceDetection() {
        cameraXManager?.configureMlKit(
            binding.graphicOverlay,
            MlKitAPI.FACE_DETECTION,
            faceDetectionListener = FaceDetectionOptions(
                faceDetectionStatusListener = this
            ),
            statusDetection = StatusDetection.ENABLED
        )
    }

    private fun setupVideoCamera() {
        // ML Kit is stopped first so face callbacks no longer reach handleFaceState while in video
        // mode.
        cameraXManager?.stopMlKit()
        recordStarted = false

        // The camera is rebuilt in recording mode on the main scope, and recording starts only
        // after a 1000 ms pause following setup.
        launch {
            setupCamera(CameraOption.RECORDING_VIDEO)
            delay(1000)
            startRecording()
        }

    }

    private fun speak(text: String) {
        // QUEUE_FLUSH drops any utterance still queued, so the newest prompt always wins.
        textToSpeech?.speak(
            text,
            TextToSpeech.QUEUE_FLUSH,
            null,
            "tts1"
        )
    }

    private fun startCountdown() {
        binding.textViewCountdown.visibility = View.VISIBLE
        // Assigning a non-null countdown also tells the auto-record timer, on its next tick, that
        // a countdown already began and it should cancel itself.
        recordingCountdown =
            RecordingCountdownTimer(
                binding,
                viewModel.getTimerDurationMillis()
            )
        recordingCountdown?.start()
    }

    private fun observeViewModel() {
        viewModel.loadingState().observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.finishActivityEvent().observe(viewLifecycleOwner) { newFlowCameraViewModel.workflowResultLiveData.value = it }
        viewModel.getErrorData().observe(viewLifecycleOwner) { handleDocumentStatus(it) }
        viewModel.getLoadingStatus().observe(viewLifecycleOwner) { handleLoader(it) }
        viewModel.showDialogEvent().observe(viewLifecycleOwner) { showDialog(it) }
    }

    private fun startAutoRecordTimer() {
        // Runs only when the fallback is enabled; clearing recordingCountdown lets this timer
        // fire. With a 5000 ms wait, a face detected after 2 s sets recordingCountdown and the
        // next one-second tick cancels the timer; with no face, onFinish starts the countdown if
        // still in photo mode.
        if (viewModel.isFaceDetectorFallbackEnabled()) {
            recordingCountdown = null

            autoRecordTimer =
                object : CountDownTimer(viewModel.getWaitingTimeMillis(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (recordingCountdown != null) {
                            autoRecordTimer?.cancel()
                        }
                    }

                    override fun onFinish() {
                        if (recordingCountdown == null && cameraXManager?.isTakePictureMode().orTrue()) {
                            startCountdown()
                        }
                    }
                }
            autoRecordTimer?.start()
        }
    }

    private fun setRecordingUi(isRecording: Boolean) {
        // Entering recording plays the head-movement prompt and animation; leaving it stops speech
        // and hides the animation bar.
        if (isRecording) {
            context?.let {
                speak(it.getString(R.string.rumio_move_your_head))
            }
            binding.textViewInstruction.text = getString(R.string.rumio_record_video_instruction)
            showAlert(false)
            binding.animationViewMovementBar.visibility = View.VISIBLE
            binding.animationViewMovementBar.playAnimation()
        } else {
            textToSpeech?.stop()
            binding.animationViewMovementBar.visibility = View.GONE
            binding.animationViewMovementBar.cancelAnimation()
        }
    }

    /**
     * Shows the remaining whole seconds and takes the selfie once, when the displayed value
     * reaches 1.
     */
    inner class RecordingCountdownTimer(
        private val countdownBinding: NewIdentityRecordVideoBinding,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 1999 ms shows 1 and triggers the photo, while 2000 ms
            // shows 2.
            val secondsVal = millisUntilFinished / 1000
            countdownBinding.textViewCountdown.text = secondsVal.toString()
            if (secondsVal == 1L) {
                if (recordStarted.not()) {
                    // A null manager counts as photo mode here through orTrue, but the takePhoto
                    // call on it is then skipped and recordStarted still becomes true.
                    if (cameraXManager?.isTakePictureMode().orTrue()) {
                        cameraXManager?.takePhoto()
                        recordStarted = true
                    }
                }
            }
        }

        override fun onFinish() {
            countdownBinding.textViewCountdown.visibility = View.GONE
        }
    }

    private fun cancelRecording() {
        setRecordingUi(false)
        // The UI is reset before the manager is told to cancel, so the prompt and animation stop
        // even with a null manager.
        cameraXManager?.controlRecording(RecordingVideoCamera.CANCEL)
    }

    private fun prepareRecording() {
        // With a liveness config, the selfie countdown runs first and validation leads to video;
        // without one, the flow skips straight to video recording.
        if (viewModel.getLivenessConfig() != null) {
            startCountdown()
        } else {
            setupVideoCamera()
        }
    }

    /**
     * Reacts to the validation result of the captured selfie.
     */
    private fun handleDocumentStatus(documentEvent: DocumentEvents) {
        when (documentEvent.state) {
            DocumentStatus.VALID_DOCUMENT -> {
                // The file carried by the event is stored as the selfie before the camera is
                // switched to video mode.
                viewModel.onSelfieCaptured(documentEvent.data as File)
                setupVideoCamera()
            }

            // A missing message becomes an empty string, so the alert still shows briefly and
            // detection resumes.
            DocumentStatus.INVALID_DOCUMENT -> showDocumentMessage(documentEvent.message.orEmpty())
            DocumentStatus.ERROR_VALIDATING_DOCUMENT -> showDocumentError(documentEvent)
            else -> Unit
        }
    }

    /**
     * Only events whose data is a Throwable produce a dialog; other data is ignored. Accepting the
     * dialog re-arms detection, the fallback timer and recordStarted, as an invalid selfie does.
     */
    private fun showDocumentError(documentEvent: DocumentEvents) {
        (documentEvent.data as? Throwable)?.let { throwable ->
            val errorMessage = ErrorMessageMapper.getMessage(throwable, requireContext())

            showDialog(
                RumioGenericDialog().setSubtitle(errorMessage)
                    .setButtonText(getString(R.string.rumio_copy_accept))
                    .setClickListener {
                        cameraXManager?.setDetectionEnabled(true)
                        startAutoRecordTimer()
                        recordStarted = false
                    }
            )
        }
    }
}
