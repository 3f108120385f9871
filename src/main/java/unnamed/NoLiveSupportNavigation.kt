/*
 * Builds the AddFragmentModel that opens TicketHistoryFragment or ReplyTicketFragment for one
 * support request, passing the request in a one-entry argument map.
 */
package unnamed

import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.ui.fragments.support.nolive.ReplyTicketFragment
import com.valvavan.rennenia.ui.fragments.support.nolive.TicketHistoryFragment
import com.valvavan.rennenia.ui.genericModel.RequestSupport

/**
 * Screens of a support request. Both fragments read the request from "ticket_selected".
 */
object NoLiveSupportNavigation {
    /**
     * Each call only returns a new model; nothing is shown until the caller acts on it.
     */
    fun toRequestDetail(requestSupport: RequestSupport) =
        AddFragmentModel(TicketHistoryFragment::class.java, mapOf("ticket_selected" to requestSupport))

    fun toRequestChat(requestSupport: RequestSupport) =
        AddFragmentModel(ReplyTicketFragment::class.java, mapOf("ticket_selected" to requestSupport))
}
