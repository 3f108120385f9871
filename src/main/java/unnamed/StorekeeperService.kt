package unnamed

import retrofit2.http.PUT

interface StorekeeperService {
    /**
     * Sends no body or parameters; callers must handle a null result.
     */
    @PUT("api/storekeepers/working-device")
    fun putWorkingDevice(): ApiCompletable?
}
