/*
 * Holds the selected ticket and the comment text and sends that comment for the ticket. The screen
 * finishes once the send succeeds, and an error is shown if it fails.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.ChatRepository
import unnamed.MutableLiveValue

class ReplyTicketViewModel(
    private val helpCenterApi: ChatRepository
) : AndroidViewModel() {

    private val selectedTicket = MutableLiveValue<RequestSupport>()
    private val comment = MutableLiveValue<String>()

    /**
     * The value is returned as mutable so the view can write the typed text straight into it.
     */
    fun getComment(): MutableLiveValue<String> = comment

    fun setSelectedTicket(ticket: RequestSupport) {
        selectedTicket.setValue(ticket)
    }

    fun getSelectedTicket(): LiveData<RequestSupport> = selectedTicket

    fun sendComment() {
        val id = selectedTicket.value?.id
        val message = comment.value
        // Nothing is sent when there is no ticket, the ticket has no id, or no comment has been
        // set. An empty string still counts as a comment.
        if (id != null && message != null) {
            disposables.add(
                helpCenterApi.sendComment(id, message)
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe(
                        { finish() },
                        { showServiceError(it) }
                    )
            )
        }
    }
}
