/*
 * Shows a list of frequent questions, and onCreate wires the toolbar, the list, the view model and
 * its observer in that order. The view model comes from the application's shared factory and is
 * configured from intent extras. Each emission of its items LiveData is wrapped into generic list
 * items and handed to the adapter. Rows send clicks to the view model, so they can only be built
 * once setupViewModel has assigned the lateinit field.
 */
package com.valvavan.rennenia.flows.training.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsViewModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.storekeeper.R
import io.branch.referral.BranchUtil
import unnamed.FrequentQuestionItemView
import unnamed.FrequentQuestionsBinding
import unnamed.VerticalSpacingItemDecoration
import unnamed.activityViewBinding

class FrequentQuestionsActivity : BaseActivity() {

    private val binding: FrequentQuestionsBinding by activityViewBinding(R.layout.activity_frequent_questions)

    private lateinit var viewModel: FrequentQuestionsViewModel

    private val adapter by lazy {
        GenericAdapter(::createItemView)
    }

    /**
     * The click handler reads the lateinit viewModel when the row is built. Rows are only created
     * after the observer, registered after setupViewModel, has delivered items.
     */
    private fun createItemView(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return FrequentQuestionItemView(parent.context).apply {
            setOnClickListener(viewModel::openItem)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter

        // Adds 6 dp of vertical spacing between rows, converted to pixels for the display density.
        binding.recyclerView.addItemDecoration(
            VerticalSpacingItemDecoration(
                BranchUtil.dpToPx(baseContext, 6)
            )
        )
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(FrequentQuestionsViewModel::class.java)

        val analytics = intent.getParcelableExtra<FrequentQuestionAnalyticsModel>("FAQ_ANALYTICS")
        // setup runs only when the analytics extra is present. A missing CATEGORIES_IDS array then
        // becomes an empty list. Without analytics, the view model is bound but never set up.
        if (analytics != null) {
            val ids: List<Long> = intent.getLongArrayExtra("CATEGORIES_IDS")?.toList() ?: ArrayList()
            viewModel.setup(ids, analytics)
        }

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's binding expressions observe the view
        // model's LiveData.
        binding.lifecycleOwner = this
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)

        viewModel.items.observe(this, ::updateList)
    }

    /**
     * Each model becomes exactly one list item, and every emission replaces the adapter's whole
     * list.
     */
    private fun updateList(faqItems: List<FrequentQuestionItemModel>) {
        val items = faqItems.map {
            GenericItemAbstract(it)
        }
        adapter.setItems(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar.toolbar)
        setupRecyclerView()
        setupViewModel()
        subscribeViewModel()
    }
}
