/*
 * Runs a satisfaction poll screen: a score, a first tag question, a second tag question and a
 * free-text comment. onCreate builds the view model from intent extras, then registers observers,
 * then click listeners; this order matters because observers and listeners use the lateinit view
 * model. LiveData emissions for score, poll, tags and sub-tags drive the views, while typed
 * comments and button clicks flow back into NPSViewModel.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.ActivityNpsBinding
import com.valvavan.rennenia.network.models.generic.PollInfoModel
import com.valvavan.rennenia.network.models.generic.TagsModel
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.viewModels.home.NPSViewModel
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding
import unnamed.hideKeyboardFromView

class NPSActivity : BaseActivity() {

    private val binding: ActivityNpsBinding by activityViewBinding(R.layout.activity_nps)
    private lateinit var viewModel: NPSViewModel

    /**
     * Always hides the keyboard. When show is false it can also reset the comment field to empty,
     * so a hidden box does not hold a stale comment.
     */
    private fun updateMoreQuestionInput(show: Boolean) {
        binding.editTextMoreSecondQuestion.hideKeyboardFromView()
        if (!show && binding.editTextMoreSecondQuestion.textSize > 0) {
            binding.editTextMoreSecondQuestion.setText("")
        }
    }

    /**
     * An empty list hides the whole second question. Otherwise only the first tag is used: type
     * "others" swaps the tag container for the free-text comment box, and any other type shows its
     * sub-tags as choices. A null subTags on that tag leaves the views unchanged.
     */
    private fun handleOnSelectFirstQuestion(subTags: List<TagsModel>) {
        if (subTags.isEmpty()) {
            // subTags is empty on this branch, so this always hides the title.
            binding.textViewSecondQuestionTitle.isVisible = subTags.isNotEmpty()
            binding.textViewMoreSecondQuestionTitle.isGone = true
            binding.editTextMoreSecondQuestion.isGone = true
            binding.tagContainerSecondQuestion.setTags(arrayListOf())
            updateMoreQuestionInput(false)
        } else {
            val mainTag = subTags.first()
            val vComents = mainTag.type == "others"
            if (vComents) scrollToBottom()

            mainTag.subTags?.let {
                binding.textViewSecondQuestionTitle.isVisible = it.isNotEmpty()
                binding.textViewMoreSecondQuestionTitle.isVisible = vComents
                binding.editTextMoreSecondQuestion.isVisible = vComents
                binding.tagContainerSecondQuestion.isGone = vComents
                binding.tagContainerSecondQuestion.setTags(it)
                updateMoreQuestionInput(vComents)
            }
        }
    }

    /**
     * Shows the comment box if any selected second-question tag has type "others", for example
     * when it is one of several picks under multi-select.
     */
    private fun handleOnSelectSecondQuestion(subTags: List<TagsModel>) {
        val vOther = subTags.any { it.type == "others" }
        if (vOther) scrollToBottom()
        binding.textViewMoreSecondQuestionTitle.isVisible = vOther
        binding.editTextMoreSecondQuestion.isVisible = vOther
        updateMoreQuestionInput(vOther)
    }

    private fun initListeners() {
        binding.button.setOnClickListener { onSubmitClicked() }
        binding.icon.setOnClickListener { onCloseClicked() }
    }

    private fun onSubmitClicked() {
        viewModel.answerPoll()
    }

    private fun onCloseClicked() {
        // Tracks the dismissal before finishing, so the close is recorded even though no answer is
        // sent.
        viewModel.trackPollAnswer("CLOSED")
        finish()
    }

    private fun initObservers() {
        viewModel.selectedScore.observe(this) {
            binding.painPointSelector.setItemSelected(it)
        }

        viewModel.pollInfo.observe(this, ::setPoll)

        viewModel.tags.observe(this, ::handleOnSelectFirstQuestion)

        viewModel.subTags.observe(this, ::handleOnSelectSecondQuestion)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(NPSViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Score and poll come from intent extras and may be null when the extras are absent.
        viewModel.updateScoreAndPoll(
            intent?.extras?.getInt("key_nps_poll_option"),
            intent.extras?.getParcelable("key_nps_poll")
        )

        subscribeViewModel(viewModel, binding.root)
        // Lets several second-question tags be picked at once, which handleOnSelectSecondQuestion
        // relies on.
        binding.tagContainerSecondQuestion.multiSelect = true
    }

    private fun setPoll(pollInfo: PollInfoModel) {
        binding.hintText.text = pollInfo.description
        binding.textViewFirstQuestion.isVisible = pollInfo.tags.isNotEmpty()
        binding.positiveTags.setTags(pollInfo.tags)
        // Each keystroke pushes the whole current text to the view model, so it always holds the
        // latest comment for answerPoll.
        binding.editTextMoreSecondQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setComments(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until after the current layout pass, so it uses the content's
        // height after the newly shown views are laid out.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(
                0,
                binding.scrollView.getChildAt(0).height
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initObservers()
        initListeners()
    }
}
