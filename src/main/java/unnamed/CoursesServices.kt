/*
 * Retrofit declarations: one posts a course result and one reads a courier's basic training, both
 * under the training-center gateway path.
 */
package unnamed

import com.valvavan.rennenia.network.models.CourseBody
import com.valvavan.rennenia.network.models.training.BasicTrainingResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Course results and the basic training of a courier, in the training center. */
interface CoursesServices {

    @POST("api/cns-gateway-ms/training-center-ms/courses/")
    fun sendCourse(@Body body: CourseBody): Completable

    /**
     * Retrofit places storekeeperId into the {storekeeper_id} segment, URL-encoding it.
     */
    @GET("api/cns-gateway-ms/training-center-ms/basic-training/{storekeeper_id}")
    fun getBasicTraining(@Path("storekeeper_id") storekeeperId: String): Single<BasicTrainingResponse>
}
