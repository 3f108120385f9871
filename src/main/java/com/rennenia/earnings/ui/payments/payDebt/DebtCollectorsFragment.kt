/*
 * Lists debt collectors from the activity-scoped NewPayDebtViewModel and reacts when one is
 * chosen. The debtCollectors LiveData is rendered into a GenericAdapter of text widgets, and a tap
 * on a widget calls selectedDebtCollector. The selectedCollector LiveData then decides what
 * happens next. Depending on the view model's autoSelect flag, the choice is either returned to
 * the calling activity as a result, or followed by navigation to the payment step with the
 * collector's name and requiresCode flag. The view model must be assigned in onViewCreated before
 * setupView and subscribeViewModel run.
 */
package com.rennenia.earnings.ui.payments.payDebt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.components.widgets.background
import com.valvavan.components.widgets.marginTop
import com.valvavan.components.widgets.padding
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.rennenia.earnings.models.DebtCollector
import com.rennenia.earnings.ui.payments.NewPayDebtViewModel
import unnamed.DebtCollectorsNavigation
import unnamed.DimenRes
import unnamed.DrawableRes
import unnamed.EarningsFragment
import unnamed.LayoutIdentifiers
import unnamed.NavigationHelper
import unnamed.FragmentDebtCollectorsBinding
import unnamed.StringResourceIds
import unnamed.booleanOrFalse

class DebtCollectorsFragment : EarningsFragment() {

    /**
     * Resolved on first use, when the fragment is already attached to its navigation host.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(this)
    }

    private lateinit var binding: FragmentDebtCollectorsBinding
    private lateinit var viewModel: NewPayDebtViewModel

    /**
     * Widget events raised through the factory's listener are passed unchanged to the view model's
     * dispatchWidgetAction.
     */
    private val collectorsAdapter: GenericAdapter by lazy {
        GenericAdapter(object : WidgetFactory() {
            override val onWidgetListener: (Any) -> Unit = { it ->
                viewModel.dispatchWidgetAction(it)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIdentifiers.fragment_debt_collectors, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[NewPayDebtViewModel::class.java]
        setupView()
        subscribeViewModel()
    }

    private fun setupView() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.recyclerView.adapter = collectorsAdapter
        activity?.setTitle(getString(StringResourceIds.debt_collectors_title))
    }

    private fun subscribeViewModel() {
        // Observing with viewLifecycleOwner removes these observers together with the view, and
        // they are registered again when the view is recreated.
        viewModel.debtCollectors.observe(viewLifecycleOwner) { loadCollectors(it) }
        viewModel.selectedCollector.observe(viewLifecycleOwner) { showPayDebtView(it) }
    }

    /**
     * Each emission replaces the whole list, since the adapter is cleared first; an empty list
     * therefore leaves the adapter empty.
     */
    private fun loadCollectors(collectors: List<DebtCollector>) {
        collectorsAdapter.clearAll()
        addCollectorItems(collectors)
    }

    private fun showPayDebtView(collector: DebtCollector?) {
        // When the autoSelect flag is set, the collector, which may be null, is put under the
        // debt_collector_selected extra and returned with RESULT_OK, and the hosting activity is
        // finished.
        if (viewModel.autoSelect.value.booleanOrFalse()) {
            val returnIntent = Intent().putExtra("debt_collector_selected", collector)
            activity?.apply {
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        } else collector?.let {
            navController.navigate(
                DebtCollectorsNavigation.createAction(it.name, it.requiresCode)
            )
            // The selection is cleared once navigation is issued, because the shared view model
            // keeps its last value and would hand it to observers registered later.
            viewModel.clearSelectedCollector()
        }
    }

    private fun addCollectorItems(collectors: List<DebtCollector>) {
        for (collector in collectors) {
            // Each collector becomes one text row showing its capitalized name, styled with a
            // background, a right arrow, a top margin and padding taken from resources. Tapping
            // the row passes that collector to selectedDebtCollector.
            collectorsAdapter.addItem(TextModelWidget(collector.name.capitalize()).apply {

                action = WidgetActionFunction {
                    viewModel.selectedDebtCollector(collector)
                }
                background(DrawableRes.background)
                drawable.drawableRight = DrawableRes.arrow
                marginTop(DimenRes.marginTop)
                padding(DimenRes.padding)

            }.toGenericItem())
        }
    }

}
