/*
 * Exposes three training and course network calls. Each call is wrapped by a base repository
 * helper and takes an optional scheduler that defaults to null.
 */
package unnamed

import com.valvavan.rennenia.network.models.CourseBody
import com.valvavan.rennenia.network.models.training.BasicTrainingResponse
import com.valvavan.rennenia.network.models.training.TrainingTutorialRequest
import com.valvavan.rennenia.network.models.training.TrainingTutorialResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class TrainingCourseRepository(private val services: CoursesServices, private val trainingServices: TrainingApi) :
    BaseRepository() {

    /**
     * Sending a course yields only completion, so it goes through prepareCompletable rather than
     * prepareCall.
     */
    fun fetchCourse(courseBody: CourseBody, kitRequest: Scheduler? = null): Completable =
        prepareCompletable(services.sendCourse(courseBody), kitRequest)

    /**
     * Basic training is fetched for a storekeeper id through services, while the tutorial call
     * below goes through trainingServices.
     */
    fun fetchBasicTraining(storekeeperId: String, kitRequest: Scheduler? = null): Single<BasicTrainingResponse> =
        prepareCall(services.getBasicTraining(storekeeperId), kitRequest)

    fun fetchTutorial(
        trainingTutorialRequest: TrainingTutorialRequest,
        kitRequest: Scheduler? = null
    ): Single<TrainingTutorialResponse> =
        prepareCall(trainingServices.trackTutorial(trainingTutorialRequest), kitRequest)

}
