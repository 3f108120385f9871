/*
 * Exposes registration network calls as RxJava Single or Completable. Each method takes the raw
 * call from one of two API interfaces and passes it, with an optional Scheduler, through
 * BaseRepository's prepareCall or prepareCompletable. Only fetchStateInformation uses
 * authCandidate; the other methods use services.
 */
package unnamed

import com.evdator.registry.network.models.AuthenticationResponse
import com.evdator.registry.network.models.CandidateDataResponse
import com.evdator.registry.network.models.CandidateRegistrationBody
import com.evdator.registry.network.models.RegistrationLoginBody
import com.evdator.registry.network.models.StateInformationResponse
import com.evdator.registry.network.models.VerifyCandidate
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class RegistrationRepository(
    private val services: RegistrationApi,
    private val authCandidate: StorekeeperRegistrationApi
): BaseRepository() {

    /**
     * The Scheduler defaults to null; what prepareCall does with null is decided in
     * BaseRepository.
     */
    fun fetchStateInformation(actions: Scheduler? = null): Single<StateInformationResponse> {
        val call: Single<StateInformationResponse> = authCandidate.fetchStateInformation()
        return prepareCall<StateInformationResponse>(call, actions)
    }

    fun registerCandidate(
        body: CandidateRegistrationBody,
        actions: Scheduler? = null
    ): Single<CandidateDataResponse> {
        return prepareCall<CandidateDataResponse>(
            services.createStorekeeperRequest(body = body),
            actions
        )
    }

    fun loginRegistration(
        body: RegistrationLoginBody,
        actions: Scheduler? = null
    ): Single<AuthenticationResponse> {
        return prepareCall<AuthenticationResponse>(
            services.login(body = body),
            actions
        )
    }

    /**
     * Uses prepareCompletable because the call reports only success or failure, with no response
     * body.
     */
    fun verifyCandidate(body: VerifyCandidate, actions: Scheduler? = null): Completable {
        return prepareCompletable(services.verifyCandidate(body = body), actions)
    }
}
