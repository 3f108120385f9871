package unnamed

import com.valvavan.rennenia.network.models.NPSStepAnswers
import io.reactivex.Completable
import com.valvavan.rennenia.network.models.NPSPollResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The poll (NPS) the courier has to answer, and their answers to its steps. */
interface PollServices {

    @GET("api/cns-gateway-ms/storekeepers-ms/polls")
    fun getPoll(): Single<NPSPollResponse>

    @POST("api/cns-gateway-ms/storekeepers-ms/polls/answers")
    fun sendStepAnswers(@Body body: NPSStepAnswers): Completable
}
