/*
 * Runs a camera screen that photographs a safe place for an order, takes a text description and
 * confirms delivery through SafePlaceViewModel. initViewModel inflates the binding that
 * initViewModel itself and initViews both use, so it must run first. Clicks and text edits go to
 * the view model. Its LiveData drives the camera preview, the back icon and the header title.
 */
package com.valvavan.rennenia.ui.activities

import android.annotation.SuppressLint
import android.text.Editable
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.SafePlaceViewModel
import com.valvavan.rennenia.viewModels.BaseCameraViewModel
import com.valvavan.storekeeper.R
import java.io.File
import unnamed.BaseTextWatcher
import unnamed.SafePlacePhotoBinding

class SafePlaceActivity : BaseCameraActivity() {

    /**
     * Each extra falls back to an empty string when the extras bundle or the key is missing.
     */
    private val orderId: String by lazy {
        intent.extras?.getString("ORDER_ID", "").orEmpty()
    }
    private val flow: String by lazy {
        intent.extras?.getString("flow", "").orEmpty()
    }
    private val address: String by lazy {
        intent.extras?.getString("address", "").orEmpty()
    }
    private val textWatcher: SafePlaceTextWatcher by lazy { SafePlaceTextWatcher() }

    private lateinit var binding: SafePlacePhotoBinding
    private lateinit var viewModelSafePlace: SafePlaceViewModel

    private fun previewIfReady(isReady: Boolean) {
        if (isReady) {
            cameraView.startPreview()
        }
    }

    /**
     * Moves the view model to the description step and blanks the header title once the photo is
     * confirmed.
     */
    private fun clearDescription() {
        viewModelSafePlace.showDescriptionStep()
        binding.titleText.text = ""
    }

    private fun subscribeViewModel() {
        viewModelSafePlace.getCameraState().observe(this) {
            previewIfReady(it.startPreview)
        }
    }

    /**
     * Resets the view model's camera flow before restarting the camera view for another shot.
     */
    fun openCamera() {
        viewModelSafePlace.resetCameraFlow()
        cameraView.startCamera()
    }

    /**
     * The saved photo is named after the view model's note when one is set; otherwise the base
     * class name is used.
     */
    override fun getFileName() = viewModelSafePlace.getNote() ?: super.getFileName()

    override fun initViewModel() {
        binding = SafePlacePhotoBinding.inflate(layoutInflater)

        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(BaseCameraViewModel::class.java)
        viewModelSafePlace = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(SafePlaceViewModel::class.java)

        subscribeViewModel(viewModelSafePlace, binding.root)
        subscribeViewModel()

        viewModelSafePlace.setOrderData(orderId, flow, address)
        // When sending is enabled, the back arrow uses its normal drawable and the header is
        // empty. Otherwise a gray arrow and the take-photo header title are shown.
        viewModelSafePlace.observeSendEnabled().observe(this) { isEnabled ->
            binding.imageViewBack.setImageResource(if (isEnabled) R.drawable.arrow_left else R.drawable.ic_arrow_back_gray)
            binding.titleText.setText(if (isEnabled) "" else getString(R.string.copy_take_photo_camera_header_title))
        }
    }

    override fun initViews() {
        setContentView(binding.root)

        binding.viewModel = viewModelSafePlace
        binding.lifecycleOwner = this

        cameraView = binding.valvavanCameraView
        layoutPreview = binding.layoutContainer
        imageViewPreview = binding.imageViewImagePreview

        setListeners()
    }

    private fun setListeners() {
        binding.buttonTake.setSingleClickListener { capturePhoto() }
        binding.buttonConfirmPhoto.setSingleClickListener { clearDescription() }
        binding.buttonTakeOtherPhoto.setSingleClickListener { openCamera() }
        binding.layoutPhotoDescription.buttonConfirmDelivery.setSingleClickListener { viewModelSafePlace.confirmDelivery() }
        binding.imageViewBack.setSingleClickListener { onBackPressed() }
        binding.layoutPhotoDescription.editTextDescription.addTextChangedListener(textWatcher)
    }

    /**
     * Back presses from the system and from the on-screen arrow both go only to the view model's
     * onCancel. Super is not called, so the activity is not finished here.
     */
    override fun onBackPressed() {
        viewModelSafePlace.onCancel()
    }

    override fun onPictureTaken(file: File?) {
        super.onPictureTaken(file)
        // The base class handles the picture first, then a null file is skipped.
        file?.let { viewModelSafePlace.onPhotoTaken(it) }
    }

    private inner class SafePlaceTextWatcher : BaseTextWatcher() {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(editable: Editable?) {
            val text = binding.layoutPhotoDescription.editTextDescription.text.toString()
            // The counter shows the current length against 100, so typing "hello" displays
            // "5/100". This line only displays the limit.
            binding.layoutPhotoDescription.textViewCounter.text = "${text.length}/100"
            binding.layoutPhotoDescription.buttonConfirmDelivery.isEnabled = text.isNotEmpty()
            viewModelSafePlace.setDescription(text)
        }
    }

}
