/*
 * Loads a ticket's comments, turns each into a display row with an author name and ticket details,
 * and exposes whether replies are allowed. selectTicket stores the ticket before loading, because
 * rows are built from selectedTicket while the comments are being mapped.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.helpCenter.MessageContract
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.storekeeper.R
import unnamed.ChatRepository
import unnamed.CommentWithUser
import unnamed.ErrorMessageResolver
import unnamed.MutableLiveValue
import unnamed.ResourceProvider

class TicketHistoryViewModel(
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
    private val helpCenterApi: ChatRepository
) : AndroidViewModel() {

    private val selectedTicket = MutableLiveValue<RequestSupport>()
    private val messages = MutableLiveValue<List<CommentWithUser>>()
    private val canReply = MutableLiveValue<Boolean>()

    private fun MessageContract.toMessageItem(): CommentWithUser {
        // Every message copies the selected ticket's subject, order id and creation date. Empty
        // strings are used when no ticket is selected.
        val ticket = selectedTicket.value

        return CommentWithUser(this, resolveAuthorName(this.isAgent), ticket?.subject ?: "",
            ticket?.orderId ?: "", ticket?.createdAt ?: "")
    }

    fun getCanReply(): LiveData<Boolean> = canReply

    fun getMessages(): LiveData<List<CommentWithUser>> = messages

    /**
     * Agent messages get the support label, and all other messages get the current user's name.
     */
    private fun resolveAuthorName(isAgent: Boolean): String {
        return if (isAgent) {
            resourceProvider.getString(R.string.copy_support)
        } else {
            profileManager.userName
        }
    }

    fun getSelectedTicket(): LiveData<RequestSupport> = selectedTicket

    fun loadTicketComments(ticketId: String) {
        // Each message in the response is mapped to a row. Failures are shown as the user message
        // from ErrorMessageResolver.
        disposables.add(
            applyLoadingToSingle(helpCenterApi.getTicketComments(ticketId))
                .doOnSuccess {
                    // Replies are blocked only when the status equals "closed", ignoring case. A
                    // null status leaves replies allowed, because null.equals("closed") is false.
                    canReply.postValue(!it?.status.equals("closed", true))
                }
                .map { it.messages.map { message -> message.toMessageItem() } }
                .subscribe(
                    { messages.postValue(it) },
                    { showErrorMessage(ErrorMessageResolver.getUserErrorMessage(it)) })
        )
    }

    fun selectTicket(ticket: RequestSupport) {
        selectedTicket.setValue(ticket)
        // A ticket without an id is stored but loads nothing, so messages and canReply keep their
        // previous values.
        ticket.id?.let { loadTicketComments(it) }
    }
}
