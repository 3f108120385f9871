/*
 * Shows the lobby step of a geo queue flow. The step is a single LOBBY-labelled model with
 * check-in title, message and spinner icon, set on a point-type view. The accept button asks an
 * activity-scoped GeoQueuePointsViewModel to create the exit queue. That view model is resolved
 * lazily on first access, which happens in onCreateView when it is observed against the root view.
 * onViewCreated binds the model and listeners, and onResume refreshes the point view each time the
 * fragment comes back to the foreground.
 */
package com.valvavan.rennenia.ui.fragments.geoFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.ui.geoQueueFlow.GeoQueuePointTypeView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.geoPoints.GeoQueuePointsViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.GeoQueueLobbyBinding
import unnamed.GeoQueueLobbyUiModel
import unnamed.ModelComposeView

class GeoQueueLobbyFragment : BaseScreenFragment() {


    /**
     * lazy defers requireActivity() until first access, since it throws if the fragment is not yet
     * attached.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(GeoQueuePointsViewModel::class.java)
    }
    private val viewModel get() = viewModelDelegate.value

    private lateinit var binding: GeoQueueLobbyBinding

    private fun addListeners() {
        binding.buttonAccept.setSingleClickListener {
            checkIn()
        }
    }

    private fun bindLobbyModel() {
        val uiModel = GeoQueueLobbyUiModel(
            title = getString(R.string.copy_queue_exit_title_check_in),
            message = getString(R.string.copy_queue_message_check_in),
            resIconId = R.drawable.load_spinner
        )
        // A list with exactly one entry, keyed by the LOBBY label.
        binding.pointTypeView.setModel(
            listOf(
                ModelComposeView(
                    GeoQueuePointTypeView.LOBBY.label,
                    uiModel
                )
            )
        )
    }

    /**
     * This is the accept button's only action.
     */
    private fun checkIn() = viewModel.createExitGeoQueue()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = GeoQueueLobbyBinding.inflate(inflater, container, false)
        observeViewModel(viewModel, binding.root)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onViewCreated has set the
        // model.
        binding.pointTypeView.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLobbyModel()
        addListeners()
    }


}
