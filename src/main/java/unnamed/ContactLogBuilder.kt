/*
 * Assembles the request body for logging contact with a user. buildContactLog combines the order
 * id, the option's name, the optional robot call params and a contact action whose sender type
 * depends on the personal-shopper flag. Subclasses implement contactUser, which reports its state
 * through a nullable callback.
 */
package unnamed

import com.valvavan.rennenia.network.models.ContactActionParams
import com.valvavan.rennenia.network.models.ContactLogBody
import com.valvavan.rennenia.network.models.RobotCallParams
import com.valvavan.rennenia.usecases.contactuser.ContactUserOptions

abstract class ContactLogBuilder {

    abstract fun contactUser(contactUserParams: ContactUserParams, callback: ((ContactLogState) -> Unit)?)

    private fun buildContactAction(orderId: String, isPersonalShopper: Boolean): ContactActionParams {
        return ContactActionParams(
            senderType = resolveActorType(isPersonalShopper),
            orderId = orderId
        )
    }

    /**
     * The only two sender types produced are "personal_shopper" for true and "storekeeper" for
     * false.
     */
    private fun resolveActorType(isPersonalShopper: Boolean) =
        if (isPersonalShopper) "personal_shopper" else "storekeeper"

    fun buildContactLog(
        orderId: String,
        contactOption: ContactUserOptions,
        params: RobotCallParams?,
        isPersonalShopper: Boolean,
        ) = ContactLogBody(
        orderId = orderId,
        contactOption = contactOption.optionName,
        contactActionParams = buildContactAction(orderId, isPersonalShopper),
        robotCallParams = params
    )
}
