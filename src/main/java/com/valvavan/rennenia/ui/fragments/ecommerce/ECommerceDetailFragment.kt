/*
 * Shows an e-commerce detail screen whose layout is data-bound to an InitialKitViewModel scoped to
 * the host activity. onCreate fetches that view model and attaches it, with this fragment as
 * lifecycle owner, to the binding before onCreateView hands back the binding root. onViewCreated
 * then wires the back and buy buttons. The view model's own saved state is merged into the
 * fragment's outgoing bundle and handed back to it when view state is restored.
 */
package com.valvavan.rennenia.ui.fragments.ecommerce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.databinding.FragmentEcommerceDetailBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.profile.InitialKitViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class ECommerceDetailFragment : BaseScreenFragment() {

    override fun getContainer(): Int = com.valvavan.storekeeper.R.id.container
    /**
     * The binding is read in onCreate, before onCreateView runs, so it has to be usable before the
     * fragment's view exists.
     */
    private val binding by fragmentViewBinding<FragmentEcommerceDetailBinding>(layoutRes = R.layout.fragment_ecommerce_detail)
    private lateinit var viewModel: InitialKitViewModel

    private fun addListeners() {
        binding.buttonBack.setSingleClickListener { close() }
        binding.buttonBuy.setSingleClickListener {
            // The buy event is tracked first, then the URL is opened.
            viewModel.trackECommerceDetail()
            viewModel.openECommerceUrl()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() makes this the same instance that other fragments of the
        // activity get from this factory.
        viewModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication
                .instance
                .viewModelFactory
        )[InitialKitViewModel::class.java]
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the data-bound layout would not
        // update.
        binding.lifecycleOwner = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root.apply {
        // Any layout params are replaced with MATCH_PARENT in both directions; the container
        // argument is not used.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's bundle is copied into outState so onViewStateRestored can pass it back
        // after recreation.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListeners()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The bundle is null on first creation, so restoring only happens after the fragment is
        // recreated.
        savedInstanceState?.let(viewModel::onRestoreState)
        super.onViewStateRestored(savedInstanceState)
    }

}
