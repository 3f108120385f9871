/*
 * Wraps emergency-contact service calls in Rx types through the BaseRepository helpers. Reads
 * return Single through prepareCall and writes return Completable through prepareCompletable.
 * getLocalizedConfig and postRequest take an optional Scheduler and pass it to the helper; the
 * other methods call the helper without one.
 */
package unnamed

import com.valvavan.rennenia.network.models.emergency.EmergencyContactRequest
import com.valvavan.rennenia.network.models.emergency.EmergencyContactResult
import com.valvavan.rennenia.network.models.emergency.RelationShipRequest
import java.util.Locale
import okhttp3.RequestBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class EmergencyContactRepository(private val emergencyContactService: EmergencyContactService) : BaseRepository() {

    /**
     * kitRequest goes to prepareCall as given, null included.
     */
    fun getLocalizedConfig(kitRequest: Scheduler? = null): Single<Map<String, Any>> {
        // Locale.toString gives keys such as en_US, so the config follows the device locale at the
        // moment of the call.
        val localeKey = Locale.getDefault().toString()
        return prepareCall(emergencyContactService.getLocalizedConfig(localeKey), kitRequest)
    }
    fun getContact(): Single<EmergencyContactResult> {
        return prepareCall(emergencyContactService.getEmergencyContact())
    }

    fun getRelationships(): Single<List<RelationShipRequest>> {
        return prepareCall(emergencyContactService.getRelationships())
    }

    fun createContact(emergencyContactRequest: EmergencyContactRequest): Completable {
        return prepareCompletable(emergencyContactService.createEmergencyContact(emergencyContactRequest))
    }

    /**
     * The target URL comes from the caller rather than a fixed endpoint, and the body is sent as
     * given.
     */
    fun postRequest(url: String, body: RequestBody, kitRequest: Scheduler? = null): Completable {
        return prepareCompletable(emergencyContactService.postToUrl(url, body), kitRequest)
    }

    fun updateContact(emergencyContactRequest: EmergencyContactRequest): Completable {
        return prepareCompletable(emergencyContactService.updateEmergencyContact(emergencyContactRequest))
    }
}
