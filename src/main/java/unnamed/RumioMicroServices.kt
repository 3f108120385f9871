package unnamed

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The identity microservices (OrderServiceFacade): image filtering and the capture workflow.
 * Paths are relative to the identity client's base URL; null query values are left out.
 */
interface RumioMicroServices {

    @POST("filter-image")
    fun filterImage(@Body body: FilterImageBody, @Header("Accept-Language") locale: String): Single<FilterResult>

    @GET("workflows/{workflow_id}")
    fun fetchWorkflow(
        @Path("workflow_id") workflowId: String,
        @Query("country") country: String,
        @Query("tenant_id") tenantId: String?,
        @Query("image_url") imageUrl: String?
    ): Single<WorkflowResponse>

    @POST("workflows/submit")
    fun submitWorkflow(@Body body: WorkflowBody): Single<ScanResult>
}
