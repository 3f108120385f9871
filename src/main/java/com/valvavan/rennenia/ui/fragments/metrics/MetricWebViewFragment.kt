/*
 * Shows the HTML page for one metric in a WebView inside a swipe-to-refresh layout, and swaps it
 * for an error text when the view model reports an error. onCreateView first builds the view model
 * from the "key_abbreviation" argument, then subscribes to its status LiveData. Each status
 * toggles the WebView and the error text and loads string data as HTML. Pulling to refresh asks
 * the view model for the page again.
 */
package com.valvavan.rennenia.ui.fragments.metrics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.databinding.FragmentMetricWebViewBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.metrics.MetricWebViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.fragmentViewBinding

class MetricWebViewFragment : BaseScreenFragment() {

    private val binding by fragmentViewBinding<FragmentMetricWebViewBinding>(R.layout.fragment_metric_web_view)

    private lateinit var viewModel: MetricWebViewModel

    private fun handleWebViewState(status: BaseStatus) {
        // Only the exact state "error" counts as a failure; any other state, loading included,
        // keeps the WebView visible.
        val showError = status.state == "error"
        showError(showError)
        val data = status.data
        // Data that is not a String loads nothing, so the page already shown stays in place.
        if (!showError && data is String) {
            loadHtml(data)
        }
    }

    override fun showLoading(isLoading: Boolean) {
        setRefreshing(isLoading)
    }

    private fun initViewModel() {
        arguments?.getString("key_abbreviation")?.let {
            viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(MetricWebViewModel::class.java)
            viewModel.setAbbreviation(it)
        }
    }

    private fun loadHtml(html: String) {
        // There is no base URL or history URL, so the HTML is loaded as standalone UTF-8 text.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    private fun refreshData() {
        viewModel.getMetricPage()
    }

    private fun showError(show: Boolean) {
        binding.webView.visibility = if (show) View.GONE else View.VISIBLE
        binding.textViewError.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun subscribeViewModelEvents() {
        observeViewModel(viewModel, binding.root)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // later status never reaches a binding that is gone.
        viewModel.getStatus().observe(viewLifecycleOwner) {
            handleWebViewState(it)
        }
    }

    fun setRefreshing(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model must be assigned here before the subscription and the refresh listener
        // below use it.
        initViewModel()
        subscribeViewModelEvents()
        binding.swipeRefresh.setOnRefreshListener { refreshData() }
        return binding.root
    }
}
