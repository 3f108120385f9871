/*
 * Gathers the registration verification calls behind two service interfaces. WhatsApp codes, SMS
 * codes and phone verification go to services, while phone and email validation go to
 * registryServices. Single results pass through withRequest and Completable ones through
 * withCompletableRequest, each given the optional kitRequest scheduler, which is null unless the
 * caller supplies one.
 */
package unnamed

import com.evdator.registry.network.models.PhoneInformationBody
import com.evdator.registry.network.models.ResponseVerificationSmsCode
import com.evdator.registry.network.models.ResponseWhatsAppCode
import com.evdator.registry.network.models.ValidateEmail
import com.evdator.registry.network.models.ValidatePhone
import com.evdator.registry.network.models.VerificationPhoneBody
import com.evdator.registry.network.models.VerificationSmsBody
import com.evdator.registry.network.models.VerificationSmsCode
import com.evdator.registry.network.models.VerificationWhatsAppCode
import com.evdator.registry.network.models.VerifyWhatsAppCodeBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class RegistryVerificationRepository(
        private val services: RegistryServices,
        private val registryServices: RegistrationApi
) : BaseRepository() {

    //region VerificationResponse
    fun requestWhatsAppCode(body: PhoneInformationBody, kitRequest: Scheduler? = null): Single<ResponseWhatsAppCode> =
            services.requestWhatsAppCode(body).withRequest(kitRequest)

    /**
     * Same path as requestWhatsAppCode, but it takes the verification body and yields a
     * VerificationWhatsAppCode.
     */
    fun verifyWhatsAppCode(body: VerifyWhatsAppCodeBody, kitRequest: Scheduler? = null): Single<VerificationWhatsAppCode> =
            services.verifyWhatsAppCode(body).withRequest(kitRequest)

    fun verifySmsCode(body: VerificationSmsBody, kitRequest: Scheduler? = null): Single<VerificationSmsCode> =
            services.verifySmsCode(body).withRequest(kitRequest)

    /**
     * The four strings are passed on by position as phone, countryCode, code and uuid, so swapping
     * arguments of the same type still compiles but sends the wrong values.
     */
    fun validateSmsCode(
        phone: String,
        countryCode: String,
        code: String,
        uuid: String,
        kitRequest: Scheduler? = null
    ): Single<ResponseVerificationSmsCode> =
            services.validateSmsCode(phone, countryCode, code, uuid).withRequest(kitRequest)
    //endregion

    fun validatePhone(body: ValidatePhone, kitRequest: Scheduler? = null): Completable =
            registryServices.validatePhone(body).withCompletableRequest(kitRequest)
    fun validateEmail(body: ValidateEmail, kitRequest: Scheduler? = null): Completable =
            registryServices.validateEmail(body).withCompletableRequest(kitRequest)

    /**
     * Unlike the other Completable calls, this one goes to services rather than registryServices.
     */
    fun verifyPhone(body: VerificationPhoneBody, kitRequest: Scheduler? = null): Completable =
            services.verifyPhone(body).withCompletableRequest(kitRequest)
}
