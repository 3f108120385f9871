/*
 * Runs a photo-capture screen that previews the camera, takes a picture and lets the user confirm
 * or retry it. When the user confirms, the screen returns the photo's path as its result.
 * BaseCameraActivity calls initViewModel and initViews. ConfirmCameraViewModel holds the screen
 * state, and this activity reacts to its LiveData by starting the preview, retitling the toolbar
 * or finishing.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.viewModels.ConfirmCameraViewModel
import com.valvavan.storekeeper.R
import java.io.File
import unnamed.ConfirmCameraBinding
import unnamed.pairOf

class ConfirmCameraActivity : BaseCameraActivity() {
    private lateinit var binding: ConfirmCameraBinding

    /**
     * This casts the base class's viewModel, so it fails until initViewModel has assigned a
     * ConfirmCameraViewModel.
     */
    private val confirmViewModel
        get() = viewModel as ConfirmCameraViewModel

    /**
     * The title bound from the model, or the screen's own title without one.
     */
    fun getTitleStartCamera(): String {
        return confirmViewModel.getStoredTitle() ?: title.toString()
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.appComponent.viewModelFactory
        )[ConfirmCameraViewModel::class.java]

        subscribeToViewModel()

        val confirmCameraModel: ConfirmCameraModel? =
            intent.extras?.getParcelable("confirm_camera_model")

        // The extra is optional; when it is absent, bind is never called.
        confirmCameraModel?.also { confirmViewModel.bind(it) }
    }

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_camera)

        subscribeViewModel(confirmViewModel, binding.root)
        binding.bindViewModel(confirmViewModel)
        binding.lifecycleOwner = this

        // requireViewById throws if the layout lacks one of these ids. cameraView must be set
        // before switchCameraFacing runs below.
        cameraView = binding.root.requireViewById(R.id.valvavanCameraView)
        layoutPreview = binding.root.requireViewById(R.id.layout_container)
        imageViewPreview = binding.root.requireViewById(R.id.imageView_image_preview)

        setupListeners()

        switchCameraFacing()
    }

    private fun switchCameraFacing() {
        cameraView.switchCamera()
    }

    private fun setupListeners() {
        binding.buttonTakePhoto.setSingleClickListener { capturePhoto() }
        binding.buttonConfirm.setSingleClickListener { confirmViewModel.onPhotoConfirmed() }
        binding.buttonRetry.setSingleClickListener { confirmViewModel.restartCamera() }
        binding.layoutLabelExample.apply {
            textViewShowExample.setSingleClickListener { confirmViewModel.onClickShowTutorial() }
        }
    }

    override fun onBackPressed() {
        // While layoutPreview is visible, Back resets the camera through the view model instead of
        // leaving the screen.
        if (layoutPreview.visibility == View.VISIBLE) {
            confirmViewModel.resetCamera()
        } else {
            super.onBackPressed()
        }
    }

    override fun capturePhoto() {
        // Camera type 0 goes through takePicture; any other type uses takePhotoWithCameraFront.
        if (cameraView.cameraType == 0) {
            takePicture()
        } else {
            takePhotoWithCameraFront()
        }
    }

    override fun onPictureTaken(file: File?) {
        // The base handling runs first, and only then is the view model told to show the taken
        // photo.
        super.onPictureTaken(file)
        confirmViewModel.showPhotoTaken()
    }

    private fun subscribeToViewModel() {
        confirmViewModel.apply {
            // A false value leaves the preview as it is; only true starts it.
            getStartedControlsVisible().observe(this@ConfirmCameraActivity) { startCameraPreview(it) }
            getPhotoFile3().observe(this@ConfirmCameraActivity) { onPhotoConfirmed(it) }
            getIconResLive().observe(this@ConfirmCameraActivity) {
                setToolbarTitle(it)
            }
        }
    }

    /**
     * The observed value is used as a string resource id for the title, and the toolbar is set up
     * again after each change.
     */
    private fun setToolbarTitle(iconRes: Int) {
        binding.toolbar.setTitle(getString(iconRes))
        setupToolbar(binding.toolbar)
    }

    private fun startCameraPreview(startPreview: Boolean) {
        if (startPreview) {
            cameraView.startPreview()
        }
    }

    private fun onPhotoConfirmed(photo: File) {
        // Finishes with RESULT_OK and puts the photo path under "key_take_photo_path" for the
        // caller.
        close(
            FinishActivityModel(
                Activity.RESULT_OK,
                mapOf(pairOf("key_take_photo_path", photo.path))
            )
        )
    }
}
