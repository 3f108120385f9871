/*
 * Retrofit declaration of two GET calls that take latitude, longitude and version as query
 * parameters. Each returns a Single with the raw Response, leaving status checks and body parsing
 * to callers.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface HeatmapApi {
    @GET("api/rt-heatmap/zones")
    fun getHeatmapZones(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("radius") radius: Int,
        @Query("version") version: String
    ): Single<Response<ResponseBody>>

    @GET("api/rt-heatmap/containment-zones")
    fun getContainmentZones(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("version") version: String
    ): Single<Response<ResponseBody>>
}
