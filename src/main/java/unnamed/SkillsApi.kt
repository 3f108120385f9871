/*
 * Retrofit declarations for two GET endpoints, each returning an RxJava Single: a courier's skills
 * with recommended courses, and one skill's detail. Both put rt_id in the path and send
 * transportation_media_type as a query parameter.
 */
package unnamed

import com.valvavan.rennenia.network.models.skills.DetailSkill
import com.valvavan.rennenia.network.models.skills.SkillsAndRecommendedCoursesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface SkillsApi {
    @GET("api/cns-gateway-ms/skills/couriers/{rt_id}")
    fun getSkillsAndRecommendedCourses(
        @Path("rt_id") rtId: Int,
        @Query("transportation_media_type") transportationMedia: String
    ): Single<SkillsAndRecommendedCoursesResponse>

    /**
     * Retrofit URL-encodes the skill_id string as a path segment.
     */
    @GET("api/cns-gateway-ms/sr-skills/couriers/{rt_id}/skills/{skill_id}")
    fun getSkillDetail(
        @Path("rt_id") rtId: Int,
        @Path("skill_id") skillId: String,
        @Query("transportation_media_type") transportationMedia: String
    ): Single<DetailSkill>
}
