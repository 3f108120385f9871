/*
 * A Retrofit interface for the training center endpoints. It fetches frequent questions by
 * category, tracks a tutorial, and submits a vote on a question. Each method sends its request
 * object as the HTTP body. The two POST calls return an RxJava Single that emits the parsed
 * response. The PUT vote returns a Completable, which only completes or fails.
 */
package unnamed

import com.valvavan.rennenia.network.models.training.FrequentQuestionRequest
import com.valvavan.rennenia.network.models.training.FrequentQuestionResponse
import com.valvavan.rennenia.network.models.training.FrequentQuestionVoteRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import io.reactivex.Completable
import io.reactivex.Single

interface TrainingApi {

    @POST("api/cns-gateway-ms/training-center-ms/trainings/by-categories/")
    fun fetchFrequentQuestions(@Body frequentQuestionRequest: FrequentQuestionRequest): Single<FrequentQuestionResponse>

    @POST("api/cns-gateway-ms/training-center-ms/tracking/")
    fun trackTutorial(@Body trainingTutorialRequest: TrainingTutorialRequest): Single<TrainingTutorialResponse>

    /**
     * Unlike the two POST paths, this path has no trailing slash, and Retrofit sends it exactly as
     * written.
     */
    @PUT("api/cns-gateway-ms/training-center-ms/trainings/qualification")
    fun submitQuestionVote(@Body questionRequest: FrequentQuestionVoteRequest): Completable

}
