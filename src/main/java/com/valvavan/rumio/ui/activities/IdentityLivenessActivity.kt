/*
 * Hosts the liveness camera flow in a navigation graph, backed by one of two view models chosen
 * from the workflow data: NewFlowCameraViewModel when useNewCamera holds, otherwise
 * CameraViewModel. After onCreate exactly one of them is set. Every method uses the new one if
 * present and otherwise falls back to the old one with a non-null assertion. Permission is
 * requested on each onStart, and showCamera creates the directories the chosen view model reports.
 */
package com.valvavan.rumio.ui.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.rumio.managers.WorkflowManager
import com.valvavan.rumio.viewModels.CameraViewModel
import com.valvavan.rumio.viewModels.NewFlowCameraViewModel
import androidx.navigation.Navigation
import unnamed.DetailViewIds
import unnamed.NavGraphIds
import unnamed.RumioFeatureGate
import unnamed.ViewRootBinding
import unnamed.toBundle
import unnamed.orFalse
import unnamed.toMap

class IdentityLivenessActivity : BaseActivity() {
    private lateinit var viewBinding: ViewRootBinding
    private var viewModel: CameraViewModel? = null
    private var newFlowCameraViewModel: NewFlowCameraViewModel? = null
    lateinit var eventTracker: RumioFeatureGate
    lateinit var workflowManager: WorkflowManager

    /**
     * The root view is never null, so observeViewModel always binds the chosen model's streams.
     */
    private fun bindViewModel() {
        newFlowCameraViewModel?.let {
            observeViewModel(it, viewBinding.root)
        } ?: observeViewModel(viewModel!!, viewBinding.root)
    }

    /**
     * Records a canceled result only when the view model reports the step can proceed; the default
     * back handling runs either way.
     */
    override fun onBackPressed() {
        newFlowCameraViewModel?.let {
            if (it.canProceedWithStep()) {
                setCanceledResult()
            }
        } ?: run {
            if (viewModel!!.canProceedWithStep()) {
                setCanceledResult()
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        appComponent.inject(this@IdentityLivenessActivity)

        // ViewModelProvider scopes the instance to this activity, so the same one is returned
        // after a configuration change.
        newFlowCameraViewModel = workflowManager.workflowData?.useNewCamera.orFalse().let {
            if (it)
                ViewModelProvider(this, viewModelFactory).get(NewFlowCameraViewModel::class.java)
            else
                null
        }

        if (newFlowCameraViewModel == null) {
            viewModel = ViewModelProvider(this, viewModelFactory).get(CameraViewModel::class.java)
        }

        viewBinding = ViewRootBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Only the step code is carried into the graph's start arguments; without it the graph
        // starts with an empty bundle.
        val bundle = intent?.extras?.getString(ActivityExtras.EXTRA_STEP_CODE.value)?.let {
            Bundle().apply { putString(ActivityExtras.EXTRA_STEP_CODE.value, it) }
        } ?: Bundle()
        Navigation.findNavController(this@IdentityLivenessActivity, DetailViewIds.nav_host_fragment)
            .setGraph(NavGraphIds.liveness_graph, bundle)

        bindViewModel()
    }

    /**
     * Restores into whichever model onCreate chose; onCreate always runs before this, so one of
     * them is set.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        newFlowCameraViewModel?.restoreInstanceState(savedInstanceState.toMap())
            ?: run {
                viewModel!!.restoreInstanceState(savedInstanceState.toMap())
            }
    }

    /**
     * Adds the model's saved map after the framework's own state, so both are in the bundle passed
     * back on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        newFlowCameraViewModel?.let {
            val data = it.saveInstanceState()
            outState.putAll(data.toBundle())
        } ?: run {
            val data = viewModel!!.saveInstanceState()
            outState.putAll(data.toBundle())
        }
    }

    /**
     * Runs on every start, so the permission is checked again when the user returns, for example
     * from the settings page opened by the denial dialog.
     */
    override fun onStart() {
        super.onStart()
        requestCameraPermissions()
    }

    /**
     * The old flow passes title and filePath as the directories to create; the new flow passes its
     * image and video paths.
     */
    override fun showCamera() {
        super.showCamera()
        newFlowCameraViewModel?.let {
            createDirectories(it.imagesFilePath, it.videoFilePath)
        } ?: run {
            createDirectories(viewModel!!.title, viewModel!!.filePath)
        }
    }
}
