/*
 * Forwards requests to two service interfaces and passes each resulting Single, together with an
 * optional Scheduler from the caller, through applySchedulers inherited from SingleScheduler. The
 * default, country and settings requests go to services. Image filtering and the workflow fetch
 * and submit go to microservices.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.Scheduler

/**
 * Applies the schedulers to the service and microservice endpoint calls.
 */
class OrderServiceFacade constructor(private val services: RumioServices, private val microservices :RumioMicroServices) : SingleScheduler() {

    fun fetchDefaultRequest(apiCallback: Scheduler? = null): Single<IdentitySettings> {
        // A new DefaultRequestBody is built on each call, so callers never supply a body.
        return applySchedulers(services.requestDefault(DefaultRequestBody()), apiCallback)
    }

    /**
     * Unlike the other methods, apiCallback has no default here and must be passed explicitly,
     * even as null.
     */
    fun fetchFilteredImage(
        filterImageBody: FilterImageBody,
        locale: String,
        apiCallback: Scheduler?
    ): Single<FilterResult> {
        return applySchedulers(microservices.filterImage(filterImageBody, locale), apiCallback)
    }

    fun fetchByCountry(country: String, apiCallback: Scheduler? = null): Single<RumioSettings> {
        return applySchedulers(services.fetchByCountry(country), apiCallback)
    }
    /**
     * Workflow
     */
    fun fetchWorkflow(
        workflowId: String,
        country: String,
        tenantId: String? = null,
        imageUrl: String? = null,
        apiCallback: Scheduler? = null
    ): Single<WorkflowResponse> = applySchedulers(microservices.fetchWorkflow(workflowId, country,tenantId,imageUrl), apiCallback)

    fun submitWorkflowBody(
        workflowBody: WorkflowBody,
        apiCallback: Scheduler? = null
    ): Single<ScanResult> = applySchedulers(microservices.submitWorkflow(workflowBody), apiCallback)

}
