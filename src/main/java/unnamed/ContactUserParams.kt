/*
 * Immutable bundle of what a contact-user action needs: the view model, the chosen option, an
 * optional contact model, order and user ids, a shopper flag and two pending counts.
 */
package unnamed

import com.valvavan.rennenia.usecases.contactuser.ContactUserOptions
import com.valvavan.rennenia.viewModels.AndroidViewModel

data class ContactUserParams(
    val viewModel: AndroidViewModel,
    val contactOption: ContactUserOptions,
    val contactUserModel: ContactUser?,
    val orderId: String,
    val userId: Long,
    val isShopper: Boolean,
    val substitutionPending: Int,
    val refundedPending: Int
)
