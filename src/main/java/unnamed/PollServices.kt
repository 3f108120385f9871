package unnamed

import com.valvavan.rennenia.network.models.NPSStepAnswers
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/** Answers to the steps of a poll (NPS) shown to the courier. */
interface PollServices {

    @POST("api/cns-gateway-ms/storekeepers-ms/polls/answers")
    fun sendStepAnswers(@Body body: NPSStepAnswers): Completable
}
