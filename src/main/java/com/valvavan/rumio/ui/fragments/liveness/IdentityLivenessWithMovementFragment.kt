/*
 * Runs a head-movement liveness check with the front camera, capturing one photo per movement
 * step. The view model emits each MovementPattern through currentStep, and the fragment shows the
 * matching advice and turns face detection on or off. Face-detection callbacks check how many
 * faces there are and which face is tracked, then test the movement. A match takes a photo, and
 * onFileSaved hands it to the view model. A shared two-second error timer reads statusFrame and
 * errorPending to decide whether to advance to the next step or restore the normal view after a
 * success or error frame.
 */
package com.valvavan.rumio.ui.fragments.liveness

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.view.PreviewView
import androidx.lifecycle.ViewModelProvider
import com.valvavan.camera.camerax.CameraXManager
import com.valvavan.camera.camerax.constants.CameraOption
import com.valvavan.camera.camerax.listener.CameraValvavanException
import com.valvavan.camera.mlKit.constants.HeadMovement
import com.valvavan.camera.mlKit.constants.MlKitAPI
import com.valvavan.camera.mlKit.constants.StatusDetection
import com.valvavan.camera.mlKit.facedetection.FaceDetectionResult
import com.valvavan.camera.mlKit.facedetection.FaceOptions
import com.valvavan.camera.utils.resolveStorageDir
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.ui.activities.BaseActivity
import com.valvavan.rumio.ui.views.utils.StatusFrame
import com.valvavan.rumio.viewModels.NewFlowCameraViewModel
import com.valvavan.rumio.viewModels.StatusLoadingDocument
import unnamed.BaseFragment
import unnamed.CameraCallback
import com.google.mlkit.vision.face.Face
import unnamed.FaceDetectionStatusListener
import unnamed.FaceDetectionOptions
import unnamed.RumioFinishActivityModel
import unnamed.HeadMovementValidator
import unnamed.IdentityLivenessWithMovementBinding
import unnamed.LivenessCameraViewModel
import unnamed.MovementPattern
import unnamed.PreviewViewBinding
import kotlin.properties.Delegates
import unnamed.R
import unnamed.playCaptureFeedback
import java.io.File

class IdentityLivenessWithMovementFragment : BaseFragment(), CameraCallback, FaceDetectionStatusListener {

    private lateinit var binding: IdentityLivenessWithMovementBinding
    private lateinit var previewBinding: PreviewViewBinding

    private lateinit var viewModel: LivenessCameraViewModel
    private lateinit var newFlowCameraViewModel: NewFlowCameraViewModel

    private var cameraManager: CameraXManager? = null
    private var adviceTimer: CountDownTimer? = null
    /**
     * Set only by showErrorState; the error timer uses it to advance past the failed step and hide
     * the message. Camera errors leave it unchanged, so they only restore the normal frame.
     */
    private var errorPending = false

    private val TAG = IdentityLivenessWithMovementFragment::class.java.simpleName

    // True until the camera opens for the first time, which triggers the first movement step
    private var firstMovementStep: Boolean by Delegates.notNull()
    /**
     * Last frame state shown; the error timer reads it when it finishes to choose between
     * advancing and restoring.
     */
    private var statusFrame: StatusFrame = StatusFrame.NORMAL

    /**
     * -1 means no face recorded yet; every error resets it so the next detected face becomes the
     * reference.
     */
    private var lastFaceId: Int = -1

    // Resolves the shown success or error frame once it has been visible for a while
    private var errorTimer: CountDownTimer? = createErrorTimer()

