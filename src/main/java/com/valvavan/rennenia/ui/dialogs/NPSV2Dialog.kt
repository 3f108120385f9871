/*
 * Shows an NPS question as a bottom sheet of circular score options. It hands the chosen rate to a
 * callback and then dismisses. The question is kept in the instance bundle across recreation,
 * while the callback is held in the companion object. Because of that, the callback survives
 * configuration changes and is shared by all instances.
 */
package com.valvavan.rennenia.ui.dialogs

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import unnamed.RatingSelectorBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.NPSQuestion
import com.valvavan.rennenia.ui.views.selectors.ScoreSelectorModel
import com.valvavan.rennenia.ui.views.selectors.ScoreSelectorView
import com.valvavan.rennenia.viewModels.home.NPSV2ViewModel
import com.valvavan.storekeeper.R

class NPSV2Dialog : BaseBindingBottomSheet<RatingSelectorBinding>() {

    private var question: NPSQuestion? = null
    private lateinit var viewModel: NPSV2ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogContent()
        setupListeners()
        initViewModel()
    }

    /**
     * A recreated fragment has a null question, so the question is parcelled here and rebound in
     * onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        question?.let { outState.putParcelable(Q_KEY_INITIAL_STATE, it) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.getParcelable<NPSQuestion>(Q_KEY_INITIAL_STATE)?.let {
            question = it
            bindQuestion(it)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onDestroy() {
        // The callback is cleared only on a real teardown. When there is no activity, the check
        // still clears it.
        if (activity?.isChangingConfigurations != true) action = null
        super.onDestroy()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_nps_v2

    override fun setupDialogContent() {
        super.setupDialogContent()
        question?.let { bindQuestion(it) }
    }

    private fun initViewModel() {
        val app = ValvavanApplication.instance
        val viewModelFactory = app.viewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(NPSV2ViewModel::class.java)
        viewModel.trackTransactionalView()
    }

    private fun setupListeners() {
        binding.iconImage.setOnClickListener {
            viewModel.trackCloseSelected()
            dismiss()
        }
    }

    /**
     * Null options become an empty list. Picking an option calls the callback with that rate
     * string and dismisses. If the callback was already cleared, only the dismiss happens.
     */
    private fun bindQuestion(question: NPSQuestion) {
        binding.scoreSelector.bindModel(
            ScoreSelectorModel(
                title = question.description,
                options = question.options.orEmpty(),
                false,
                style = ScoreSelectorView.OptionStyle.CircleStyle,
                onOptionSelected = { rate ->
                    action?.invoke(rate)
                    dismiss()
                },
                titleStyleRes = R.style.TextSubtitle_Black_Bold
            )
        )
    }

    companion object {
        /**
         * This assigns the companion's shared callback, so a later call replaces the callback of
         * any dialog already showing.
         */
        fun newInstance(question: NPSQuestion, action: (String) -> Unit) = NPSV2Dialog().apply {
            Companion.action = action
            this.question = question
        }

        private var action: ((String) -> Unit)? = null
        private const val Q_KEY_INITIAL_STATE = "initial_question_key"
    }
}
