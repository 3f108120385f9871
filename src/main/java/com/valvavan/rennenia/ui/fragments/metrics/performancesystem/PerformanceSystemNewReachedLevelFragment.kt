/*
 * Shows a newly reached level from the PerformanceSystemViewModel scoped to the activity, which
 * other fragments of the same activity share. onCreate gets the view model, and onCreateView
 * subscribes to it before returning the root view. Each emitted level model is bound into the
 * layout.
 */
package com.valvavan.rennenia.ui.fragments.metrics.performancesystem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel
import com.valvavan.storekeeper.R
import com.rennenia.perfomance.genericModels.NewReachedLevelModelView
import unnamed.BaseScreenFragment
import unnamed.FragmentPerformanceSystemNewReachedLevelBinding
import unnamed.fragmentViewBinding

class PerformanceSystemNewReachedLevelFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentPerformanceSystemNewReachedLevelBinding>(R.layout.fragment_performance_system_new_reached_level)

    private lateinit var viewModel: PerformanceSystemViewModel

    private fun loadNewReachedLevelInformation(viewModelView: NewReachedLevelModelView) {
        // The close button gets its listener only after a model has been emitted, so a tap before
        // that does nothing; each emission sets the listener again.
        binding.setModel(viewModelView)

        binding.buttonClose.setOnClickListener {
            close()
        }
    }

    private fun subscribeViewModel() = with(viewModel) {

        observeViewModel(this, binding.root)

        getNewReachedLevel().observe(viewLifecycleOwner, Observer(::loadNewReachedLevelInformation))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = ValvavanApplication.instance.viewModelFactory

        viewModel = ViewModelProvider(requireActivity(), factory).get(PerformanceSystemViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater , container, savedInstanceState)
        subscribeViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resuming clears the pending flag for a new level and the paused flag on the shared view
        // model.
        viewModel.setNewReachedLevelPending(false)
        viewModel.setPaused(false)
    }
}
