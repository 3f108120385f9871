/*
 * Converts the UI phone-number model into the network request, passing phoneNumber, provider, uuid
 * and storekeeperId positionally.
 */
package unnamed

import com.valvavan.rennenia.network.models.profile.UpdatePhoneNumber
import com.valvavan.rennenia.ui.genericModel.UpdatePhoneNumberModel

fun UpdatePhoneNumberModel.toUpdatePhoneNumber() =
    UpdatePhoneNumber(phoneNumber, provider, uuid, storekeeperId)
