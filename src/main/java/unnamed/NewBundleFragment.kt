/*
 * Shows the bundle screen from a binding layout and sends its confirm button to a view model
 * shared through the host activity. onCreateView inflates the binding, then onViewCreated sets up
 * the view model before the views, so the binding must exist before setupViewModel runs.
 * Confirming calls onIgnoreBundle and then trackBundleScreenDisplayed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel
import com.valvavan.storekeeper.R

class NewBundleFragment : BaseScreenFragment() {

    private lateinit var viewModel: NewBundleViewModel
    private lateinit var binding: NewBundleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NewBundleBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupViews()
    }

    private fun setupViewModel() {
        val parentActivity = requireActivity()
        val viewModelFactory = ValvavanApplication.instance.appComponent.viewModelFactory
        // Scoped to the activity, so other fragments in the same activity get this same instance.
        viewModel = ViewModelProvider(parentActivity, viewModelFactory).get(NewBundleViewModel::class.java)
        binding.viewModel = viewModel
        // The binding's observations follow the view's lifecycle rather than the fragment's,
        // stopping when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    private fun setupViews() {
        binding.bundleCheckBox.typeface = ResourcesCompat.getFont(binding.bundleCheckBox.context, R.font.poppins_semibold)
        binding.footerLayout.actionButton.setOnClickListener(this::onConfirmClicked)
    }

    private fun onConfirmClicked(view: View) {
        viewModel.onIgnoreBundle()
        viewModel.trackBundleScreenDisplayed()
    }
}
