/*
 * Wraps two skills API calls, the detail of one skill and the skills with recommended courses,
 * passing each Single and the optional Scheduler to the inherited prepareCall and returning the
 * result.
 */
package unnamed

import com.valvavan.rennenia.network.models.skills.DetailSkill
import com.valvavan.rennenia.network.models.skills.SkillsAndRecommendedCoursesResponse
import io.reactivex.Single
import io.reactivex.Scheduler

class SkillsRepository(private val skillsServices: SkillsApi) : BaseRepository() {

    /**
     * The callback parameter is a Scheduler, not a listener; null is passed through unchanged.
     */
    fun getSkillDetail(id: Int, skillId: String, transportationMediaType: String, callback: Scheduler? = null): Single<DetailSkill> {
        return prepareCall(skillsServices.getSkillDetail(id, skillId, transportationMediaType), callback)
    }

    fun getSkills(id: Int, transportationMediaType: String, callback: Scheduler? = null): Single<SkillsAndRecommendedCoursesResponse> {
        return prepareCall(skillsServices.getSkillsAndRecommendedCourses(id, transportationMediaType), callback)
    }
}
