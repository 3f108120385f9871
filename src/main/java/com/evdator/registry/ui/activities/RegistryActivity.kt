/*
 * Hosts a registration flow's navigation: onCreate inflates the toolbar layout, gets the flow view
 * model, forwards phone and email extras to it and then asks it to load the flow with the
 * candidate flag. Start-destination callbacks either rebuild the nav graph with a chosen start or
 * navigate to given directions. A destination listener, attached only while resumed, hides the
 * progress container on two destinations. Two coroutines collect the progressBarStatus flows and
 * redraw the bar and its label.
 */
package com.evdator.registry.ui.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.evdator.registry.viewModels.RegistryFlowViewModel
import kotlinx.coroutines.launch
import unnamed.CounterState
import unnamed.ResourceIdsLogin
import unnamed.ThemeResourceIds
import unnamed.ToolbarBinding7
import unnamed.intOrZero
import unnamed.navigateSafely

class RegistryActivity : BaseRegistryActivity(), NavController.OnDestinationChangedListener {

    /**
     * Lazy so the nav host lookup waits until first use, which in the shown lifecycle comes after
     * setContentView has placed the host in the layout.
     */
    private val navController by lazy { Navigation.findNavController(this, ResourceIdsLogin.navHostFragment) }

    private lateinit var binding: ToolbarBinding7
    private lateinit var viewModel: RegistryFlowViewModel

    lateinit var progressBarStatus: CounterState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarBinding7.inflate(this.layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(RegistryFlowViewModel::class.java)

        // Defaults to false when the extra is absent.
        val anHasCandidate = intent.getBooleanExtra("KEY_CANDIDATE_ON", false)

        setupActionBar(binding.toolbar, true)
        // Extras are submitted and observers attached before loadFlow runs.
        readIntentExtras()
        setupBackButton()
        bindViewModel()

        viewModel.loadFlow(anHasCandidate)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Attached only while resumed; on attach, NavController also reports the current
        // destination, so the progress container's visibility is brought up to date after a pause.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onBackPressed() {
        // With more than one back stack entry, back moves up inside the graph; otherwise the
        // default back handling applies.
        if (supportFragmentManager.backStackEntryCount > 1) {
            navController.navigateUp()
        } else {
            super.onBackPressed()
        }
    }

    override fun handleStartDestination(destination: NavDirections) {
        super.handleStartDestination(destination)
        navController.navigateSafely(destination)
    }

    override fun onStartFlowRegistry(destinationId: Int) {
        navController.apply {
            val inflater = this.navInflater
            // Assigning the graph replaces the current one and starts at destinationId, so the
            // start must be set before the assignment.
            val graph = inflater.inflate(ThemeResourceIds.resId)
            graph.setStartDestination(destinationId)
            this.graph = graph
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // These destinations are shown without the step progress bar
        val ids = arrayOf(
            ResourceIdsLogin.firstNoProgressDestination,
            ResourceIdsLogin.secondNoProgressDestination
        )
        // Every other destination makes the container visible again.
        if (ids.contains(destination.id)) {
            binding.containerProgressBar.visibility = View.GONE
        } else {
            binding.containerProgressBar.visibility = View.VISIBLE
        }
    }

    private fun readIntentExtras() {
        val intent = intent

        intent.getStringExtra("REGISTRY_TELEPHONE")?.also { phone ->
            viewModel.submitPhone(phone)
        }

        intent.getStringExtra("KEY_REGISTRY_EMAIL")?.also { email ->
            viewModel.submitEmail(email)
        }
    }

    private fun setupBackButton() {
        binding.toolbar.setNavigationOnClickListener { view -> onBackButtonClick(view) }
    }

    /**
     * The view is ignored; the toolbar's navigation icon runs the same back logic as the system
     * back button.
     */
    private fun onBackButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    private fun bindViewModel() {
        subscribeViewModel(viewModel, binding.root)
        observeStateProgress()
    }

    private fun observeStateProgress() {
        lifecycleScope.launch {
            // Each collector pairs its new value with the other flow's current value, e.g.
            // firstFlow emitting 2 while secondFlow holds 5 shows "2 de 5".
            progressBarStatus.firstFlow.collect { state ->
                showProgress(state, progressBarStatus.secondFlow.value.intOrZero())
            }
        }

        observeMaxStep()
    }

    private fun observeMaxStep() {
        lifecycleScope.launch {
            progressBarStatus.secondFlow.collect { state ->
                showProgress(progressBarStatus.firstFlow.value.intOrZero(), state)
            }
        }
    }

    private fun showProgress(progress: Int, max: Int) {
        // Max is set first because ProgressBar clamps progress to the current max: going from max
        // 3 to max 5 with progress 4 would otherwise show 3.
        binding.progressBar.max = max
        binding.progressBar.progress = progress
        binding.titleText.text = "$progress de $max"
    }

}