    /**
     * Finishes after 2000 ms; onTick is empty, so only onFinish matters.
     */
    private fun createErrorTimer(): CountDownTimer = object : CountDownTimer(2000, 1) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            when (statusFrame) {
                StatusFrame.SUCCESS -> {
                    // After a successful capture has been shown, move on to the next movement
                    // step.
                    viewModel.showNextStep()
                }
                // Re-enables detection and the tutorial. If the error came from face validation,
                // the failed step is also skipped and its message hidden.
                StatusFrame.ERROR -> {
                    binding.statusView.setStatusFrame(StatusFrame.NORMAL)
                    binding.statusView.setVisibilityTutorial(true)
                    cameraManager?.setDetectionEnabled(true)
                    if(errorPending) {
                        viewModel.showNextStep()
                        binding.errorMessage.visibility = View.GONE
                        errorPending = false
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The liveness view model is scoped to this fragment, while NewFlowCameraViewModel is
        // scoped to the activity so the final result reaches the activity's flow.
        viewModel = ViewModelProvider(this, viewModelFactory)[LivenessCameraViewModel::class.java]
        newFlowCameraViewModel = ViewModelProvider(this.requireActivity(), viewModelFactory)[NewFlowCameraViewModel::class.java]

        // Without a step code no movement pattern is loaded, so currentStep is never set from
        // here.
        arguments?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let {
            viewModel.setStepCode(it)
            viewModel.loadMovementPattern()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdentityLivenessWithMovementBinding.inflate(inflater, container, false)
        // The preview layout shares the same root view, so it is bound from binding.root rather
        // than inflated separately.
        previewBinding = PreviewViewBinding.bind(binding.root)
        return binding.root
    }

    /**
     * Cancels and clears the timers so their onFinish cannot touch the binding after the view is
     * gone. onViewCreated recreates errorTimer when the view comes back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adviceTimer?.cancel()
        errorTimer?.cancel()
        adviceTimer = null
        errorTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every new view so the next OPENING camera state starts the first step again.
        firstMovementStep = true
        if (errorTimer == null) errorTimer = createErrorTimer()
        setupToolbar()
        // initCamera must run before initFaceDetection, because configureMlKit goes through
        // cameraManager and would do nothing while it is null.
        initCamera()
        initFaceDetection()
        observeViewModel()
    }

    private fun initCamera() {
        previewBinding.previewViewCamera.implementationMode = PreviewView.ImplementationMode.PERFORMANCE
        val manager = CameraXManager.CameraXManagerBuilder(previewBinding.previewViewCamera, this, requireContext(), this)
            .setCameraSelector(CameraSelector.DEFAULT_FRONT_CAMERA)
            .setAnalysisEnabled(false)
            .build()
        // Pictures are written under the directory resolved from viewModel.imagesFilePath and come
        // back through onFileSaved.
        manager.startCamera(CameraOption.TAKE_PICTURE, resolveStorageDir(requireContext(), viewModel.imagesFilePath))
        cameraManager = manager
    }

    private fun initFaceDetection() {
        // Face tracking is enabled so Face.trackingId is available to handleFaceMovement. All
        // landmarks are requested, and contours are off.
        cameraManager?.configureMlKit(
            graphicOverlay = binding.graphicOverlay,
            mlKitAPI = MlKitAPI.FACE_DETECTION,
            faceDetectionListener = FaceDetectionOptions(
                performanceMode = FaceOptions.PERFORMANCE_MODE_FAST,
                landmarkMode = FaceOptions.LANDMARK_MODE_ALL,
                contourMode = FaceOptions.CONTOUR_MODE_NONE,
                enableFaceTracking = true,
                faceDetectionStatusListener = this@IdentityLivenessWithMovementFragment
            ),
            statusDetection = StatusDetection.DISABLED
        )
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_navigation)
            binding.toolbar.setNavigationOnClickListener { navigateBack(this, it) }
        }
    }

    /**
     * Routes the toolbar arrow through the back-pressed dispatcher so it behaves like the system
     * back action.
     */
    private fun navigateBack(activity: AppCompatActivity, view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Used for the CENTER step: the tutorial stays visible for 3000 ms, then it is hidden and
     * detection starts.
     */
    private fun startTutorialTimer() {
        adviceTimer = object : CountDownTimer(3000, 1) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                binding.statusView.setVisibilityTutorial(false)
                cameraManager?.setDetectionEnabled(true)
            }
        }.also { it.start() }
    }

    private fun observeViewModel() {
        // currentStep drives the advice UI; the other three streams carry loading state, dialogs
        // and the final result.
        viewModel.currentStep.observe(viewLifecycleOwner) { showMovementAdvice(it) }
        viewModel.getLoadingStatus().observe(viewLifecycleOwner) { showLoadingDocument(it) }
        viewModel.showDialogEvent().observe(viewLifecycleOwner) { showDialog(it) }
        viewModel.finishActivityEvent().observe(viewLifecycleOwner) { postDocumentResult(it) }
    }

    private fun postDocumentResult(finish: RumioFinishActivityModel) {
        // setValue must be called on the main thread, where observer callbacks already run.
        newFlowCameraViewModel.workflowResultLiveData.setValue(finish)
    }

    private fun showLoadingDocument(loadingStatus: StatusLoadingDocument) {
        (requireActivity() as BaseActivity).updateLoadingStatus(loadingStatus) {
            // Runs as the activity's callback once the loading status is handled, ending the
            // workflow.
            viewModel.finishWorkflow()
        }
    }

    /**
     * For a direction equal to HeadMovement.UP.label, the up string is shown and detection starts
     * at once. For CENTER, the tutorial timer starts and detection stays off until it finishes.
     * For a null pattern, the default string is shown and detection is off.
     */
    private fun showMovementAdvice(pattern: MovementPattern?) {
        val movementDirection = pattern?.direction
        val messageResId = when (movementDirection) {
            HeadMovement.CENTER.label -> {
                startTutorialTimer()
                R.string.valvavan_id_liveness_center
            }
            HeadMovement.UP.label -> R.string.valvavan_id_liveness_up
            HeadMovement.DOWN.label -> R.string.valvavan_id_liveness_down
            HeadMovement.RIGHT.label -> R.string.valvavan_id_liveness_right
            HeadMovement.LEFT.label -> R.string.valvavan_id_liveness_left
            else -> R.string.valvavan_id_liveness_default
        }

        // Detection waits for the tutorial timer while the head has to stay centered
        cameraManager?.setDetectionEnabled(pattern != null && movementDirection != HeadMovement.CENTER.label)
        binding.titleText.text = getString(messageResId)
        binding.statusView.setMovementAdvice(pattern)
        binding.statusView.setStatusFrame(StatusFrame.NORMAL)
    }

    /**
     * Marks success, then passes the file and the current step's direction to the view model. The
     * error timer then advances to the next step after 2 s.
     */
    override fun onFileSaved(file: File, rect: Rect?) {
        statusFrame = StatusFrame.SUCCESS

        val direction = viewModel.currentStep.value?.direction

        // The CENTER capture gets no success frame or capture feedback; only moving steps show
        // them.
        if(direction != HeadMovement.CENTER.label) {
            binding.statusView.setStatusFrame(statusFrame)
            context?.playCaptureFeedback(true)
            viewModel.currentStep
        }
        viewModel.onPhotoCaptured(file, viewModel.currentStep.value?.direction)
        errorTimer?.start()
    }

    override fun onFaceDetected(
        status: FaceDetectionResult,
        faces: List<Face>?
    ) {
        // Checks run in order. Null faces while detection is enabled report no face. FACE_FOUND
        // with, for example, 2 faces reports multiple faces. Otherwise the first face is checked,
        // and an empty list gives null, which handleFaceMovement ignores.
        when {
            faces == null && viewModel.isFaceDetectionEnabled -> showErrorMessage(R.string.valvavan_id_no_face_detected)
            status == FaceDetectionResult.FACE_FOUND && (faces?.size ?: 0) > 1 -> showErrorMessage(R.string.valvavan_id_liveness_multiple_faces)
            else -> {
                handleFaceMovement(faces?.firstOrNull(), viewModel.currentStep.value)
            }
        }
    }

    private fun handleFaceMovement(face: Face?, step: MovementPattern?) {
        if (face == null || step == null) return

        if (viewModel.isOneFaceRequired()) {
            // A changed tracking id means another face entered the frame
            val currentFaceId = face.trackingId ?: -1
            if (lastFaceId != -1 && lastFaceId != currentFaceId) {
                showErrorMessage(R.string.valvavan_id_liveness_multiple_faces)
                return
            }
            lastFaceId = currentFaceId
        }
        handleCaptureCondition(face, step)
    }

    private fun handleCaptureCondition(face: Face, step: MovementPattern) {
        // Nothing happens until HeadMovementValidator reports that the face matches the step's
        // movement.
        if (HeadMovementValidator.isMovementMatched(face, step)) {
            resetCamera()
        }
    }

    /**
     * Detection is switched off right after the photo request, so later frames cannot start
     * another capture for the same step.
     */
    private fun resetCamera() {
        cameraManager?.takePhoto()
        cameraManager?.setDetectionEnabled(false)
    }

    /**
     * The same resolved string is both displayed and reported to the view model.
     */
    private fun showErrorMessage(messageResId: Int) {
        showErrorState(getString(messageResId))
        viewModel.reportError(getString(messageResId))
    }

    /**
     * Stops detection and resets the capture state. It also clears the tracked face and starts the
     * error timer, which re-enables detection and skips to the next step after 2 s.
     */
    private fun showErrorState(message: String?) {
        cameraManager?.setDetectionEnabled(false)
        viewModel.resetCapture()
        statusFrame = StatusFrame.ERROR
        binding.titleText.text = getString(R.string.valvavan_id_liveness_error_title)
        binding.errorMessage.text = message
        binding.errorMessage.visibility = View.VISIBLE
        binding.statusView.setStatusFrame(statusFrame)
        errorPending = true
        lastFaceId = -1
        errorTimer?.start()
    }

    /**
     * Only the first OPENING state after the view is created starts the first step; later openings
     * are ignored.
     */
    override fun onCameraStateChanged(state: CameraState) {
        Log.e(TAG,"statusCamera: " + state.type)
        if(state.type == CameraState.Type.OPENING) {
            if(firstMovementStep) {
                viewModel.showNextStep()
                firstMovementStep = false
            }
        }
    }

    /**
     * Tracks the log data and shows the error frame with negative feedback. The error timer
     * restores detection but advances only if a face error is already pending.
     */
    override fun onCameraError(
        error: CameraValvavanException,
        logData: Map<String, String>?
    ) {
        viewModel.trackEvents(logData)
        Log.e(TAG, "cameraException: " + error.message)
        statusFrame = StatusFrame.ERROR
        binding.statusView.setStatusFrame(statusFrame)
        context?.playCaptureFeedback(false)
        errorTimer?.start()
    }
}
