/*
 * Forwards each goal call for a storekeeper id to the goal API and passes the resulting Single
 * through the base class's withRequest before returning it. Nothing is cached or combined, so each
 * call makes its own request when subscribed.
 */
package unnamed

import com.valvavan.rennenia.network.models.profile.DailyGoalBody
import com.valvavan.rennenia.network.models.profile.DailyGoalWeeklyResponse
import com.valvavan.rennenia.network.models.profile.TargetGoal
import io.reactivex.Single
import retrofit2.Response

/** The courier's daily goal: today's target and progress, the goal chosen, the weekly summary. */
class DailyGoalRepository(private val goalApi: StorekeeperGoalApi) : BaseRepository() {

    fun getDailyGoal(storekeeperId: Int): Single<TargetGoal> =
        goalApi.getDailyGoalStatus(storekeeperId).withRequest()

    /**
     * Callers receive the Retrofit Response itself, with its status code, and no parsed body type.
     */
    fun saveDailyGoal(storekeeperId: Int, body: DailyGoalBody): Single<Response<Any>> =
        goalApi.postDailyGoal(storekeeperId, body).withRequest()

    fun getWeeklyResume(storekeeperId: Int): Single<DailyGoalWeeklyResponse> =
        goalApi.getWeeklyGoal(storekeeperId).withRequest()
}
