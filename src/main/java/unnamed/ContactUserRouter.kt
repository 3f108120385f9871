/*
 * Sends a contact request to the call, robot-call or auto-message use case picked by the params'
 * contact option, passing the callback through. It then records an analytics event for the order,
 * with a label naming the channel used.
 */
package unnamed

import com.valvavan.rennenia.usecases.contactuser.AutoMessageContactUseCase
import com.valvavan.rennenia.usecases.contactuser.CallContactUseCase
import com.valvavan.rennenia.usecases.contactuser.ContactUserOptions
import com.valvavan.rennenia.usecases.contactuser.RobotCallContactUseCase

class ContactUserRouter(
    private val callUseCase: CallContactUseCase,
    private val robotCallUseCase: RobotCallContactUseCase,
    private val autoMessageUseCase: AutoMessageContactUseCase,
    private val analyticsManager: ValvavanAnalyticsManager
) {
    private fun trackContact(
        contactUserParams: ContactUserParams, lastReviewContactDetail: String
    ) {
        analyticsManager.trackReviewCallUser(
            contactUserParams.orderId,
            lastReviewContactDetail,
            contactUserParams.substitutionPending,
            contactUserParams.refundedPending
        )
    }

    fun contactUser(contactUserParams: ContactUserParams, callback: ((ContactLogState) -> Unit)?) {
        // Each branch starts its use case and yields the tracking label; any other option starts
        // no use case and yields String.empty().
        val lastReviewContactDetail = when (contactUserParams.contactOption) {
            ContactUserOptions.CALL -> {
                callUseCase.contactUser(contactUserParams, callback)
                "LAST_REVIEW_CALL"
            }

            ContactUserOptions.ROBOT_CALL -> {
                robotCallUseCase.contactUser(contactUserParams, callback)
                "LAST_REVIEW_ROBOCALL"
            }

            ContactUserOptions.DEFAULT_MESSAGE -> {
                autoMessageUseCase.contactUser(contactUserParams, callback)
                "LAST_REVIEW_CHAT"
            }

            else -> String.empty()
        }
        // Tracking follows every option, unmatched ones included.
        trackContact(contactUserParams, lastReviewContactDetail)
    }
}
