/*
 * Shows a title and message from an activity-scoped ReferralsSMSHandlerViewModel and launches that
 * view model's SMS intent when the share button is tapped.
 */
package com.valvavan.rennenia.referrals.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import unnamed.InjectableTarget
import unnamed.ReferralsSMSHandlerViewModel
import unnamed.ReferralsSmsHandlerBinding

class ReferralsSMSHandlerFragment : InjectableTarget() {

    private lateinit var viewModel: ReferralsSMSHandlerViewModel
    private lateinit var binding: ReferralsSmsHandlerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReferralsSmsHandlerBinding.inflate(inflater, container, false)
        initViewModel()
        // setup receives the screen arguments before bindViews reads title and message from the
        // view model, so this order must stay.
        viewModel.setup(screenArguments())
        bindViews()
        return binding.root
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory())
            .get(ReferralsSMSHandlerViewModel::class.java)
    }

    private fun bindViews() {
        binding.run {
            titleText.text = viewModel.title
            messageText.text = viewModel.message
            shareButton.setOnClickListener(::onShareClick)
        }
    }

    private fun onShareClick(view: View) {
        // The intent is built anew on each tap from the view model's current state.
        viewModel.buildSmsIntent().launchShare(activity)
    }
}
