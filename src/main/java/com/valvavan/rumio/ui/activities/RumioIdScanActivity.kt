/*
 * Hosts a fragment container for document capture, backed by DocumentCaptureViewModel. onCreate
 * passes the intent's step code to the view model and hands it to the base class for observation.
 * onStart requests the camera permission. On back press, the result is marked canceled only when
 * the view model reports that the step can proceed.
 */
package com.valvavan.rumio.ui.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rumio.constants.ActivityExtras
import unnamed.DocumentCaptureViewModel
import unnamed.FragmentContainerBinding

class RumioIdScanActivity : BaseActivity() {

    private lateinit var binding: FragmentContainerBinding
    private lateinit var viewModel: DocumentCaptureViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this,
            viewModelFactory)[DocumentCaptureViewModel::class.java]

        intent?.extras?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let { stepCode ->
            viewModel.setStepCode(stepCode)
        }

        super.observeViewModel(viewModel, binding.root)
    }

    override fun onStart() {
        super.onStart()
        requestCameraPermissions()
    }

    override fun onBackPressed() {
        // If canProceedWithStep returns false, no canceled result is set, and back handling still
        // continues.
        if(viewModel.canProceedWithStep()) {
            setCanceledResult()
        }
        super.onBackPressed()
    }

}
