/*
 * Closed set of contact-log results: one response, a list of image view models, or an error.
 */
package unnamed

import com.valvavan.rennenia.network.models.ContactLogResponse

sealed class ContactLogState(){
    class ContactLogLoaded(val response: ContactLogResponse) : ContactLogState()
    class ContactLogsListLoaded(val contactsLogs: List<ImageViewModel>) : ContactLogState()
    class ContactLogError(val response: ContactLogResponse) : ContactLogState()
}
