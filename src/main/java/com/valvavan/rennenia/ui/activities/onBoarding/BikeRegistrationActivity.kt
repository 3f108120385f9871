/*
 * Hosts the bike registration navigation graph and drives it from the state that
 * BikeRegistrationViewModel publishes. onCreate sets up the toolbar, obtains the view model from
 * the application's factory, subscribes to its state and wires the retry button. updateUi then
 * does one of three things: it restarts the graph at a chosen destination, toggles the retry view,
 * or performs a navigation. The view model's state is saved into the Bundle and restored from it
 * through BundleConverter, which relies on onCreate having already assigned the view model.
 */
package com.valvavan.rennenia.ui.activities.onBoarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.databinding.ActivityBikeRegistrationBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel
import com.valvavan.storekeeper.R
import unnamed.BundleConverter
import unnamed.activityViewBinding
import unnamed.restoreState
import unnamed.saveState

class BikeRegistrationActivity : BaseActivity() {

    private val binding by activityViewBinding<ActivityBikeRegistrationBinding>(R.layout.activity_bike_registration)

    private lateinit var viewModel: BikeRegistrationViewModel

    private val navController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    /**
     * Back always finishes the activity rather than popping the navigation back stack, so inner
     * fragments are never returned to this way.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.layoutToolbar.toolbar)
        initViewModel()
        initListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is merged into outState before super runs, so it travels in the
        // same bundle the framework saves.
        outState.putAll(BundleConverter.toBundle(viewModel.saveState()))
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onCreate, so viewModel is already set; the whole saved bundle is handed
        // over as a map, not just the keys written in onSaveInstanceState.
        viewModel.restoreState(BundleConverter.toMap(savedInstanceState))
    }

    private fun setToolbarVisible(isVisible: Boolean) {
        binding.layoutToolbar.toolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The retry button and message are shown together and the content container is hidden, so the
     * two never appear at once; passing false reverses all three.
     */
    private fun showRetry(isVisible: Boolean) {
        binding.linearLayoutButtonRetry.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.textViewMessageRetry.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.container.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    private fun initListener() {
        binding.buttonRetry.setSingleClickListener {
            // Retry only re-issues the document query; its outcome returns through the state
            // observer in updateUi.
            viewModel.getDocumentBike()
        }
    }

    private fun initViewModel() {

        val viewModelFactory = ValvavanApplication.instance.viewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(BikeRegistrationViewModel::class.java)

        binding.lifecycleOwner = this

        subscribe()
    }

    private fun navigateTo(directions: NavDirections) {
        navController.navigate(directions)
    }

    private fun navigateToGraph(graphId: Int) {
        // The graph is re-inflated and replaced so that graphId becomes its start destination
        // instead of the one declared in the navigation resource.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_bike_registration)
        navGraph.setStartDestination(graphId)
        navController.graph = navGraph
    }

    private fun subscribe() {
        subscribeViewModel(viewModel, binding.root)
        // Observing with this activity as owner means state changes reach updateUi only while the
        // activity is started.
        viewModel.state.observe(this, Observer(::updateUi))
    }

    private fun updateUi(state: BikeRegistrationViewModel.State) {
        // A registered bike opens on its identification status; otherwise the graph's own start
        // (the registration intro) stays. Loading(true) marks a failed query, so it shows retry.
        when (state) {
            BikeRegistrationViewModel.State.Ready -> navigateToGraph(R.id.bikeIdentificationStatusFragment)
            is BikeRegistrationViewModel.State.Loading -> showRetry(state.visible)
            is BikeRegistrationViewModel.State.Navigate -> navigateTo(state.directions)
            else -> Unit
        }
    }
}
