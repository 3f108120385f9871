package unnamed

import com.valvavan.rennenia.network.models.skills.DetailSkill
import com.valvavan.rennenia.network.models.skills.SkillsAndRecommendedCoursesResponse

/**
 * Each call goes through enqueue with an optional callback and returns its ApiCall.
 */
class SkillsRepository(private val skillsServices: SkillsApi) : BaseRepository() {

    fun getSkillDetail(id: Int, skillId: String, transportationMediaType: String, callback: ApiCallback? = null): ApiCall<DetailSkill> {
        return enqueue(skillsServices.getSkillDetail(id, skillId, transportationMediaType), callback)
    }

    /**
     * Returns skills together with recommended courses for the given transport type.
     */
    fun getSkills(id: Int, transportationMediaType: String, callback: ApiCallback? = null): ApiCall<SkillsAndRecommendedCoursesResponse> {
        return enqueue(skillsServices.getSkillsAndRecommendedCourses(id, transportationMediaType), callback)
    }
}
