/*
 * Retrofit interface for a storekeeper's daily and weekly goals; each call fills the
 * storekeeper_id path segment and returns an RxJava Single.
 */
package unnamed

import com.valvavan.rennenia.network.models.profile.DailyGoalBody
import com.valvavan.rennenia.network.models.profile.DailyGoalWeeklyResponse
import com.valvavan.rennenia.network.models.profile.TargetGoal
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Single

interface StorekeeperGoalApi {

    /**
     * Returns the whole Response, so the caller can check the status code; the body type is left
     * as Any.
     */
    @POST("api/cns-gateway-ms/storekeeper-daily-goal/{storekeeper_id}/daily-goal/")
    fun postDailyGoal(
        @Path("storekeeper_id") storekeeperId: Int,
        @Body dailyGoalBody: DailyGoalBody
    ): Single<Response<Any>>

    @GET("api/cns-gateway-ms/storekeeper-daily-status/{storekeeper_id}/daily-goal-status")
    fun getDailyGoalStatus(@Path("storekeeper_id") storekeeperId: Int): Single<TargetGoal>

    @GET("api/cns-gateway-ms/storekeeper-weekly-goal/{storekeeper_id}/weekly-goal")
    fun getWeeklyGoal(@Path("storekeeper_id") storekeeperId: Int): Single<DailyGoalWeeklyResponse>
}
