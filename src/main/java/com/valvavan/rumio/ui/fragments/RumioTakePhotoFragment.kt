/*
 * Drives one document-side capture screen. A live camera preview feeds either an automatic frame
 * processor or a manual shutter, and RumioTakePhotoViewModel sends the results back through
 * LiveData observed in observeViewModel. Lifecycle callbacks open and close the preview through
 * startCameraPreview and stopCameraPreview, which share a view-model flag so that neither runs
 * twice. After each resume a tutorial plays first: an image, or a Lottie animation when a camera
 * is present. When it ends, checkCameraMode and updateCameraActions pick automatic or manual
 * controls after fixed delays. A valid capture is shown in a preview layout, and back presses step
 * back or finish the activity depending on how many documents the activity-scoped view model
 * holds.
 */
package com.valvavan.rumio.ui.fragments

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.valvavan.rumio.R
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.DocumentSide
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.rumiocamera.ui.liveCamera.CameraSourcePreview
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay
import com.valvavan.rumio.rumiocamera.ui.liveCamera.WorkflowState
import com.valvavan.rumio.rumiocamera.ui.models.liveCamera.CameraSource
import com.valvavan.rumio.ui.activities.BaseActivity
import com.valvavan.rumio.ui.dialogs.RumioGenericDialog
import com.valvavan.rumio.viewModels.RumioTakePhotoViewModel
import com.valvavan.rumio.viewModels.StatusLoadingDocument
import java.io.File
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionIdRes
import unnamed.BaseFragment
import unnamed.DocumentCaptureViewModel
import unnamed.DocumentEvents
import unnamed.DocumentFrameProcessor
import unnamed.ErrorMessageMapper
import unnamed.LiveCameraState
import unnamed.RumioTakePhotoBinding
import android.animation.AnimatorListenerAdapter
import unnamed.ThemeStyleIds
import com.airbnb.lottie.LottieComposition
import unnamed.hasCamera
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.toBundle
import unnamed.toMap

/**
 * Fragment to capture and preview a document photo.
 */
