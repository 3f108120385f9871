/*
 * Runs the capture screen for one document side. A CameraX manager is built over the preview view,
 * and ML Kit object detection is configured only for remote sides. A tutorial (a placeholder image
 * or a Lottie animation) plays before detection is switched on. Saved photos go to the view model
 * through onFileSaved, and its result events either open an accept/retake preview or show a short
 * message and re-arm detection. The automatic/manual flag lives in the view model, and
 * updateControls rebuilds visibility from it, so every mode change must be followed by that call.
 */
package com.valvavan.rumio.ui.fragments

import android.animation.Animator
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.valvavan.camera.camerax.CameraXManager
import com.valvavan.camera.camerax.constants.CameraOption
import com.valvavan.camera.camerax.listener.CameraValvavanException
import com.valvavan.camera.mlKit.constants.MlKitAPI
import com.valvavan.camera.mlKit.constants.ObjectDetectionState
import com.valvavan.camera.mlKit.constants.StatusDetection
import com.valvavan.camera.utils.resolveStorageDir
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.DocumentSide
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.ui.activities.BaseActivity
import com.valvavan.rumio.ui.dialogs.RumioGenericDialog
import com.valvavan.rumio.ui.genericModels.SideData
import com.valvavan.rumio.viewModels.StatusLoadingDocument
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionIdRes
import unnamed.BaseFragment
import unnamed.CameraCallback
import unnamed.isCameraPermissionGranted
import unnamed.DocumentCaptureViewModel
import unnamed.DocumentEvents
import unnamed.ErrorMessageMapper
import unnamed.IdentityCaptureViewModel
import unnamed.NewTakePhotoDocumentBinding
import unnamed.ObjectDetectionOptions
import unnamed.ObjectDetectionListener
import unnamed.PreviewViewBinding
import unnamed.R
import android.animation.AnimatorListenerAdapter
import unnamed.ThemeStyleIds

/**
 * The fragment is itself the camera callback, the detection listener and the click listener, so
 * each registration below passes this.
 */
