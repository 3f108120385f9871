/*
 * Runs a multi-step poll screen. It passes the poll and a preselected option from the launching
 * intent to NPSV2ViewModel, then shows the current step's questions in a RecyclerView. Four
 * view-model flows drive the UI: answers rebuild the list, poll info sizes the progress bar,
 * completion enables the continue button, and the step number either updates the progress or shows
 * a final-state item. Each built question item reports answers back through submitAnswer, so the
 * view model is the single holder of poll state.
 */
package com.valvavan.rennenia.ui.activities.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.helpers.MarginItemDecoration
import com.valvavan.rennenia.databinding.ActivityNpsV2Binding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.NPSPollInfo
import com.valvavan.rennenia.viewModels.home.NPSV2ViewModel
import com.valvavan.storekeeper.R
import unnamed.createConfirmationDialog
import unnamed.DefaultItemView
import unnamed.FinalStateItemView
import unnamed.ItemListAdapter
import unnamed.MessageItemView
import unnamed.MultipleChoiceItemView
import unnamed.NpsItemFactory
import unnamed.NpsPollItem
import unnamed.PollItem
import unnamed.ScoreSelectorItemView
import unnamed.TextBinder
import unnamed.activityViewBinding
import unnamed.hideKeyboardFromActivity
import unnamed.setMargins
import unnamed.toBundle
import unnamed.toMap

class NPSV2Activity : BaseActivity(), View.OnClickListener {

    private val binding: ActivityNpsV2Binding by activityViewBinding(R.layout.activity_nps_v2)

    private val pollAdapter: ItemListAdapter by lazy {
        // Maps view types to item views. The numbers must match those set by the item builders
        // below: 101 and 102 share the score selector, and 105 (the rating subtitle) has no
        // branch, so it gets DefaultItemView.
        ItemListAdapter { parent, viewType ->
            with(parent.context) {
                when (viewType) {
                    // Score and rating questions
                    101,
                    102 -> ScoreSelectorItemView(this)
                    // Multiple choice question
                    103 -> MultipleChoiceItemView(this)
                    // Open question
                    104 -> MessageItemView(this)
                    // Final state
                    106 -> FinalStateItemView(this)
                    else -> DefaultItemView(this)
                }
            }
        }
    }

