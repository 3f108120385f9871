/*
 * Shows a data-bound layout driven by HomeMapViewModel. onCreate fetches the view model from the
 * host activity's ViewModelProvider, onCreateView returns the binding root, and onActivityCreated
 * then attaches the view model and lifecycle owner to the binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.storekeeper.R

class NavigateWithoutMapFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentNavigateWithoutMapBinding>(R.layout.fragment_navigate_without_map)

    private lateinit var homeMapViewModel: HomeMapViewModel

    override fun getContainer(): Int = R.id.layers_container

    private fun bindViewModel() {
        binding.apply {
            viewModel = homeMapViewModel
            // A lifecycle owner lets any LiveData expressions in the layout refresh the views.
            lifecycleOwner = this@NavigateWithoutMapFragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on onCreate having set homeMapViewModel first; reading the lateinit field earlier
        // would throw.
        bindViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val hostActivity = requireActivity()
        val factory = ValvavanApplication.instance.viewModelFactory
        // Scoping to the activity gives every fragment of that activity asking for
        // HomeMapViewModel the same instance.
        homeMapViewModel = ViewModelProvider(hostActivity, factory).get(HomeMapViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
