/*
 * Shows the steps of a single frequent question as a list. The question arrives as the parcelable
 * STEPS extra. Its steps are wrapped as list items and shown at once, without observing the view
 * model. The view model receives the question only when the analytics extra is also present. It is
 * then bound to the layout and passed to the base activity's subscription.
 */
package com.valvavan.rennenia.flows.training.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsStepsViewModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionAnalyticsModel
import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel
import com.valvavan.storekeeper.R
import unnamed.FrequentQuestionStepItemView
import unnamed.FrequentQuestionsStepsBinding
import unnamed.activityViewBinding

class FrequentQuestionsStepsActivity : BaseActivity() {

    private val binding: FrequentQuestionsStepsBinding by activityViewBinding(R.layout.activity_frequent_questions_steps)

    private lateinit var viewModel: FrequentQuestionsStepsViewModel

    private val adapter by lazy {
        GenericAdapter(::createStepItem)
    }

    /**
     * parent and viewType are ignored, and every row is built with the activity as its context.
     */
    private fun createStepItem(parent: ViewGroup, viewType: Int): GenericItemView<*> {
        return FrequentQuestionStepItemView(this)
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(FrequentQuestionsStepsViewModel::class.java)

        val questionsSteps = intent.getParcelableExtra<FrequentQuestionItemModel>("STEPS")
        // Without a STEPS extra, the list never gets an adapter and stays empty, but the view
        // model is still bound.
        if (questionsSteps != null) {
            val analytics = intent.getParcelableExtra<FrequentQuestionAnalyticsModel>("FAQ_ANALYTICS")
            // The steps are listed even when analytics is missing. Only setItem on the view model
            // is skipped in that case.
            if (analytics != null) {
                viewModel.setItem(questionsSteps, analytics)
            }

            val recyclerView = binding.questionsList
            val items = questionsSteps.steps.map {
                GenericItemAbstract(it)
            }
            adapter.setItems(items)
            // The lazy adapter is first created by setItems on the line above, so it already holds
            // the items when it is attached.
            recyclerView.adapter = adapter
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        subscribeViewModel(viewModel, binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.includedToolbar.toolbar)
        setupViewModel()
    }
}
