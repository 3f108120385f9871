package unnamed

import com.valvavan.rennenia.network.models.emergency.EmergencyContactRequest
import com.valvavan.rennenia.network.models.emergency.EmergencyContactResult
import com.valvavan.rennenia.network.models.emergency.RelationShipRequest
import java.util.Locale
import okhttp3.RequestBody

class EmergencyContactRepository(private val emergencyContactService: EmergencyContactService) : BaseRepository() {

    /**
     * Calls taking a kitRequest go through the execute variants, the rest through the handle
     * variants; kitRequest may stay null.
     */
    fun getLocalizedConfig(kitRequest: KitRequest? = null): Call2<Map<String, Any>> {
        // Default locale string, e.g. "en_US", selects the config, so the result follows the
        // device locale.
        val localeKey = Locale.getDefault().toString()
        return executeSingle(emergencyContactService.getLocalizedConfig(localeKey), kitRequest)
    }
    fun getContact(): Call2<EmergencyContactResult> {
        return handleSingle(emergencyContactService.getEmergencyContact())
    }

    fun getRelationships(): Call2<List<RelationShipRequest>> {
        return handleSingle(emergencyContactService.getRelationships())
    }

    fun createContact(emergencyContactRequest: EmergencyContactRequest): ApiCompletable {
        return handleCompletable(emergencyContactService.createEmergencyContact(emergencyContactRequest))
    }

    /**
     * The url is passed unchanged to postToUrl, so the caller decides the target.
     */
    fun postRequest(url: String, body: RequestBody, kitRequest: KitRequest? = null): ApiCompletable {
        return executeCompletable(emergencyContactService.postToUrl(url, body), kitRequest)
    }

    fun updateContact(emergencyContactRequest: EmergencyContactRequest): ApiCompletable {
        return handleCompletable(emergencyContactService.updateEmergencyContact(emergencyContactRequest))
    }
}
