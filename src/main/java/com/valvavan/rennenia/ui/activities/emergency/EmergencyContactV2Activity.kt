/*
 * Renders an emergency contact screen from component models supplied by the view model.
 * loadSection splits each view emitted by getViewComponent into three parts. The header and footer
 * become widgets appended to their linear containers, while the body's child components become
 * items in a RecyclerView adapter. Widget actions from both paths go to dispatchWidgetAction. The
 * retry button is visible while the error flag is true and asks the view model to load the
 * components again.
 */
package com.valvavan.rennenia.ui.activities.emergency

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.factories.WidgetFactory
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.models.components.Component
import com.valvavan.components.models.components.ListComponent
import com.valvavan.components.models.views.View
import com.valvavan.components.widgets.components.getWidgetsForComponent
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.emergency.EmergencyContactV2ViewModel
import com.valvavan.storekeeper.R
import unnamed.ViewComponentBaseBinding
import unnamed.activityViewBinding

class EmergencyContactV2Activity : BaseActivity() {

    // region General
    private val binding: ViewComponentBaseBinding by activityViewBinding(R.layout.view_component_base)
    private lateinit var viewModel: EmergencyContactV2ViewModel
    /**
     * The adapter is created with the activity, before viewModel is set. This works because the
     * listener lambda reads viewModel only when a widget fires, after onCreate has initialized it.
     */
    private val adapter = GenericAdapter(
        object : WidgetFactory() {
            override val onWidgetListener: (Any) -> Unit = { data -> viewModel.dispatchWidgetAction(data) }
        }
    )
    // endregion

    // region Initializers
    private fun addListener() =
        binding.buttonRetry.setSingleClickListener { viewModel.loadComponentsView() }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        )[EmergencyContactV2ViewModel::class.java]
    }
    // endregion

    // region UI logic
    private fun addComponentsSection(component: Component, layout: LinearLayout) {
        // A component for which getWidgetsForComponent or the factory returns null adds nothing to
        // the container.
        getWidgetsForComponent(baseContext, component)?.let {
            WidgetFactory().onCreateViewForLinearWidget(
                baseContext,
                it,
                viewModel::dispatchWidgetAction
            )?.let { itemView ->
                layout.addView(itemView.view)
            }
        }
    }

    private fun addListComponentItems(component: Component) {
        // Only a ListComponent body is shown and any other type is ignored. Each child that yields
        // no widget pair is dropped by filterNotNull.
        if (component !is ListComponent) return
        adapter.addItems(
            component.components.map {
                getWidgetsForComponent(this, it)?.let { pair ->
                    GenericItemAbstract(pair.first, pair.second)
                }
            }.filterNotNull()
        )
    }

    private fun loadSection(view: View) {
        view.header?.let { addComponentsSection(it, binding.headerContainer) }
        view.body?.let { addListComponentItems(it) }
        view.footer?.let { addComponentsSection(it, binding.footerContainer) }
    }

    private fun handleButtonRetry(show: Boolean) {
        binding.buttonRetry.isVisible = show
    }
    // endregion

    // region Viewmodel
    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.getViewComponent().observe(this) { loadSection(it) }
        viewModel.getErrorFlag().observe(this) { handleButtonRetry(it) }
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addListener()
        // The view model must exist before subscribeViewModel observes it. The retry listener and
        // the adapter callback read it only later, when they are invoked.
        initViewModel()
        subscribeViewModel()
        setupAdapter()
    }
}