    /**
     * Assigned in initViewModel during onCreate. Every later callback, including state save and
     * restore, relies on it being set by then.
     */
    private lateinit var viewModel: NPSV2ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before the observers and listeners that read it are attached,
        // so this call comes first.
        initViewModel()
        setupRecyclerView()
        observeViewModel()
        initListeners()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Poll state goes back to the view model as a map before the superclass restores view
        // state.
        viewModel.onRestoreInstanceState(savedInstanceState.toMap())
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is merged into the same bundle that onRestoreInstanceState later
        // converts back with toMap.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onClick(view: View?) {
        // A null view yields a null id, which matches no branch and is ignored.
        when (view?.id) {
            R.id.button_nps_v2_continue -> handleContinueClick()
            R.id.imageView_nps_v2_close -> handleCloseClick()
        }
    }

    private fun initListeners() {
        binding.buttonNpsV2Continue.setOnClickListener(this)
        binding.imageViewNpsV2Close.setOnClickListener(this)
    }

    private fun observeViewModel() {
        viewModel.getAnswersFlow().asLiveData().observe(this) { questionList ->
            if (binding.recyclerViewNpsV2Poll.isComputingLayout) {
                // Posting defers the list rebuild until the RecyclerView finishes its layout pass,
                // because it rejects adapter changes made while it is computing layout.
                binding.recyclerViewNpsV2Poll.post {
                    populateItems(questionList)
                }
            } else {
                populateItems(questionList)
            }
        }

        // The maximum is the step count, and updateProgress sets progress to stepNumber + 1, so
        // the bar fills on the last question step.
        viewModel.getPollInfoFlow().asLiveData().observe(this) { pollInfo ->
            binding.progressBarNpsV2.max = pollInfo.steps.size
        }

        viewModel.getCompletedFlow().asLiveData().observe(this) { isEnabled ->
            binding.buttonNpsV2Continue.isEnabled = isEnabled
        }

        viewModel.getStepNumberFlow().asLiveData().observe(this) { stepNumber ->
            if (viewModel.isLastStep()) {
                showFinalState()
            } else {
                updateProgress(stepNumber)
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(NPSV2ViewModel::class.java)

        viewModel.setPollInfo(
            // Get nps poll
            intent?.extras?.getParcelable<NPSPollInfo>("key_nps_poll"),
            // Get the selected poll option
            intent?.extras?.getString("key_nps_poll_option")
        )

        subscribeViewModel(viewModel, binding.root)
    }

    private fun setupRecyclerView() {
        binding.recyclerViewNpsV2Poll.adapter = pollAdapter
        binding.recyclerViewNpsV2Poll.addItemDecoration(
            MarginItemDecoration(
                sizeDecoration = MarginItemDecoration.SizeDecoration(
                    bottom = resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
                )
            )
        )
    }

    /**
     * After the final state is shown, closing needs no confirmation. Before that, the user must
     * confirm leaving the poll.
     */
    private fun handleCloseClick() {
        if (viewModel.isLastStep()) {
            finish()
        } else {
            showExitDialog()
        }
    }

    private fun handleContinueClick() {
        // Moving focus to a dummy view takes it from any open-question text field before the
        // keyboard is hidden and the step changes.
        focusAndHideKeyboard()

        // Check if it's the last step and finish or go to next step
        if (viewModel.isLastStep()) {
            finish()
        } else {
            viewModel.continuePoll()
        }

        // Scrolls back to the top so the next step, or the final state, starts at its first item.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    private fun focusAndHideKeyboard() {
        binding.focusableView.requestFocus()
        hideKeyboardFromActivity()
    }

    /**
     * Replaces the whole list with one type-106 item with a Unit payload, after hiding the
     * progress views and removing the list's top margin.
     */
    private fun showFinalState() {
        binding.textViewNpsV2Progress.isVisible = false
        binding.progressBarNpsV2.isVisible = false
        binding.buttonNpsV2Continue.setText(R.string.copy_location_disclosure_exit)
        binding.recyclerViewNpsV2Poll.setMargins(top = 0)
        pollAdapter.clearAll()
        pollAdapter.addItem(GenericItemAbstract(Unit, 106))
    }

    private fun showExitDialog() {
        showDialog(createConfirmationDialog {
            layoutResource = R.layout.dialog_confirmation_vertical_buttons
            titleRes = R.string.nps_poll_exit_dialog_title
            subTitleRes = R.string.nps_poll_exit_dialog_subtitle
            primaryButtonTextRes = R.string.nps_poll_exit_dialog_positive_button
            secondaryButtonTextRes = R.string.nps_poll_exit_dialog_negative_button
            // Only the secondary button has a handler. It closes the poll and finishes the
            // activity once closePoll calls back.
            onSecondaryButtonClicked = {
                viewModel.closePoll { finish() }
            }
        })
    }

    private fun populateItems(list: List<NpsPollItem>) {
        // Questions of any type that createQuestionItem does not recognise give null and are
        // dropped.
        val items = list.mapNotNull { question ->
            createQuestionItem(question)
        }
        pollAdapter.replaceItems(items)
        // The rating subtitle is set as the bottom item again after every rebuild.
        pollAdapter.updateBottomItem(createRatingSubtitleItem())
    }

    private fun updateProgress(stepNumber: Int) {
        // Step numbers start at zero. With 3 steps and stepNumber 2, the bar shows 3, the text
        // reads 3 of 3, and the button switches to the send label.
        binding.progressBarNpsV2.progress = stepNumber + 1
        binding.textViewNpsV2Progress.text = getString(
            R.string.progress_of_total,
            stepNumber + 1, viewModel.getPollStepCount()
        )

        val isFinalStep = (stepNumber + 1 == viewModel.getPollStepCount())

        binding.buttonNpsV2Continue.setText(
            if (isFinalStep) {
                R.string.support_send
            } else {
                R.string.copy_continue
            }
        )
    }

    /**
     * The typed answer is wrapped in a one-element list to match the list-based submitAnswer. The
     * keyboard is left open here because the user is typing.
     */
    private fun createOpenQuestionItem(question: NpsPollItem) =
        PollItem(
            defaultItem = NpsItemFactory.createOpenQuestion(question) { answer ->
                viewModel.submitAnswer(listOf(answer), question.question.id)
            },
            viewType = 104,
            questionId = question.question.id
        )

    private fun createMultipleChoiceItem(question: NpsPollItem) =
        PollItem(
            defaultItem = NpsItemFactory.createMultipleChoice(question) { answers ->
                focusAndHideKeyboard()
                // Multiple-choice answers are already a list and are passed on as they are.
                viewModel.submitAnswer(answers, question.question.id)
            },
            viewType = 103,
            questionId = question.question.id
        )

    private fun createScoreQuestionItem(question: NpsPollItem) =
        PollItem(
            defaultItem = NpsItemFactory.createScoreQuestion(question) { score ->
                focusAndHideKeyboard()
                viewModel.submitAnswer(listOf(score), question.question.id)
            },
            viewType = if (question.question.isPunctuation()) {
                101
            } else {
                102
            },
            questionId = question.question.id
        )

    /**
     * Builds the centred subtitle shown below the questions.
     */
    private fun createRatingSubtitleItem(): GenericItemAbstract {
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.spacing_huge)
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.spacing_standard)
        return GenericItemAbstract(
            TextBinder {
                it.setText(R.string.nps_poll_rating_subtitle)
                // Keeps the text view's current bottom padding and only replaces the other three
                // sides.
                it.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, it.paddingBottom)
                it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                TextViewCompat.setTextAppearance(it, R.style.TextSubtitle_Black)
            },
            105
        )
    }

    /**
     * Checks run in order and the first match wins. Punctuation and interval questions share the
     * score item, and any other type gives null.
     */
    private fun createQuestionItem(question: NpsPollItem): PollItem? = when {
        question.question.isPunctuation() -> createScoreQuestionItem(question)
        question.question.isInterval() -> createScoreQuestionItem(question)
        question.question.isMultipleChoice() -> createMultipleChoiceItem(question)
        question.question.isOpen() -> createOpenQuestionItem(question)
        else -> null
    }

}