class RumioTakePhotoFragment :
    BaseFragment(),
    View.OnClickListener {
    /**
     * Runs once the Lottie tutorial ends. It clears listeners so the single lazily created
     * instance is not attached twice on the next startAnimation, fades the animation out, and sets
     * up the capture controls for the current mode.
     */
    private inner class AnimationEndListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            binding?.animationView?.removeAllAnimatorListeners()
            fadeOutView(binding?.animationView)
            checkCameraMode()
            updateCameraActions()
        }
    }

    private val TAG: String = RumioTakePhotoFragment::class.java.name
    /**
     * One shared instance, so the same object is added in startAnimation and dropped again by
     * removeAllAnimatorListeners.
     */
    private val animationListener: AnimatorListenerAdapter by lazy { AnimationEndListener() }
    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses a safe call because
     * delayed coroutines in lifecycleScope can outlive the view.
     */
    private var binding: RumioTakePhotoBinding? = null
    private var cameraSource: CameraSource? = null
    private var cameraSourcePreview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    /**
     * Last workflow state handled; onWorkflowStateChanged ignores repeats. onPause resets it to
     * NOT_STARTED, so a state seen before pausing is handled again after resuming.
     */
    private var workflowState: WorkflowState? = null
    /**
     * Both view models are assigned only in initViewModels and only when the step-code argument
     * exists; without it, the first access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RumioTakePhotoViewModel
    private lateinit var rumioIdScanViewModel: DocumentCaptureViewModel

    /**
     * Enabled from creation. handleBackPressed turns it off before re-dispatching, so the
     * dispatcher moves on to the next handler instead of calling back here.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }

    /**
     * Routes every registered view to one handler by id. The shutter passes null to
     * updateCameraState, so it always takes a plain picture without detection data.
     */
    override fun onClick(view: View) {
        when (view.id) {
            ActionIdRes.buttonSwitchManualPhoto -> setManualMode()
            ActionIdRes.textViewReturnAutomaticPhoto -> switchToManualMode()
            ActionIdRes.buttonConfirmPhoto -> retakePhoto()
            ActionIdRes.buttonBack -> exitCapture()
            ActionIdRes.buttonTakePhoto -> updateCameraState(null)
            ActionIdRes.buttonRetakePhoto -> resetCaptureState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = RumioTakePhotoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Clears the binding, closes the preview and releases the camera source. Nulling cameraSource
     * makes later startCameraPreview calls return early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        stopCameraPreview()
        cameraSource?.release()
        cameraSource = null
        backPressedCallback.remove()
    }

    override fun onDetach() {
        super.onDetach()
        setLoading(false)
    }

    override fun onPause() {
        super.onPause()
        workflowState = WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    override fun onResume() {
        super.onResume()
        // Right after onViewCreated this start does nothing, because startCameraPreview checks the
        // view-model flag; the tutorial replays on every resume.
        startCameraPreview()
        showDocumentTutorial()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // View-model state is flattened into the bundle so restoreInstanceState can rebuild it
        // from the same map.
        outState.putAll(viewModel.saveInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: view models must exist before observing, the binding before the camera
        // source is created, and the camera source before the preview starts.
        initViewModels()
        observeViewModel()
        initCameraSource()
        loadDocumentImage()
        setupClickListeners()
        startCameraPreview()
        if (savedInstanceState != null) {
            viewModel.restoreInstanceState(savedInstanceState.toMap())
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            viewModel.restoreInstanceState(bundle.toMap())
        }
        super.onViewStateRestored(savedInstanceState)
    }

    private fun handleBackPressed() {
        // A missing list counts as empty, which leads to finishing the activity.
        val documents = rumioIdScanViewModel.getDocuments().value ?: emptyList()

        if (isAdded) {
            // Example: with two documents the callback disables itself and re-dispatches, so the
            // previous handler steps back. With one or none the whole activity finishes. Once
            // disabled, the callback stays off for this view.
            if (documents.size > 1 && backPressedCallback.isEnabled) {
                backPressedCallback.isEnabled = false
                requireActivity().onBackPressed() // Retrocede un paso
            } else {
                requireActivity().finish() // Llama a la lógica de cerrar actividad
            }
        }
    }

    private fun stopCameraSource() {
        // Only automatic mode installs a frame processor, so only then is it detached.
        if (viewModel.automaticCapture) {
            cameraSource?.setFrameProcessor(null)
        }
    }

    /**
     * Turns automatic capture on. checkCameraMode then reinstalls the frame processor after its
     * delay, and the tutorial asset is reloaded.
     */
    private fun switchToManualMode() {
        viewModel.automaticCapture = true
        checkCameraMode()
        loadDocumentImage()
    }

    private fun updateManualCaptureButton() {
        // Automatic mode attaches a new DocumentFrameProcessor bound to the overlay and view
        // model, with the current paused flag. It does nothing if the source or overlay is
        // missing. Manual mode only re-enables the shutter.
        if (viewModel.automaticCapture) {
            val source = cameraSource ?: return
            val surface = graphicOverlay ?: return
            val paused = viewModel.isCapturePaused()
            val callback = DocumentFrameProcessor(surface, viewModel, paused)
            source.setFrameProcessor(callback)
        } else {
            binding
                ?.layoutRumioCameraActions
                ?.secondButton
                ?.isEnabled = true
        }
    }

    /**
     * Only alpha is animated, so the view stays laid out but transparent. This is why
     * loadLottieAnimation and showDocumentTutorial reset alpha to 1 before showing it again.
     */
    private fun fadeOutView(view: View?) {
        view
            ?.animate()
            ?.alpha(0f)
            ?.setDuration(1000)
            ?.setInterpolator(AccelerateInterpolator())
            ?.start()
    }

    /**
     * The front side picks ThemeStyleIds.textStyle; any other side, or no side state yet, picks
     * ThemeStyleIds.buttonStyle. The value is used as a local Lottie animation resource.
     */
    private fun getDocumentAnimationRes(): Int {
        val state = viewModel.sideLiveData.value

        return if (state?.sideKey == DocumentSide.FRONT_PHOTO_TYPE) {
            ThemeStyleIds.textStyle
        } else {
            ThemeStyleIds.buttonStyle
        }
    }

    /**
     * Maps each capture status to a screen reaction and ignores unlisted statuses. A valid
     * document must carry a File in data, since the hard cast throws ClassCastException otherwise.
     */
    private fun handleDocumentResult(bi: DocumentEvents) {
        when (bi.state) {
            DocumentStatus.VALID_DOCUMENT -> showCapturedImage(bi.data as File)
            DocumentStatus.INVALID_DOCUMENT -> handleMessageDocument(bi.message.orEmpty())
            DocumentStatus.NOT_FOUND_OBJECTS -> handleMessageDocument(getString(R.string.rumio_not_found_objects))
            DocumentStatus.ERROR_VALIDATING_DOCUMENT -> handleDocumentError(bi)
            else -> {
            }
        }
    }

    /**
     * Shows a dialog only when data is a Throwable: the mapped message while attached, the
     * throwable's toString otherwise. The camera restarts in every case.
     */
    private fun handleDocumentError(bi: DocumentEvents) {
        (bi.data as? Throwable)?.let { throwable ->
            val message = context?.let { ErrorMessageMapper.getMessage(throwable, it) } ?: throwable.toString()
            showDialog(
                RumioGenericDialog()
                    .setSubtitle(message)
                    .setButtonText(getString(R.string.rumio_copy_accept)),
            )
        }
        restartCamera()
    }

    private fun handleLoader(document: StatusLoadingDocument) {
        (requireActivity() as BaseActivity).updateLoadingStatus(document) {
            viewModel.finishWorkflow()
        }
    }

    private fun setMessageText(
        showMessage: Boolean,
        message: String,
    ) {
        binding?.messageText?.text = message
        binding?.messageText?.visibility = if (showMessage) View.VISIBLE else View.GONE
    }

    /**
     * Timeline: the message shows and the camera restarts at once, the message hides after 1.5 s,
     * then checkCameraMode applies the controls 3 s later.
     */
    private fun handleMessageDocument(message: String) {
        lifecycleScope.launch {
            setMessageText(showMessage = true, message = message)
            restartCamera()
            delay(1500)
            setMessageText(showMessage = false, message = message)
            checkCameraMode()
        }
    }

    private fun onWorkflowStateChanged(result: LiveCameraState) {
        // LiveData can redeliver the same state, so only changes pass through to
        // onWorkflowConfirmed.
        if (workflowState == result.workflowState) return
        workflowState = result.workflowState
        Log.d(TAG, "Current workflow state: ${result.workflowState.name}")
        onWorkflowConfirmed(result)
    }

    /**
     * Fed by remoteCaptureModeLiveData: true forces manual controls with an enabled shutter, and
     * false defers to checkCameraMode.
     */
    private fun onManualModeChanged(enabled: Boolean) {
        if (enabled) {
            setManualMode()
            binding
                ?.layoutRumioCameraActions
                ?.secondButton
                ?.isEnabled = true
        } else {
            checkCameraMode()
        }
    }

    private fun setupClickListeners() {
        // Tied to the view lifecycle, so the callback is dropped with the view; onDestroyView also
        // removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        binding?.run {
            layoutRumioCameraActions.textViewReturnAutomaticPhoto.setOnClickListener(this@RumioTakePhotoFragment)
            layoutRumioCameraActions.buttonSwitchManualPhoto.setOnClickListener(this@RumioTakePhotoFragment)

            layoutRumioDocumentPreview.acceptButton.setOnClickListener(this@RumioTakePhotoFragment)

            layoutRumioCameraActions.secondButton.setOnClickListener(this@RumioTakePhotoFragment)
            layoutRumioDocumentPreview.retakeButton.setOnClickListener(this@RumioTakePhotoFragment)
            closeButton.setOnClickListener(this@RumioTakePhotoFragment)
        }
    }

    private fun initViewModels() {
        val stepCode = arguments?.getString(ActivityExtras.EXTRA_STEP_CODE.value)

        stepCode?.let { stepCode ->
            rumioIdScanViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DocumentCaptureViewModel::class.java]

            viewModel = ViewModelProvider(this, viewModelFactory)[RumioTakePhotoViewModel::class.java]
            viewModel.setStepCode(stepCode)
        }
    }

    /**
     * Returns null when there is no binding, which leaves cameraSource unset so preview start and
     * capture are skipped.
     */
    private fun initCameraSource() =
        binding?.run {
            cameraSourcePreview = cameraPreview
            val surface = graphicOverlay
            cameraSource = CameraSource(surface)
            // Inside binding.run, the name graphicOverlay means the binding's view, so the
            // fragment field must be assigned through the qualified this.
            this@RumioTakePhotoFragment.graphicOverlay = surface
        }

    /**
     * False while detached, which skips the tutorial animation.
     */
    private fun isCameraAvailable(): Boolean = context?.hasCamera() == true

    private fun loadLottieAnimation() {
        binding?.animationView?.run {
            visibility = View.VISIBLE
            alpha = 1.0f
            speed = 0.8f
            playAnimation()
        }
    }

    private fun retakePhoto() {
        // Detaches automatic detection before the view model moves on to the next step.
        stopCameraSource()
        viewModel.advanceStep()
    }

    private fun updateManualModeViews() {
        val actions = binding?.layoutRumioCameraActions ?: return
        // The manual controls and shutter follow the inverse of automatic capture, and the switch
        // button shows only in automatic mode.
        val enabled = !viewModel.automaticCapture
        actions.layoutManualMode.isVisible = enabled
        actions.secondButton.isEnabled = enabled
        actions.buttonSwitchManualPhoto.isVisible = !enabled
    }

    private fun resetCaptureState() {
        // Records the attempt, hides the captured preview, restores the side hint and reopens the
        // camera. The refreshed capture mode then arrives through remoteCaptureModeLiveData.
        viewModel.trackAttemptResult()
        binding?.layoutRumioDocumentPreview?.layoutRumioDocumentPreview?.visibility = View.GONE
        updateHintText()
        restartCamera()
        viewModel.refreshRemoteCaptureMode()
    }

    private fun restartCamera() {
        stopCameraPreview()
        startCameraPreview()
    }

    private fun loadDocumentImage() {
        val binding = binding ?: return
        viewModel.sideLiveData.value?.let { side ->
            when {
                side.imageUrl != null -> {
                    Glide
                        .with(this@RumioTakePhotoFragment)
                        .load(side.imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.tutorialImage)
                }
                side.animation != null -> loadLottieFromUrl(side.animation)
                else -> binding.animationView.setAnimation(getDocumentAnimationRes())
            }
        }
    }

    private fun setManualMode() {
        // Automatic detection is detached before switching to the object detector for manual
        // shots.
        stopCameraSource()
        viewModel.enableObjectDetector()
        lifecycleScope.launch {
            updateManualModeViews()
            binding?.let { binding ->
                val previewLayout = binding.layoutRumioDocumentPreview.layoutRumioDocumentPreview
                // True only when the preview layout exists and is hidden, so the information frame
                // shows only while no captured image is on screen.
                val isGone = previewLayout != null && previewLayout.visibility != View.VISIBLE
                binding.layoutRumioCameraActions.layoutManualMode.visibility = View.VISIBLE
                // Set after updateManualModeViews, so this INVISIBLE overrides the visibility that
                // call chose for the switch button.
                binding.layoutRumioCameraActions.buttonSwitchManualPhoto.visibility = View.INVISIBLE
                binding.frameContainerInformation.visibility =
                    if (isGone) View.VISIBLE else View.GONE

                if (viewModel.isRemoteCaptureMode()) {
                    binding.imageViewFrame.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Triggered by navigationLiveData: hides the previous capture, shows the frame, reopens the
     * camera and replays the tutorial for the new side.
     */
    private fun showDocumentPreview() {
        binding?.run {
            layoutRumioDocumentPreview.layoutRumioDocumentPreview.isGone = true
            imageViewFrame.isVisible = true
        }
        restartCamera()
        loadDocumentImage()
        showDocumentTutorial()
    }

    private fun showButtonManualMode() {
        lifecycleScope.launch {
            // After 5 s the switch button shows only if automatic capture is still on; otherwise
            // it stays invisible.
            delay(5000)
            binding?.let { binding ->
                val actionButton = binding.layoutRumioCameraActions.buttonSwitchManualPhoto
                actionButton.visibility = if (viewModel.automaticCapture) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun showDocumentTutorial() {
        val documentSideState = viewModel.sideLiveData.value
        // With an image URL, the image shows for 2 s and then fades over 1 s while checkCameraMode
        // waits 3 s. Without one, the Lottie end listener does the same hand-off.
        if (documentSideState?.imageUrl != null) {
            lifecycleScope.launch {
                binding?.tutorialImage?.visibility = View.VISIBLE
                binding?.tutorialImage?.alpha = 1.0f
                delay(2000)
                fadeOutView(binding?.tutorialImage)
                checkCameraMode()
                updateCameraActions()
            }
        } else {
            startAnimation()
        }
    }

    private fun updateHintText() {
        // Skipped while detached because getString needs a context. The front side gets the front
        // text, and anything else gets the back text.
        context?.let { context ->
            val sideLiveData = viewModel.sideLiveData.value
            if (sideLiveData?.sideKey == DocumentSide.FRONT_PHOTO_TYPE) {
                binding?.hintText?.text = getString(R.string.rumio_copy_front_side)
            } else {
                binding?.hintText?.text = getString(R.string.rumio_copy_back_side)
            }
        }
    }

    private fun showCapturedImage(file: File) {
        // Returns without counting the attempt when the view or context is gone.
        val binding = binding ?: return
        val context = context ?: return
        viewModel.incrementAttemptCount()
        binding.layoutRumioDocumentPreview.layoutRumioDocumentPreview.visibility = View.VISIBLE
        binding.hintText.text = getString(R.string.rumio_copy_preview)
        Glide
            .with(this)
            .load(file)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.layoutRumioDocumentPreview.previewImage)
    }

    private fun updateCameraActions() {
        // Only automatic mode changes these views; manual mode keeps what setManualMode set.
        if (viewModel.automaticCapture) {
            showButtonManualMode()
            binding?.run {
                val previewLayout = layoutRumioDocumentPreview.layoutRumioDocumentPreview
                val isGone = previewLayout.visibility != View.VISIBLE
                layoutRumioCameraActions.layoutManualMode.visibility = View.GONE
                layoutRumioCameraActions.buttonSwitchManualPhoto.visibility = View.VISIBLE
                frameContainerInformation.visibility = if (isGone) View.VISIBLE else View.GONE
            }
        }
    }

    private fun startAnimation() {
        // The listener is attached before the 1.5 s delay, so it is in place when playback starts.
        // Without a camera, the controls are set up straight away.
        if (isCameraAvailable()) {
            binding?.animationView?.addAnimatorListener(animationListener)
            lifecycleScope.launch {
                delay(1500)
                loadLottieAnimation()
            }
        } else {
            updateCameraActions()
            checkCameraMode()
        }
    }

    private fun startCameraPreview() {
        // Returns if the source was never created or was released after a failure.
        val source = cameraSource ?: return

        // pauseCapture marks the preview as started, and stopCameraPreview clears that mark with
        // resumeCapture, so repeated starts or stops do nothing. On IOException the source is
        // released and nulled, so every later start returns early.
        if (!viewModel.isCapturePaused()) {
            try {
                viewModel.pauseCapture()
                cameraSourcePreview?.setCameraSource(source)
            } catch (e: IOException) {
                Log.e(TAG, "Failed to start camera preview!", e)
                source.release()
                cameraSource = null
            }
        }
    }

    private fun onWorkflowConfirmed(result: LiveCameraState) {
        // Only CONFIRMED triggers a capture. The preview closes first, and the detection result
        // travels with the picture.
        if (result.workflowState == WorkflowState.CONFIRMED) {
            stopCameraPreview()
            updateCameraState(result)
        }
    }

    private fun stopCameraPreview() {
        if (viewModel.isCapturePaused()) {
            viewModel.resumeCapture()
            cameraSourcePreview?.release()
        }
    }

    private fun observeViewModel() {
        // Observers use the view lifecycle, so they stop with the view and are added again each
        // time the view is created.
        viewModel.getErrorData().observe(viewLifecycleOwner) { bi ->
            handleDocumentResult(bi)
        }

        viewModel.finishActivityEvent().observe(viewLifecycleOwner) { finishActivityModel ->
            rumioIdScanViewModel.getFinishActivityEvent().setValue(finishActivityModel)
        }

        viewModel.loadingState().observe(viewLifecycleOwner, ::setLoading)

        viewModel.snackbarMessage().observe(viewLifecycleOwner) { message ->
            showSnackbar(message)
        }

        viewModel.scannedObjectLiveData.observe(viewLifecycleOwner) { liveCameraState ->
            onWorkflowStateChanged(liveCameraState)
        }

        viewModel.navigationLiveData.observe(viewLifecycleOwner) {
            showDocumentPreview()
        }

        viewModel.getLoadingStatus().observe(viewLifecycleOwner) { document ->
            handleLoader(document)
        }

        viewModel.remoteCaptureModeLiveData.observe(viewLifecycleOwner) { enabled ->
            onManualModeChanged(enabled)
        }
    }

    private fun showSnackbar(message: Any) =
        binding?.run {
            showMessage(root, message)
        }

    private fun updateCameraState(result: LiveCameraState?) {
        // Automatic capture with a detection result passes true and the result's extra. Any other
        // call, including the shutter's null, disables the shutter until a later mode check
        // enables it again.
        if (viewModel.automaticCapture && result != null) {
            val listener = viewModel
            cameraSource?.takePicture(listener, true, result.extra)
        } else {
            binding?.layoutRumioCameraActions?.secondButton?.isEnabled = false
            cameraSource?.takePicture(viewModel)
        }
    }

    private fun setLottieComposition(composition: LottieComposition?) {
        // A null composition leaves the current animation unchanged.
        if (composition != null) {
            binding?.animationView?.setComposition(composition)
        }
    }

    private fun onLottieError(throwable: Throwable?) {
        val message = throwable?.message.orEmpty()
        Log.e(TAG, "An error have occurred. $message")
        // Falls back to the side's local animation when the remote one fails.
        binding?.animationView?.setAnimation(getDocumentAnimationRes())
    }

    private fun loadLottieFromUrl(url: String) {
        // Loads asynchronously, and the result may arrive after the view is gone, so both
        // listeners use safe calls on the binding.
        val task = LottieCompositionFactory.fromUrl(context, url)
        task.addListener(::setLottieComposition)
        task.addFailureListener(::onLottieError)
    }

    private fun checkCameraMode() {
        lifecycleScope.launch {
            // Runs 3 s after each call. Automatic capture in remote capture mode hides the frame
            // and installs the frame processor; every other combination shows the manual controls
            // with the shutter enabled.
            delay(3000)
            if (viewModel.automaticCapture && viewModel.isRemoteCaptureMode()) {
                binding?.imageViewFrame?.visibility = View.GONE
                updateManualCaptureButton()
            } else {
                binding?.layoutRumioCameraActions?.layoutManualMode?.visibility = View.VISIBLE
                binding?.layoutRumioCameraActions?.secondButton?.isEnabled = true
            }
        }
    }

    private fun exitCapture() {
        // Dispatching through the activity reaches backPressedCallback while it is enabled, so
        // handleBackPressed decides between stepping back and finishing.
        viewModel.trackPhotoTaken()
        requireActivity().onBackPressed()
    }
}
