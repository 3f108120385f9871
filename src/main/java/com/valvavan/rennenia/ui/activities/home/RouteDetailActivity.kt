/*
 * Shows one route's steps and its next pickup steps in two lists, with two route options, all
 * driven by RouteDetailViewModel. onCreate gets the view model, subscribes to its LiveData, then
 * binds the layout and attaches both adapters. Each LiveData callback hands its new list or value
 * to an adapter or a view. The view model writes its state into the saved Bundle and reads it back
 * on restore.
 */
package com.valvavan.rennenia.ui.activities.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.NextRouteStepModel
import com.valvavan.rennenia.ui.itemsView.routes.ItemRouteStep
import com.valvavan.rennenia.viewModels.home.RouteDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.ItemNextRouteStep
import unnamed.RouteDetailBindingBase
import unnamed.RouteExperimentModel
import unnamed.RouteStepModel
import unnamed.activityViewBinding

class RouteDetailActivity : BaseActivity() {

    /**
     * Held as its own field so that the binding property further down can delegate to it.
     */
    private val bindingDelegate = activityViewBinding<RouteDetailBindingBase>(R.layout.activity_route_detail)
    private lateinit var viewModel: RouteDetailViewModel
    /**
     * Both adapters exist from construction, before viewModel is set. Their factories run only
     * when a RecyclerView asks for item views, which happens after setupViews attaches them.
     */
    private val routeStepsAdapter: GenericAdapter =
        GenericAdapter(factory = { parent, _ -> createRouteStepView(parent) })
    private val nextStepsAdapter: GenericAdapter =
        GenericAdapter(factory = { parent, _ -> createNextStepView(parent) })

    private fun createNextStepView(parent: ViewGroup): GenericItemView<*> {
        // The bound reference reads the lateinit viewModel when this runs. That is safe only
        // because item views are created after onCreate has assigned it.
        return ItemNextRouteStep(parent.context, viewModel::setNextPickupStepSelected)
    }

    private fun createRouteStepView(parent: ViewGroup): GenericItemView<*> {
        return ItemRouteStep(parent.context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before subscribeViewModel and setupViews, since both read this field.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(RouteDetailViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)


        setupViews()
    }

    private val binding: RouteDetailBindingBase by bindingDelegate

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The view model reads back the entries it added in onSaveInstanceState.
        viewModel.onRestoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries go into the same Bundle that super then fills with the
        // platform's own state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    private fun setupViews() {
        (binding.layoutToolbar.toolbar).apply {
            title = SpannableStringBuilder().apply {
                val configSb = StyleSpan(android.graphics.Typeface.BOLD)
                // The builder is still empty, so both start offsets are 0. Both spans then cover
                // the whole appended title, making it bold at the subtitle size.
                val startBold = length
                val configSa = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_subtitle))
                val startBold4Alf = length
                append(getString(R.string.route_detail))
                setSpan(configSa, startBold4Alf, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(configSb, startBold, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.also(::setupToolbar)

        binding.run {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@RouteDetailActivity
            setViewModel(this@RouteDetailActivity.viewModel)

            routeStepsRecycler.adapter = routeStepsAdapter
            nextStepsRecycler.adapter = nextStepsAdapter
        }
    }

    override fun subscribeViewModel(viewModel: GeneralViewModel, view: View?) {
        super.subscribeViewModel(viewModel, view)

        // Each observer is tied to this activity's lifecycle. It reads the viewModel field rather
        // than the GeneralViewModel parameter.
        this.viewModel.getRouteSteps().observe(this, ::drawRouteSteps)
        this.viewModel.getNextSteps().observe(this, ::drawNextSteps)
        this.viewModel.getShowPlannedRoute().observe(this, ::handlerBold)
        this.viewModel.getRouteExperiment().observe(this, ::handleExperimentIncentive)
    }

    private fun drawNextSteps(list: List<@JvmSuppressWildcards NextRouteStepModel>) {
        // Each model is wrapped in a GenericItemAbstract, and the whole list replaces the
        // adapter's items.
        nextStepsAdapter.setItems(list.map(::GenericItemAbstract))
    }

    private fun drawRouteSteps(list: List<@JvmSuppressWildcards RouteStepModel>) {
        routeStepsAdapter.setItems(list.map(::GenericItemAbstract))
    }

    private fun handleExperimentIncentive(model: RouteExperimentModel?) {
        // A null model leaves both incentive texts as they were.
        model?.run {
            binding.textViewPositiveIncentive.text = textIncentive
            binding.textViewNegativeInfo.text = textIncentiveNegative
        }
    }

    /**
     * Exactly one option title is bold: true (planned route shown) makes the planned-route option
     * bold, false the change-route option. Style 0 is normal weight.
     */
    private fun handlerBold(b: Boolean) {
        binding.radioButton1.setTypeface(null, if (b) Typeface.BOLD else 0)
        binding.radioButton2.setTypeface(null, if (!b) Typeface.BOLD else 0)
    }
}
