/*
 * Runs the camera screen for photographing one side of a document. The step code from the intent
 * configures IdentityCameraViewModel and picks the front or back overlay animation. onCreate posts
 * the overlay to play 1.5 s later. When the overlay ends it fades out and the capture button is
 * enabled. Captures go to the view model, and its error data events either show a toast and
 * restart the preview, or show the captured file in a preview panel where the user can retry or
 * confirm.
 */
package com.valvavan.rumio.ui.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.constants.DocumentSide
import com.valvavan.rumio.constants.DocumentStatus
import java.io.File
import unnamed.DocumentEvents
import unnamed.FadeInRequestListener
import unnamed.IdentityCameraViewModel
import unnamed.R
import unnamed.RumioCameraBinding

class RumioDocumentScanActivity : BaseActivity() {

    /**
     * Created on the main thread, so this handler has the main looper and the delayed animation
     * runs on the UI thread.
     */
    private val handler = Handler()

    /**
     * Lazy makes every call return the same Runnable instance, so removeCallbacks in the end
     * listener matches the one posted in initListeners.
     */
    private val animationTask : Runnable by lazy {
        Runnable {
            playAnimation()
        }
    }

    private lateinit var viewModel: IdentityCameraViewModel
    private lateinit var binding: RumioCameraBinding

    /**
     * Stays the front type unless the intent carries a step code, which then replaces it as is.
     */
    private var documentSideType: String = DocumentSide.FRONT_PHOTO_TYPE.photoType

    /**
     * Becomes true only in the animation end listener, so any later setupAnimation call keeps the
     * capture button enabled.
     */
    private var overlayFinished = false

    private fun hideOverlayLoader() {
        binding.animationView.animate()
            .alpha(0f)
            .setDuration(1000)
            .setInterpolator(AccelerateInterpolator())
            .start()
    }

    // Overlay animation for the front or the back side of the document
    private fun getOverlayAsset(): Int {
        // Any value other than the front type, in any letter case, selects the back card overlay.
        return if (documentSideType.equals(DocumentSide.FRONT_PHOTO_TYPE.photoType, ignoreCase = true)
        ) R.raw.rumio_front_id_card else R.raw.rumio_back_id_card
    }

    private fun getHandlerAnimationRunnable(): Runnable {
        return animationTask
    }

    private fun handleDocumentEvent(documentEvent: DocumentEvents) {
        when (documentEvent.state) {
            DocumentStatus.INVALID_DOCUMENT ->
                showInvalidDocument(documentEvent.message ?: "")
            DocumentStatus.VALID_DOCUMENT ->
                showPreviewImage(documentEvent.data as File)
            else -> {}
        }
    }

    private fun showInvalidDocument(message: String) {
        showToast(message)
        // Restarting the preview lets the user take another picture without leaving the screen.
        binding.cameraView.startPreview()
    }

    private fun initListeners() {
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Drops the delayed play if it is still pending. Removing the listeners makes this
                // end handling run only once.
                handler.removeCallbacks(getHandlerAnimationRunnable())
                binding.animationView.removeAllAnimatorListeners()
                hideOverlayLoader()
                overlayFinished = true
                binding.topPanel.captureButton.isEnabled = true
            }
        })

        // The first play starts 1.5 s after onCreate.
        handler.postDelayed(getHandlerAnimationRunnable(), 1500L)

        binding.topPanel.captureButton.setOnClickListener {
            startCapture()
        }

        binding.bottomPanel.retryButton.setOnClickListener {
            // Retry hides the preview panel and returns to the live camera.
            binding.bottomPanel.previewLayout.visibility = View.GONE
            binding.cameraView.startPreview()
        }

        binding.bottomPanel.confirmButton.setOnClickListener {
            viewModel.submitStepResult()
        }
    }

    private fun startCapture() {
        binding.cameraView.takePicture(viewModel)
    }

    private fun setupAnimation() {
        binding.animationView.setAnimation(getOverlayAsset())
        // Stays disabled until the animation end listener has run.
        binding.topPanel.captureButton.isEnabled = overlayFinished
    }

    private fun playAnimation() {
        binding.animationView.visibility = View.VISIBLE
        // Plays at 80% of normal speed.
        binding.animationView.speed = 0.8f
        binding.animationView.playAnimation()
    }

    private fun showPreviewImage(file: File) {
        binding.bottomPanel.previewLayout.visibility = View.VISIBLE
        // The captured file is shown with a cross-fade and loaded at 1024 x 800.
        Glide.with(this).load(file)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(FadeInRequestListener())
            .override(1024, 800)
            .into(binding.bottomPanel.previewImage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RumioCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel =
            ViewModelProvider(this, viewModelFactory)[IdentityCameraViewModel::class.java]

        // The step code sets up the view model and, trimmed, also decides the overlay side.
        intent?.extras?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let { stepCode ->
            viewModel.setStepCode(stepCode)
            documentSideType = stepCode.trim().toString()
        }

        observeViewModel()
        initListeners()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel, binding.root)
        // Error data events carry both invalid and valid capture results, routed by
        // handleDocumentEvent.
        viewModel.getErrorData().observe(this, { documentEvent ->
            handleDocumentEvent(documentEvent)
        })
    }

    override fun onStart() {
        super.onStart()
        // The camera permission is requested again on every start.
        requestCameraPermissions()
    }

    override fun showCamera() {
        // Binds the camera to this activity's lifecycle before loading the overlay for the chosen
        // side.
        super.showCamera()
        binding.cameraView.setLifeCycleOwner(this)
        setupAnimation()
    }

}
