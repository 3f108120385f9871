/*
 * Hosts the liveness navigation graph for a NewFlowCameraViewModel and forwards the step code
 * extra to the graph's start destination. onCreate injects dependencies before viewModelFactory is
 * used, builds the view model, sets the graph, navigates, and then binds the view model's
 * observers to the root view. View model state is copied out to the saved-instance Bundle and
 * restored from it. Camera permission is requested on every start, and once the camera is shown
 * the view model's image and video directories are created.
 */
package com.valvavan.rumio.ui.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.viewModels.NewFlowCameraViewModel
import unnamed.ActionIdRes
import unnamed.NavDestinations
import unnamed.NavGraphIds
import unnamed.RootViewBinding
import unnamed.toBundle
import unnamed.toMap

class RumioActiveLivenessActivity : BaseActivity() {
    private lateinit var binding: RootViewBinding
    private lateinit var viewModel: NewFlowCameraViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)
        binding = RootViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            NewFlowCameraViewModel::class.java
        )

        // Only the step code is forwarded. If the extras or the code are missing, an empty Bundle
        // is used and the start destination opens without a step code.
        val args = intent?.extras?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let { code ->
            Bundle().apply {
                putString(ActivityExtras.EXTRA_STEP_CODE.value, code)
            }
        } ?: Bundle()

        // The host's graph is the liveness graph (its layout names none, as IdentityLivenessActivity sets it with its
        // step code).
        findNavController(ActionIdRes.navHostFragment)
            .apply { setGraph(NavGraphIds.liveness_graph) }
            .navigate(NavDestinations.startDestination, args)

        observeViewModel(viewModel, binding.root)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onCreate in the lifecycle, so viewModel is already initialized when the
        // Bundle is handed over as a map.
        viewModel.restoreInstanceState(savedInstanceState.toMap())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model's entries are added to the same Bundle that super has already filled.
        outState.putAll(
            viewModel.saveInstanceState().toBundle()
        )
    }

    override fun onStart() {
        super.onStart()
        requestCameraPermissions()
    }

    override fun showCamera() {
        super.showCamera()

        // The directories are created only when showCamera runs, not in onCreate.
        createDirectories(
            viewModel.imagesFilePath,
            viewModel.videoFilePath
        )
    }

    override fun onBackPressed() {
        // A canceled result is set only when the view model allows the step to proceed. Otherwise
        // back navigation goes ahead without setting it.
        if (viewModel.canProceedWithStep())
            setCanceledResult()
        super.onBackPressed()
    }
}
