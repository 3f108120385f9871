package unnamed

import com.valvavan.rennenia.network.models.CourseBody
import com.valvavan.rennenia.network.models.training.BasicTrainingResponse
import com.valvavan.rennenia.network.models.training.TrainingTutorialRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialResponse

/**
 * Course and basic-training calls go through services. The tutorial call goes through
 * trainingServices.
 */
class TrainingCourseRepository(private val services: CoursesServices, private val trainingServices: TrainingApi) :
    BaseRepository() {

    /**
     * kitRequest is optional and is passed along with the call to the base helper. sendCourse
     * gives a completable with no body.
     */
    fun fetchCourse(courseBody: CourseBody, kitRequest: KitRequest? = null): ApiCompletable =
        prepareCompletable(services.sendCourse(courseBody), kitRequest)

    fun fetchBasicTraining(storekeeperId: String, kitRequest: KitRequest? = null): Call2<BasicTrainingResponse> =
        prepareCall(services.getBasicTraining(storekeeperId), kitRequest)

    /**
     * Returns a Call2 built from trainingServices.trackTutorial.
     */
    fun fetchTutorial(
        trainingTutorialRequest: TrainingTutorialRequest,
        kitRequest: KitRequest? = null
    ): Call2<TrainingTutorialResponse> =
        prepareCall(trainingServices.trackTutorial(trainingTutorialRequest), kitRequest)

}
