/*
 * Captures a product photo with the camera view, shows it in a preview layout and, once the view
 * model confirms a file, closes with that file's path as an OK result. initViewModel creates the
 * view model, subscribes to its preview-start and confirmed-photo LiveData, then passes it the
 * parcelled ConfirmCameraModel. initViews inflates the layout and hands the camera and preview
 * views to the base camera activity. Back and camera switching both reset the view model's photo
 * state before anything else.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ConfirmCameraModel
import com.valvavan.rennenia.ui.viewModels.ConfirmCameraRappifavorViewModel
import com.valvavan.storekeeper.R
import java.io.File
import unnamed.ActivityConfirmCameraValvavanFavorBinding

class ConfirmCameraValvavanFavorActivity : BaseCameraActivity() {

    private lateinit var binding: ActivityConfirmCameraValvavanFavorBinding

    /**
     * Casts on every read, so it throws if the base class's viewModel holds any other type.
     */
    private val favorViewModel: ConfirmCameraRappifavorViewModel
        get() {
            return viewModel as ConfirmCameraRappifavorViewModel
        }

    override val photoPath: String
        get() {
            // Uses the base class path whenever the view model returns null.
            return favorViewModel.getPhotoPath() ?: super.photoPath
        }


    /*
     ***************************************************************************
     * Override functions
     ***************************************************************************
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(this,
                ValvavanApplication.instance.viewModelFactory)[ConfirmCameraRappifavorViewModel::class.java]

        subscribeObservers()

        // If the extra is missing, onModelLoaded is never called and the view model keeps its
        // initial state.
        intent.extras?.getParcelable<ConfirmCameraModel>("confirm_camera_model")?.let {
            favorViewModel.onModelLoaded(it)
        }
    }

    override fun initViews() {
        binding = ActivityConfirmCameraValvavanFavorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.layoutToolbar.toolbar)

        binding.viewModel = favorViewModel
        binding.lifecycleOwner = this
        subscribeViewModel(viewModel, binding.root)

        // These assignments give the base camera activity its views: cameraView is used by
        // capturePhoto, switchCameraAndReset and startPreview, and layoutPreview by onBackPressed.
        cameraView = binding.valvavanCameraView
        layoutPreview = binding.layoutContainer
        imageViewPreview = binding.imageViewImagePreview

        initListeners()
        buildMenuText()
        buildTagText()

        // While loading is true the toolbar shows the price title; otherwise it shows the photo
        // title.
        favorViewModel.isLoading().observe(this) {
            binding.layoutToolbar.toolbar.title = if (it) getString(R.string.valvavan_favor_product_price) else getString(R.string.valvavan_favor_product_photo)
        }
    }

    override fun onBackPressed() {
        // While the preview is showing, back discards the taken photo through restart instead of
        // leaving the activity.
        if (layoutPreview.visibility == View.VISIBLE) {
            favorViewModel.restart()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPictureTaken(file: File?) {
        super.onPictureTaken(file)
        // Runs after the base class has handled the file, then tells the view model a photo
        // exists.
        favorViewModel.onPhotoTaken()
    }

    override fun capturePhoto() {
        // Camera type 0 (the back camera) uses takePicture; every other type goes through the
        // front-camera capture path.
        if (cameraView.cameraType != 0)
            takePhotoWithCameraFront()
        else takePicture()
    }


    /*
     ***************************************************************************
     * Private functions
     ***************************************************************************
     */
    private fun initListeners() {
        binding.buttonSwitchCamera.setOnClickListener { switchCameraAndReset() }
        binding.buttonTake.setSingleClickListener { capturePhoto() }
    }

    private fun subscribeObservers() {
        favorViewModel.getStartVisible().observe(this) { startPreview(it) }
        favorViewModel.getPhotoFile2().observe(this) { onConfirmPhoto(it) }
    }

    private fun buildMenuText() {
        val textView = binding.textViewFavorMenu
        SpannableStringBuilder().run {
            // The bold title ends with a line break from appendLine, so the dark gray,
            // caption-sized info text starts on the next line.
            bold { appendLine(getString(R.string.valvavan_favor_menu)) }
            color(ContextCompat.getColor(this@ConfirmCameraValvavanFavorActivity, R.color.gray_dark)) {
                inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_caption1))) {
                    append(getString(R.string.valvavan_favor_menu_info))
                }
            }
            textView.text = this
        }
    }

    private fun buildTagText() {
        val textView = binding.textViewFavorTag
        SpannableStringBuilder().run {
            // Same span layout as buildMenuText, using the tag strings.
            bold { appendLine(getString(R.string.valvavan_favor_tag)) }
            color(ContextCompat.getColor(this@ConfirmCameraValvavanFavorActivity, R.color.gray_dark)) {
                inSpans(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_caption1))) {
                    append(getString(R.string.valvavan_favor_tag_info))
                }
            }
            textView.text = this
        }
    }

    private fun switchCameraAndReset() {
        // The current photo is rejected first, so no photo from the previous camera stays pending
        // after the switch.
        favorViewModel.onPhotoRejected()
        cameraView.switchCamera()
    }

    private fun onConfirmPhoto(file: File) {
        // The caller reads the confirmed file's path from key_take_photo_path.
        close(FinishActivityModel(Activity.RESULT_OK, mapOf("key_take_photo_path" to file.path)))
    }

    private fun startPreview(needsStart: Boolean) {
        // A false value is ignored; it does not stop a running preview.
        if (needsStart) cameraView.startPreview()
    }
}
