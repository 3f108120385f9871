/*
 * The "customer did not come out" variant of the undelivered-order screen loads its own
 * description array and reacts only to ShowCustomDetail events. Its contact button throttles taps,
 * and the click subscription is released when the view is destroyed.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import com.valvavan.storekeeper.R
import unnamed.HelpCenterAction
import unnamed.ViewEventObservable
import java.util.concurrent.TimeUnit

class CustomerNotComeOutFragment : OrderUndeliveredFragment() {

    /**
     * Holds the action that disposes the current click subscription. It is null when no
     * subscription is active.
     */
    private var releaseContactClicks: (() -> Unit)? = null

    override fun onViewReady() {
        descriptions = resources.getStringArray(viewModel.customerNotComeOutOptions)
    }

    override fun subscribeViewModel() {
        viewModel.events.observe(viewLifecycleOwner) {
            handleHelpCenterEvents(it)
        }
    }

    override fun navigateToEarnings() = navigateToChallenge(viewModel.customerNotComeOutOptions)

    override fun setupContactButton() {
        // Disposes any earlier subscription first, so repeated setup never leaves two
        // subscriptions sending messages.
        releaseContactClicks?.invoke()
        // throttleLast emits only the last tap in each one-second window, so three quick taps send
        // one message at the end of that second.
        val contactClicks = ViewEventObservable.clicks(binding.buttonContactClient).throttleLast(1L, TimeUnit.SECONDS)
            .subscribe {
                viewModel.sendMessageDefault(getString(R.string.support_client_does_not_answer))
            }
        releaseContactClicks = { contactClicks.dispose() }
    }

    override fun onDestroyView() {
        // Releases the subscription before the view goes away and clears the reference so it is
        // not invoked again.
        releaseContactClicks?.invoke()
        releaseContactClicks = null
        super.onDestroyView()
    }

    private fun handleHelpCenterEvents(action: HelpCenterAction?) {
        action?.run {
            when (this) {
                is HelpCenterAction.ShowCustomDetail -> showTicketDetails(optionData)
                else -> Unit
            }
        }
    }
}
