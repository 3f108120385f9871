/*
 * Loads the user's non-live support tickets when the view model is created, splits them into open
 * and closed lists, and lets the screen switch between the two. loadTicketsByService fetches the
 * tickets through noLiveSupportManager, and filterRequests stores both lists and shows the open
 * one first. showOpenRequests and showSolvedRequests set the selected status and copy the matching
 * stored list into visibleRequests, so switching does not fetch again. The navigation methods send
 * a destination for the chosen request through addFragmentRequestSource.
 */
package com.valvavan.rennenia.viewModels.support.nolive

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.NoLiveSupportManager
import com.valvavan.rennenia.ui.genericModel.RequestSupport
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.ChatRepository
import unnamed.MutableLiveState
import unnamed.NoLiveSupportNavigation
import unnamed.NotifyNewOrderUseCase

class NoLiveSupportRequestsViewModel(
    private val noLiveSupportManager: NoLiveSupportManager,
    helpCenterApi: ChatRepository,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase,
    valvavanAnalyticsManager: ValvavanAnalyticsManager
) : AnalyticsViewModel(notifyNewOrdersUseCase, valvavanAnalyticsManager) {

    /**
     * IN_PROGRESS goes with the open list and SOLVED with the closed list.
     */
    enum class TicketStatus {
        IN_PROGRESS,
        SOLVED
    }

    private val _visibleRequests: MutableLiveState<List<RequestSupport>> = MutableLiveState()
    /**
     * Starts on IN_PROGRESS to match filterRequests, which first shows the open list.
     */
    private val _ticketStatus: MutableLiveState<TicketStatus> = MutableLiveState(TicketStatus.IN_PROGRESS)
    private val _refreshEvent: MutableLiveState<Unit> = MutableLiveState()
    private val _openRequests: MutableLiveState<List<RequestSupport>> = MutableLiveState()
    private val _closedRequests: MutableLiveState<List<RequestSupport>> = MutableLiveState()

    /**
     * The fetch starts at construction, so no call from the screen is needed to load tickets.
     */
    init {
        loadTicketsByService()
    }

    private fun loadTicketsByService() {
        disposables.add(
            applyLoadingToSingle(noLiveSupportManager.getCreatedTickets2())
                .subscribe(
                    { result -> filterRequests(result) },
                    { error -> showServiceError(error) }
                )
        )
    }

    // Splits the tickets into open and closed ones; open tickets are shown first
    private fun filterRequests(requestsList: List<RequestSupport>) {
        // Matching ignores case, so "OPEN" counts as open; any other status, such as "pending",
        // ends up in neither list.
        val openList = requestsList.filter { 
            it.status.equals("open", ignoreCase = true)
        }
        val closedList = requestsList.filter { 
            it.status.equals("closed", ignoreCase = true) || 
            it.status.equals("done", ignoreCase = true)
        }
        
        _openRequests.post(openList)
        _closedRequests.post(closedList)
        // The visible list becomes the open list on every load, whatever status is selected.
        _visibleRequests.post(openList)
    }

    fun navigateToRequestDetail(requestSupport: RequestSupport) {
        // Both navigation methods pass the selected request through addFragmentRequestSource and
        // differ only in the destination.
        addFragmentRequestSource.setValue(NoLiveSupportNavigation.toRequestDetail(requestSupport))
    }

    fun showOpenRequests() {
        _ticketStatus.set(TicketStatus.IN_PROGRESS)
        // Falls back to an empty list when no open list is stored.
        _visibleRequests.set(_openRequests.get() ?: emptyList())
    }

    fun showSolvedRequests() {
        _ticketStatus.set(TicketStatus.SOLVED)
        // Falls back to an empty list when no closed list is stored.
        _visibleRequests.set(_closedRequests.get() ?: emptyList())
    }

    fun navigateToRequestChat(requestSupport: RequestSupport) {
        addFragmentRequestSource.setValue(NoLiveSupportNavigation.toRequestChat(requestSupport))
    }

    val closedRequests: MutableLiveState<List<RequestSupport>>
        get() = _closedRequests

    /**
     * Fixed values to compare against ticketStatus.
     */
    val inProgressStatus: TicketStatus
        get() = TicketStatus.IN_PROGRESS

    val openRequests: MutableLiveState<List<RequestSupport>>
        get() = _openRequests

    val solvedStatus: TicketStatus
        get() = TicketStatus.SOLVED

    /**
     * The same refresh state is exposed here as mutable and again below as read-only LiveData.
     */
    val refreshEvent: MutableLiveState<Unit>
        get() = _refreshEvent

    val ticketStatus: LiveData<TicketStatus>
        get() = _ticketStatus

    val visibleRequests: LiveData<List<RequestSupport>>
        get() = _visibleRequests

    val refreshEventData: LiveData<Unit>
        get() = _refreshEvent
}
