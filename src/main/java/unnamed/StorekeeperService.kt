package unnamed

import retrofit2.http.PUT
import io.reactivex.Completable

interface ProfileServices {
    /**
     * Sends no body or parameters.
     */
    @PUT("api/storekeepers/working-device")
    fun putWorkingDevice(): Completable
}
