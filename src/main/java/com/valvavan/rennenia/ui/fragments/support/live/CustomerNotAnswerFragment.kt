/*
 * The "customer does not answer" variant of the undelivered-order screen loads its descriptions
 * from the view model's string-array resource and sends a default message when the contact button
 * is tapped. Of the events it observes, it acts only on ShowOptionDetail.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.HelpCenterAction

class CustomerNotAnswerFragment : OrderUndeliveredFragment() {

    override fun onViewReady() {
        descriptions = resources.getStringArray(viewModel.customerNoAnswerOptions)
    }

    override fun subscribeViewModel() {
        // Uses viewLifecycleOwner, so the observer stops when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            handleHelpCenterEvents(it)
        }
    }

    override fun navigateToEarnings() = navigateToChallenge(viewModel.customerNoAnswerOptions)

    override fun setupContactButton() {
        binding.buttonContactClient.setSingleClickListener {
            viewModel.sendMessageDefault(getString(R.string.support_client_does_not_answer))
        }
    }

    private fun handleHelpCenterEvents(action: HelpCenterAction?) {
        action?.run {
            // Only ShowOptionDetail opens ticket details here; every other event is ignored.
            when (this) {
                is HelpCenterAction.ShowOptionDetail -> showTicketDetails(optionData)
                else -> Unit
            }
        }
    }
}
