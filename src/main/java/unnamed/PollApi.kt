package unnamed

import com.valvavan.rennenia.network.models.NPSStepAnswers
import io.reactivex.Completable

class PollApi(private val services: PollServices) : BaseRepository() {

    fun sendStepAnswers(answers: NPSStepAnswers): Completable = prepareCompletable(services.sendStepAnswers(answers))
}
