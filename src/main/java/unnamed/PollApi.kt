/*
 * Fetches the NPS poll and posts step answers through PollServices, passing each Rx call through
 * BaseRepository's prepareCall or prepareCompletable.
 */
package unnamed

import com.valvavan.rennenia.network.models.NPSStepAnswers
import com.valvavan.rennenia.network.models.NPSPollResponse
import io.reactivex.Completable
import io.reactivex.Single

class PollApi(private val services: PollServices) : BaseRepository() {

    fun getPoll(): Single<NPSPollResponse> = prepareCall(services.getPoll())

    fun sendStepAnswers(answers: NPSStepAnswers): Completable = prepareCompletable(services.sendStepAnswers(answers))
}
