package unnamed

import retrofit2.http.PUT
import io.reactivex.Completable

interface StorekeeperService {
    /**
     * Sends no body or parameters; callers must handle a null result.
     */
    @PUT("api/storekeepers/working-device")
    fun putWorkingDevice(): Completable?
}
