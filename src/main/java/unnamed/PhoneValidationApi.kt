/*
 * Wraps four phone verification calls of AuthApiService, two that request a code and two that
 * verify one, over Twilio and WhatsApp. Each method only builds the service request and hands it
 * to prepareCall from BaseRepository, together with an optional Scheduler, returning the resulting
 * Single. Every Scheduler argument defaults to null, so callers can leave it out.
 */
package unnamed

import com.valvavan.rennenia.network.models.auth.ReponseTwilioCode
import com.valvavan.rennenia.network.models.auth.ResponseVerificationTwilioCode
import com.valvavan.rennenia.network.models.auth.ResponseVerificationWhatsAppCode
import com.valvavan.rennenia.network.models.auth.ResponseWhatsAppCode
import com.valvavan.rennenia.network.models.auth.VerificationPhoneBody
import com.valvavan.rennenia.network.models.auth.VerificationTwilioBody
import com.valvavan.rennenia.network.models.auth.VerifyWhatsAppCodeBody
import io.reactivex.Single
import io.reactivex.Scheduler

class PhoneValidationApi(private val phoneValidationServices: AuthApiService) : BaseRepository() {

    fun requestTwilioCode(
        verificationTwilioBody: VerificationTwilioBody,
        callback: Scheduler? = null
    ): Single<ReponseTwilioCode> {
        val request = phoneValidationServices.sendTwilioCode(verificationTwilioBody)
        return prepareCall(request, callback)
    }

    /**
     * Despite its name, this goes through createWhatsAppCode and yields a ResponseWhatsAppCode,
     * pairing with verifyWhatsAppCode.
     */
    fun requestPhoneCode(
        verificationPhoneBody: VerificationPhoneBody,
        callback: Scheduler? = null
    ): Single<ResponseWhatsAppCode> {
        val request = phoneValidationServices.createWhatsAppCode(verificationPhoneBody)
        return prepareCall(request, callback)
    }

    /**
     * Unlike the other three, this passes phone, country code, code and uuid as separate arguments
     * instead of a request body.
     */
    fun verifyTwilioCode(
        phone: String,
        countryCode: String,
        code: String,
        uuid: String,
        callback: Scheduler? = null
    ): Single<ResponseVerificationTwilioCode> {
        val request = phoneValidationServices.checkTwilioCode(phone, countryCode, code, uuid)
        return prepareCall(request, callback)
    }

    fun verifyWhatsAppCode(
        verifyWhatsappCodeBody: VerifyWhatsAppCodeBody,
        callback: Scheduler? = null
    ): Single<ResponseVerificationWhatsAppCode> {
        val request = phoneValidationServices.verifyWhatsAppCode(verifyWhatsappCodeBody)
        return prepareCall(request, callback)
    }
}
