/*
 * Runs the debt payment screen. It inflates the layout through data binding and gets a
 * NewPayDebtViewModel from the shared factory. It turns on the view model's auto-select when the
 * launching intent carries SOURCE "2". Observers are attached in onPostCreate, after onCreate has
 * built both the binding and the view model. Saved state passes between Bundle and map form so the
 * view model can keep its fields across recreation, and a non-empty redirect URL from the view
 * model opens a web view activity.
 */
package com.rennenia.earnings.ui.payments

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rennenia.earnings.ui.base.BaseEarningsActivity
import unnamed.ActivityToolbarBinding
import unnamed.LayoutIdentifiers
import unnamed.bundleToMap
import unnamed.mapToBundle

class NewPayDebtActivity : BaseEarningsActivity() {
    /**
     * The first access calls setContentView, so the use inside onCreate is what sets the screen's
     * layout.
     */
    private val binding by lazy<ActivityToolbarBinding> {
        DataBindingUtil.setContentView(this, LayoutIdentifiers.activity_new_pay_debt)
    }

    private lateinit var viewModel: NewPayDebtViewModel

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.redirectUrl.observe(this, ::startWebViewActivity)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(NewPayDebtViewModel::class.java)
        with(binding) {
            setupActionBar(toolbar, true)
            toolbar.setNavigationOnClickListener { _ -> onBackPressed() }
        }
        val extras = intent.extras
        val source = extras?.getString("SOURCE")

        if (source == "2") {
            viewModel.enableAutoSelect()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        subscribeViewModel()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreInstanceState(bundleToMap(savedInstanceState))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys sit beside the framework's own entries and must match what onRestoreInstanceState
        // reads.
        outState.putAll(mapToBundle(viewModel.createInstanceState()))
    }

    /**
     * The view model's redirect URL starts as an empty string, so this check stops the initial
     * value from opening a page.
     */
    private fun startWebViewActivity(url: String) {
        if (url.isNotEmpty()) {
            val intent = Intent("WebViewActivity").apply {
                putExtra("url_code", url)
            }
            startActivity(intent)
        }
    }
}
