/*
 * Captures one photo and reacts to the validation outcome that IdentityCameraViewModel2 reports.
 * The capture button calls takePicture on the camera view with the view model as receiver.
 * getErrorData then delivers DocumentEvents, which are handled by state. A valid document submits
 * the file, an invalid one shows a toast and restarts the preview, and a validation error shows a
 * dialog and restarts the preview. Any other state is ignored. The camera view receives its
 * lifecycle owner only in showCamera, after onStart has requested camera permission.
 */
package com.valvavan.rumio.ui.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rumio.R
import com.valvavan.rumio.constants.DocumentStatus
import com.valvavan.rumio.ui.dialogs.RumioGenericDialog
import java.io.File
import unnamed.CameraLayoutBinding
import unnamed.DocumentEvents
import unnamed.ErrorMessageMapper
import unnamed.IdentityCameraViewModel2

class RumioDetectFaceActivity : BaseActivity() {

    lateinit var viewModel: IdentityCameraViewModel2
    private lateinit var binding: CameraLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CameraLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(IdentityCameraViewModel2::class.java)

        initListeners()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        requestCameraPermissions()
    }

    override fun showCamera() {
        super.showCamera()

        // The camera view is bound to this activity's lifecycle here rather than in onCreate.
        binding.cameraView.setLifeCycleOwner(this)
    }

    private fun initListeners() {
        binding.toolbarBinding.captureButton.setOnClickListener { onCaptureClicked(it) }
    }

    private fun onCaptureClicked(view: View) {
        startCapture()
    }

    private fun startCapture() {
        // The view model is passed as the target that receives the captured picture.
        binding.cameraView.takePicture(viewModel)
    }

    private fun observeViewModel() {
        observeViewModel(viewModel, binding.root)
        viewModel.getErrorData().observe(this) { event ->
            handleDocumentResult(event)
        }
    }

    private fun handleDocumentResult(event: DocumentEvents) {
        when(event.state) {
            // A VALID_DOCUMENT event must carry a File in data, because the cast requires it.
            DocumentStatus.VALID_DOCUMENT -> viewModel.submitPhoto(
                event.data as File
            )
            DocumentStatus.INVALID_DOCUMENT -> handleInvalidDocument(event.message)
            DocumentStatus.ERROR_VALIDATING_DOCUMENT -> showErrorDialog(event)
            else -> {}
        }
    }

    private fun handleInvalidDocument(message: String?) {
        // A null message results in a toast with empty text. The preview restarts in either case
        // so the user can retry.
        showToast(message ?: "")
        resetCameraView()
    }

    private fun showErrorDialog(event: DocumentEvents) {
        // When data is not a Throwable, no dialog is shown, but the preview is still restarted
        // below.
        if (event.data is Throwable) {
            val errorMessage = ErrorMessageMapper.getMessage(event.data as Throwable, this)
            val dialog = RumioGenericDialog().setSubtitle(errorMessage)

            showDialog(dialog.setButtonText(getString(R.string.rumio_copy_accept)))
        }

        resetCameraView()
    }

    private fun resetCameraView() {
        // Restarting the preview returns the screen to capture mode after a rejected or failed
        // validation.
        binding.cameraView.startPreview()
    }
}
