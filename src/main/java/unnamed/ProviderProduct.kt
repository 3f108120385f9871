package unnamed

import com.valvavan.rennenia.network.models.training.FrequentQuestionRequest
import com.valvavan.rennenia.network.models.training.FrequentQuestionResponse
import com.valvavan.rennenia.network.models.training.FrequentQuestionVoteRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Frequent-question calls of the training center: the questions of some categories, and the vote
 * on whether a question helped.
 */
class ProviderProduct(private val trainingApi: TrainingApi) : BaseRepository() {

    fun getCategoriesById(request: FrequentQuestionRequest): Single<FrequentQuestionResponse> =
        prepareCall(trainingApi.fetchFrequentQuestions(request))

    fun vote(request: FrequentQuestionVoteRequest): Completable =
        prepareCompletable(trainingApi.submitQuestionVote(request))
}