class NewTakePhotoDocumentFragment : BaseFragment(), CameraCallback, ObjectDetectionListener,
    View.OnClickListener {

    private lateinit var binding: NewTakePhotoDocumentBinding
    private lateinit var previewBinding: PreviewViewBinding
    /**
     * Scoped to this fragment; holds the step code, the automatic flag and the current side data
     * that most UI decisions read.
     */
    private lateinit var viewModel: IdentityCaptureViewModel
    /**
     * Scoped to the activity, so it is shared across the flow; here it supplies the document list
     * for back handling and receives the finish event.
     */
    private lateinit var rumioIdScanViewModel: DocumentCaptureViewModel
    /**
     * Null before setupCamera and after onDestroyView; every use goes through ?. so callbacks
     * arriving outside that window do nothing.
     */
    private var cameraManager: CameraXManager? = null
    private val tag = NewTakePhotoDocumentFragment::class.java.name
    /**
     * One lazily created instance, so startAnimation always adds the same listener object.
     */
    private val animationListener by lazy { AnimationEndListener() }
    /**
     * Enabled from construction; handleBackPressed may disable it so that a re-dispatched back
     * press skips this fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    /**
     * Fires when the Lottie tutorial ends; listeners are removed first so a later playback does
     * not run this again, then detection is enabled only for a remote side in automatic mode.
     */
    private inner class AnimationEndListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            binding.lottieAnimationView.removeAllAnimatorListeners()
            updateFadeAndControls()
        }

        private fun updateFadeAndControls() {
            fadeOutView(binding.lottieAnimationView)
            updateControls()
            if (viewModel.isRemoteSide() && viewModel.isAutomatic()) {
                cameraManager?.setDetectionEnabled(true)
            }
        }
    }

    /**
     * The lambda handed to the activity finishes the view model's workflow.
     */
    private fun showLoader(document: StatusLoadingDocument) {
        (requireActivity() as BaseActivity).updateLoadingStatus(document) {
            viewModel.finishWorkflow()
        }
    }

    private fun setAlertMessage(show: Boolean, text: String? = null) {
        binding.textViewAlertMessage.text = text
        binding.textViewAlertMessage.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows the message for 1.5 s, then re-arms detection to match the current mode, so detection
     * remains in its previous state until the delay ends.
     */
    private fun handleMessageDocument(message: String) {
        lifecycleScope.launch {
            setAlertMessage(true, message)
            delay(1_500)
            setAlertMessage(false)
            cameraManager?.setDetectionEnabled(viewModel.isAutomatic())
            updateControls()
        }
    }

    /**
     * A true emission switches capture to manual through setCaptureEnabled(false); a false
     * emission only refreshes the controls.
     */
    private fun handleCameraToggle(isAutomatic: Boolean) {
        if (isAutomatic) setCaptureEnabled(false) else updateControls()
    }

    private fun setupListeners() {
        // Bound to the view lifecycle so the dispatcher drops the callback with the view;
        // onDestroyView also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.layoutRumioCameraActions.textViewReturnAutomaticPhoto.setOnClickListener(this)
        binding.layoutRumioCameraActions.buttonSwitchManualPhoto.setOnClickListener(this)
        binding.layoutRumioDocumentPreview.buttonRetake.setOnClickListener(this)
        binding.layoutRumioCameraActions.buttonTakePhoto.setOnClickListener(this)
        binding.layoutRumioDocumentPreview.buttonAcceptDocument.setOnClickListener(this)
        binding.buttonClose.setOnClickListener(this)
    }

    private fun initViewModels() {
        // Both view models are created only when the step-code argument exists; without it the
        // lateinit fields stay unset and the first access in onCreateView throws
        // UninitializedPropertyAccessException.
        arguments?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let { id ->
            rumioIdScanViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DocumentCaptureViewModel::class.java]
            viewModel = ViewModelProvider(this, viewModelFactory)[IdentityCaptureViewModel::class.java]
            viewModel.setStepCode(id)
        }
    }

    private fun hasCameraPermission(): Boolean {
        return binding.root.isCameraPermissionGranted()
    }

    /**
     * true means automatic detection. Entering manual mode records a camera-opened event, and
     * updateControls must run after setAutomatic because it reads the new flag.
     */
    private fun setCaptureEnabled(isAutomatic: Boolean) {
        if (!isAutomatic) {
            viewModel.trackCameraOpened()
        }
        cameraManager?.setDetectionEnabled(isAutomatic)
        viewModel.setAutomatic(isAutomatic)
        updateControls()
    }

    /**
     * Alpha is reset to 1 because an earlier fadeOut leaves the view at 0.
     */
    private fun playLottieAnimation() {
        with(binding.lottieAnimationView) {
            visibility = View.VISIBLE
            alpha = 1f
            speed = 0.8f
            playAnimation()
        }
    }

    /**
     * Hides the preview and restores the centring instruction before asking the view model to
     * refresh the remote mode.
     */
    private fun onRetakeClicked() {
        viewModel.trackCaptureEvent()
        with(binding) {
            layoutRumioDocumentPreview.layoutRumioDocumentPreview.visibility = View.GONE
            updateInstructionText()
        }
        viewModel.refreshRemoteMode()
    }

    /**
     * Priority: a side image URL is loaded with Glide; without one, the side's animation URL is
     * fetched with Lottie; with neither, the bundled resource from getAnimationResId is used.
     */
    private fun loadDocumentImage() {
        (viewModel.getCurrentSideLiveData().value as? SideData)?.imageUrl?.let {
            Glide.with(this).load(it).transition(DrawableTransitionOptions.withCrossFade()).into(binding.imageViewPlaceholderDocument)
        } ?: run {
            val animationUrl = (viewModel.getCurrentSideLiveData().value as? SideData)?.animation
            animationUrl?.let { loadLottieFromUrl(it) } ?: run {
                binding.lottieAnimationView.setAnimation(getAnimationResId())
            }
        }
    }

    /**
     * The manager is started in picture mode, writing into the directory resolved from the view
     * model's image path, and then kept in cameraManager.
     */
    private fun setupCamera() {
        CameraXManager.CameraXManagerBuilder(
            previewBinding.previewViewCamera, this, requireContext(), this
        ).build().run {
            startCamera(CameraOption.TAKE_PICTURE, resolveStorageDir(requireContext(), viewModel.imagesFilePath))
            cameraManager = this
        }
    }

    /**
     * Only remote sides get ML Kit. Cropping is requested when the view model has no coordinates,
     * and detection starts DISABLED until the tutorial or a later call enables it.
     */
    private fun startObjectDetection() {
        if (viewModel.isRemoteSide()) {
            cameraManager?.configureMlKit(
                graphicOverlay = binding.graphicOverlay,
                mlKitAPI = MlKitAPI.OBJECT_DETECTION,
                objectDetectionConfig = ObjectDetectionOptions(
                    requiresCropping = !viewModel.hasCoordinates(),
                    classificationConfidenceThreshold = 0.3f,
                    objectDetectionListener = this
                ),
                statusDetection = StatusDetection.DISABLED
            )
        }
    }

    /**
     * Example: with automatic on, the switch-to-manual button shows, the manual layout hides, the
     * shutter is disabled and, on a remote side, the frame becomes invisible. The information
     * panel is hidden whenever the preview layout is showing.
     */
    private fun updateControls() {
        with(binding) {
            layoutRumioCameraActions.textViewReturnAutomaticPhoto.visibility = if (viewModel.isRemoteSide()) View.VISIBLE else View.GONE
            layoutRumioCameraActions.buttonSwitchManualPhoto.visibility = if (viewModel.isAutomatic()) View.VISIBLE else View.GONE
            layoutRumioCameraActions.layoutManualMode.visibility = if (!viewModel.isAutomatic()) View.VISIBLE else View.GONE
            layoutRumioCameraActions.buttonTakePhoto.isEnabled = !viewModel.isAutomatic()
            frameContainerInformation.visibility = if (layoutRumioDocumentPreview.layoutRumioDocumentPreview.isVisible) View.GONE else View.VISIBLE
            if (viewModel.isRemoteSide()) {
                imageViewFrame.visibility = if (viewModel.isAutomatic()) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Runs when the finished event arrives: resets the screen for the next side, reloads its data
     * and replays the tutorial.
     */
    private fun showPreviewState() {
        with(binding) {
            layoutRumioDocumentPreview.layoutRumioDocumentPreview.visibility = View.GONE
            layoutRumioCameraActions.buttonSwitchManualPhoto.visibility = View.GONE
            imageViewFrame.visibility = View.VISIBLE
        }
        refreshUi()
        showDocumentTutorial()
    }

    /**
     * With an image, the placeholder shows for 2 s and then fades over 1 s; detection is enabled 3
     * s after the fade starts, about 5 s in, and only for a remote automatic side. Without an
     * image, the Lottie path is used.
     */
    private fun showDocumentTutorial() {
        val hasImage = (viewModel.getCurrentSideLiveData().value as? SideData)?.imageUrl != null
        if (hasImage) {
            lifecycleScope.launch {
                with(binding.imageViewPlaceholderDocument) {
                    visibility = View.VISIBLE
                    alpha = 1f
                }
                delay(2_000)
                updateControls()
                fadeOutView(binding.imageViewPlaceholderDocument)
                delay(3_000)
                if (viewModel.isRemoteSide() && viewModel.isAutomatic()) {
                    cameraManager?.setDetectionEnabled(true)
                }
            }
        } else {
            startAnimation()
        }
    }

    private fun updateInstructionText() {
        // getString needs an attached context, so a detached fragment returns without touching the
        // text.
        if (context == null) return

        val sideData = viewModel.getCurrentSideLiveData().value as? SideData
        // Any side other than FRONT_PHOTO_TYPE, including missing side data, gets the back-side
        // text.
        binding.textViewInstruction.text = if (sideData?.sideKey == DocumentSide.FRONT_PHOTO_TYPE) {
            getString(R.string.rumio_message_instruction_center_front)
        } else {
            getString(R.string.rumio_message_instruction_center_back)
        }
    }

    private fun showDocumentPreview(file: File) {
        with(binding) {
            // Re-enabled here because tapping accept disables it.
            layoutRumioDocumentPreview.buttonAcceptDocument.isEnabled = true
            viewModel.trackCaptureEvent()
            layoutRumioDocumentPreview.layoutRumioDocumentPreview.visibility = View.VISIBLE
            textViewInstruction.text = getString(R.string.rumio_message_instruction_check_document)
            Glide.with(this@NewTakePhotoDocumentFragment)
                .load(file)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(layoutRumioDocumentPreview.imageViewDocumentPreview)
        }
    }

    /**
     * Without camera permission no animation plays and only the controls are updated; with it, the
     * listener is attached before the delayed playback so the end callback fires.
     */
    private fun startAnimation() {
        if (hasCameraPermission()) {
            binding.lottieAnimationView.addAnimatorListener(animationListener)
            lifecycleScope.launch {
                delay(1_500)
                playLottieAnimation()
            }
        } else {
            updateControls()
        }
    }

    private fun observeViewModel() {
        // Passes this screen's finish event to the activity-scoped view model, which ends the flow.
        viewModel.finishActivityEvent().observe(viewLifecycleOwner, rumioIdScanViewModel.getFinishActivityEvent()::setValue)
        viewModel.snackbarMessage().observe(viewLifecycleOwner) { showMessageSnackbar(binding.root, it) }
        // Validation results and errors share one handler that branches on the document status.
        viewModel.getErrorData().observe(viewLifecycleOwner, ::handleDocumentResult)
        viewModel.getLoadingStatus().observe(viewLifecycleOwner, ::showLoader)
        viewModel.getFinishedLiveData().observe(viewLifecycleOwner) { showPreviewState() }
        viewModel.loadingState().observe(viewLifecycleOwner, ::setLoading)
        viewModel.getRemoteCaptureModeLiveData().observe(viewLifecycleOwner, ::handleCameraToggle)
    }

    private fun showMessageSnackbar(layout: ConstraintLayout, text: Any) {
        showMessage(layout, text)
    }

    private fun pauseCapture() {
        // The shutter stays disabled until a later updateControls call; the captured file comes
        // back through onFileSaved.
        binding.layoutRumioCameraActions.buttonTakePhoto.isEnabled = false
        cameraManager?.takePhoto()
    }

    private fun refreshUi() {
        // INVISIBLE on non-remote sides keeps the frame's layout space.
        binding.imageViewFrame.visibility = if (viewModel.isRemoteSide()) View.VISIBLE else View.INVISIBLE
        loadDocumentImage()
        updateInstructionText()
    }

    /**
     * Every detection state, whatever its value, is shown as the not-found message.
     */
    override fun onObjectDetectionState(objectDetectionState: ObjectDetectionState) {
        handleMessageDocument(getString(R.string.rumio_not_found_objects))
    }

    private fun loadLottieFromUrl(url: String) {
        // Loading is asynchronous: success sets the composition, and failure falls back to the
        // bundled animation.
        val task = LottieCompositionFactory.fromUrl(context, url)
        task.addListener { onCompositionLoaded(it) }
            .addFailureListener { onLottieError(it) }
    }

    private fun onCompositionLoaded(composition: LottieComposition?) {
        composition?.let {
            binding.lottieAnimationView.setComposition(it)
        }
    }

    private fun onLottieError(throwable: Throwable?) {
        Log.e(tag, "An error have occurred. ${throwable?.message ?: ""}")
        binding.lottieAnimationView.setAnimation(getAnimationResId())
    }

    private fun exitFlow() {
        // The tracking call runs before the back dispatch, which reaches backPressedCallback and
        // so handleBackPressed.
        viewModel.trackSideChanged()
        requireActivity().onBackPressed()
    }

    /**
     * Example: with two documents, the first press disables the callback and re-dispatches, so the
     * next handler receives it; with one or none, the activity finishes. isAdded guards
     * requireActivity.
     */
    private fun handleBackPressed() {
        val documents = rumioIdScanViewModel.getDocuments().value.orEmpty()
        if (isAdded) {
            if (documents.size > 1 && backPressedCallback.isEnabled) {
                backPressedCallback.isEnabled = false
                requireActivity().onBackPressed()
            } else {
                requireActivity().finish()
            }
        }
    }

    private fun View?.fadeOut() {
        // Null-safe 1 s fade to transparent; only alpha changes, so the view keeps its visibility
        // and layout space.
        this?.animate()?.alpha(0f)?.setDuration(1_000)?.setInterpolator(AccelerateInterpolator())?.start()
    }

    private fun fadeOutView(view: View?) {
        view.fadeOut()
    }

    private fun getAnimationResId(): Int {
        // The front side gets the buttonStyle id and any other side gets textStyle; the result is
        // passed to setAnimation as a resource id.
        return if ((viewModel.getCurrentSideLiveData().value as? SideData)?.sideKey == DocumentSide.FRONT_PHOTO_TYPE) {
            ThemeStyleIds.buttonStyle
        } else {
            ThemeStyleIds.textStyle
        }
    }

    override fun onCameraStateChanged(state: CameraState) {
        // Camera state changes are ignored.
    }

    override fun onCameraError(exception: CameraValvavanException, eventProperties: Map<String, String>?) {
        // After reporting and tracking the error, detection is re-enabled in automatic mode so
        // scanning resumes.
        viewModel.onCameraError(exception)
        viewModel.trackEvents(eventProperties)
        if (viewModel.isAutomatic()) {
            cameraManager?.setDetectionEnabled(true)
        }
    }

    private fun handleDocumentResult(eventData: DocumentEvents) {
        when (eventData.state) {
            // Only VALID_DOCUMENT expects a File in data; statuses not listed are ignored.
            DocumentStatus.VALID_DOCUMENT -> showDocumentPreview(eventData.data as File)
            DocumentStatus.INVALID_DOCUMENT -> handleMessageDocument(eventData.message.orEmpty())
            DocumentStatus.ERROR_VALIDATING_DOCUMENT -> handleDocumentError(eventData)
            DocumentStatus.NOT_FOUND_OBJECTS -> handleMessageDocument(getString(R.string.rumio_not_found_objects))
            else -> {}
        }
    }

    private fun handleDocumentError(eventData: DocumentEvents) {
        // A dialog appears only when data is a Throwable, using the mapped message when a context
        // is attached and toString otherwise. Controls and detection are refreshed in every case.
        if (eventData.data is Throwable) {
            val message = context?.let { ErrorMessageMapper.getMessage(eventData.data as Throwable, it) } ?: eventData.data.toString()
            showDialog(RumioGenericDialog().setSubtitle(message).setButtonText(getString(R.string.rumio_copy_accept)))
        }
        updateControls()
        cameraManager?.setDetectionEnabled(viewModel.isAutomatic())
    }

    override fun onClick(view: View) {
        when (view.id) {
            ActionIdRes.buttonSwitchManualPhoto -> setCaptureEnabled(false)
            ActionIdRes.textViewReturnAutomaticPhoto -> setCaptureEnabled(true)
            ActionIdRes.buttonAcceptDocument -> {
                // Disabled at once so repeated taps cannot advance more than one side.
                binding.layoutRumioDocumentPreview.buttonAcceptDocument.isEnabled = false
                viewModel.goToNextSide()
            }
            ActionIdRes.buttonClose -> exitFlow()
            ActionIdRes.buttonTakePhoto -> pauseCapture()
            ActionIdRes.buttonRetake -> onRetakeClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are created here because onCreateView reads them straight away.
        initViewModels()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewTakePhotoDocumentBinding.inflate(inflater, container, false)
        // previewBinding binds to the same root; the camera must exist before startObjectDetection
        // configures ML Kit through it.
        previewBinding = PreviewViewBinding.bind(binding.root)
        setupCamera()
        startObjectDetection()
        refreshUi()
        setupListeners()
        observeViewModel()
        showDocumentTutorial()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears any loading state and releases the camera; nulling the field turns later camera
        // calls into no-ops.
        setLoading(false)
        backPressedCallback.remove()
        cameraManager?.release()
        cameraManager = null
    }

    override fun onFileSaved(file: File, rect: Rect?) {
        // Detection is switched off so no further automatic capture happens while this photo is
        // validated.
        viewModel.photoTaken(file, rect, viewModel.hasCoordinates())
        cameraManager?.setDetectionEnabled(false)
    }
}
