/*
 * Shows a help-center list built from the launching intent. A title and either a list of sections
 * or, if that is missing, a list of articles are read from the extras and handed to the view
 * model. The view model's item list then fills a generic adapter whose item factory also gets the
 * view model. The adapter is lazy and needs viewModel, so it must be first touched after onCreate
 * assigns it.
 */
package com.valvavan.rennenia.ui.activities.support.nolive

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.NoLiveSupportFactory
import com.valvavan.storekeeper.R
import unnamed.NoLiveListViewModel
import unnamed.NoLiveSupportBinding

class NoLiveListActivity : BaseActivity() {

    private lateinit var viewModel: NoLiveListViewModel
    private val binding: NoLiveSupportBinding by lazy { DataBindingUtil.setContentView<NoLiveSupportBinding>(this, R.layout.activity_no_live_support)
    }
    /**
     * Touching this before viewModel is assigned would throw UninitializedPropertyAccessException,
     * because the factory reads the lateinit property.
     */
    private val adapter: GenericAdapter by lazy { GenericAdapter(NoLiveSupportFactory(viewModel)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(NoLiveListViewModel::class.java)
        initViews()
    }

    // ********************************************************************************************
    // Private
    // ********************************************************************************************

    /**
     * Init views
     * */
    private fun initViews() {
        setupToolbar(getString(R.string.profile_help_center))
        setupRecyclerView()
        loadSupportSections()
        subscribeToObservables()
    }

    /**
     * This overload sets the title first and then hands the toolbar to the base setupToolbar.
     */
    private fun setupToolbar(title: String) {
        binding.toolbarLayout.toolbar.title = title
        setupToolbar(binding.toolbarLayout.toolbar)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(baseContext)
            adapter = this@NoLiveListActivity.adapter
        }
    }


    private fun loadSupportSections() {
        // With no extras or no title key, the title becomes an empty string.
        val sectionTitle = intent.extras?.getString("category_title") ?: ""
        val sections = intent.extras?.getParcelableArrayList<Parcelable>("support_sections")

        // Sections win: articles are read only when the sections list is absent, and a missing
        // articles list is passed on as null.
        sections?.also {
            viewModel.setSupportItems(sectionTitle, sections = it)
        } ?: run {
            val articles = intent.extras?.getParcelableArrayList<Parcelable>("support_articles")
            viewModel.setSupportItems(sectionTitle, articles = articles)
        }
    }

    private fun subscribeToObservables() {
        // Each emission replaces the whole adapter contents.
        viewModel.items.observe(this) {
            updateList(it)
        }
        subscribeViewModel(viewModel, binding.root)
    }

    private fun updateList(list: List<GenericItem<*>>) = adapter.setItems(list)
}
