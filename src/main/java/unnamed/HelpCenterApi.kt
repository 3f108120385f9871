/*
 * Declares Retrofit endpoints for the help center: tickets, support options and articles,
 * support-actions-manager typifications and flows, call requests, order cancellation and audits.
 * Each call returns an RxJava Single or Completable, so nothing goes over the network until it is
 * subscribed. Path segments come from @Path arguments and optional filters from @Query arguments.
 * Completable calls only report success or failure, while Single<Any> calls leave the response
 * body untyped. Attachments go up as a multipart form, and ticket listing uses a fixed page and
 * limit written into its URL.
 */
package unnamed

import com.valvavan.rennenia.network.models.helpCenter.AttachmentResponse
import com.valvavan.rennenia.network.models.helpCenter.AuditOrderBody
import com.valvavan.rennenia.network.models.helpCenter.CancelOrderBody
import com.valvavan.rennenia.network.models.helpCenter.Categories
import com.valvavan.rennenia.network.models.helpCenter.ExecuteAutomationActionBody
import com.valvavan.rennenia.network.models.helpCenter.LastTypificationResponse
import com.valvavan.rennenia.network.models.helpCenter.MessagesSupport
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody
import com.valvavan.rennenia.network.models.helpCenter.RequestCallBody
import com.valvavan.rennenia.network.models.helpCenter.RequestCallResponse
import com.valvavan.rennenia.network.models.helpCenter.RequestSupport
import com.valvavan.rennenia.network.models.helpCenter.RequestSupportDoc
import com.valvavan.rennenia.network.models.helpCenter.SAMResponse
import com.valvavan.rennenia.network.models.helpCenter.SAMTicketBody
import com.valvavan.rennenia.network.models.helpCenter.SAMTicketResponse
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowBody
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowResponse
import com.valvavan.rennenia.network.models.helpCenter.SupportArticle
import com.valvavan.rennenia.network.models.helpCenter.SupportSection
import com.valvavan.rennenia.network.models.helpCenter.TicketCommentBody
import com.valvavan.rennenia.network.models.helpCenter.ValidateSAMOptionBody
import com.valvavan.rennenia.network.models.helpCenter.ValidateSAMOptionResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Methods to work with the help center
 */
interface HelpCenterApi {

    /**
     * Cancels the order by the store keeper with a charge
     */
    @PUT("api/orders/{order_id}/update/cancel_by_sk_with_charge")
    fun cancelOrderBySk(
        @Path("order_id") orderId: String,
        @Body updateOrder: CancelOrderBody
    ): Single<Any>

    /**
     * Both path values are URL-encoded into the path; orderId is nullable, and Retrofit drops a
     * null query parameter, so such a request carries no orderId query at all.
     */
    @GET("support-actions-manager/{user_type}/typifications/{father_typification}")
    fun getSamTypifications(
        @Path("user_type") userType: String,
        @Path("father_typification") typificationId: String,
        @Query("orderId") orderId: String?
    ): Single<SAMResponse>

    /**
     * The literal segment 2 in the path is fixed, so only the order id varies between calls.
     */
    @GET("support-actions-manager/typifications/last-open/2/{order_id}")
    fun getLastTypification(
        @Path("order_id") orderId: String
    ): Single<LastTypificationResponse>

    /**
     * Sends the chosen option in the request body and emits the server's validation result; a
     * non-2xx reply reaches the caller as an error in the Single, not as a response.
     */
    @POST("support-actions-manager/typifications/validate")
    fun validateSamOption(
        @Body body: ValidateSAMOptionBody
    ): Single<ValidateSAMOptionResponse>

    /**
     * Get list of store keeper tickets
     */
    @GET("api/ticket-manager/tickets/user?page=1&limit=500")
    fun getUserTickets(): Single<RequestSupport>

    /**
     * Gets a specific ticket
     */
    @GET("api/ticket-manager/tickets/{ticket_id}")
    fun getTicket(
        @Path("ticket_id") ticketId: String
    ): Single<RequestSupportDoc>

    /**
     * Gets a support article by id
     */
    @GET("support-actions-manager/help-center/rt/support-options/article/{article_id}")
    fun getSupportArticle(
        @Path("article_id") articleId: String
    ): Single<SupportArticle>

    /**
     * Executes a support flow action
     */
    @POST("support-actions-manager/flow-actions/execute")
    fun executeAutomationAction(
        @Body executeAutomationActionBody: ExecuteAutomationActionBody
    ): Completable

    /**
     * Creates a ticket
     */
    @POST("api/ticket-manager/tickets")
    fun createTicket(@Body ticket: NonLiveTicketBody): Completable

    @Multipart
    @POST("api/ticket-manager/tickets/attachment")
    fun uploadAttachment(
        @Part file: MultipartBody.Part,
        @Part("attachment") type: RequestBody
    ): Single<List<AttachmentResponse>>

    /**
     * Appends a user message to an existing ticket; the ticket id goes into the path, the message
     * content into the body, and the Single emits the resulting messages object.
     */
    @POST("api/ticket-manager/tickets/{ticket_id}/user-messages")
    fun postTicketComment(
        @Path("ticket_id") ticketId: String,
        @Body body: TicketCommentBody
    ): Single<MessagesSupport>

    /**
     * Item-scoped variant of getSupportOptions: it adds isBundle, which is always sent as true or
     * false, plus the nullable userType and debtReason, which are left out of the query string
     * when null; appScreenId is always sent.
     */
    @GET("support-actions-manager/help-center/rt/support-options/{item_id}")
    fun getSupportOptionsByItem(
        @Path("item_id") itemId: String,
        @Query("userType") usertype: String?,
        @Query("appScreenId") appScreenId: String,
        @Query("isBundle") isBundle: Boolean,
        @Query("debtReason") debtReason: String?
    ): Single<List<SupportSection>>

    /**
     * Gets the support options
     */
    @GET("support-actions-manager/help-center/rt/support-options")
    fun getSupportOptions(
        @Query("userType") userType: String?,
        @Query("appScreenId") appScreenId: String
    ): Single<List<SupportSection>>

    /**
     * Gets the support menu
     */
    @GET("support-actions-manager/help-center/rt/support-menu")
    fun getSupportMenu(): Single<Categories>

    /**
     * Builds a support flow screen
     */
    @POST("api/support-flows/screens/build-screen")
    fun buildScreen(
        @Body screenFlowBody: ScreenFlowBody
    ): Single<ScreenFlowResponse>

    /**
     * Creates a SAM ticket
     */
    @POST("realtime-interface/notification")
    fun createSamTicket(
        @Body samTicketBody: SAMTicketBody
    ): Single<SAMTicketResponse>

    /**
     * Request a call
     */
    @POST("api/communication-proxy/order-proxy-session/create")
    fun createRequestCallSession(
        @Body requestCallBody: RequestCallBody
    ): Single<RequestCallResponse>

    /**
     * Sends an order typing audit
     */
    @POST("lupe/crm-sk/api/audit/order/typing/mobile")
    fun auditOrderTyping(
        @Body auditOrderBody: AuditOrderBody
    ): Single<Any>
}
