package unnamed

import com.valvavan.rennenia.network.models.helpCenter.AttachmentResponse
import com.valvavan.rennenia.network.models.helpCenter.AuditOrderBody
import com.valvavan.rennenia.network.models.helpCenter.Categories
import com.valvavan.rennenia.network.models.helpCenter.MessagesSupport
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody
import com.valvavan.rennenia.network.models.helpCenter.RequestSupport
import com.valvavan.rennenia.network.models.helpCenter.RequestSupportDoc
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowBody
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowResponse
import com.valvavan.rennenia.network.models.helpCenter.SupportArticle
import com.valvavan.rennenia.network.models.helpCenter.SupportSection
import com.valvavan.rennenia.network.models.helpCenter.TicketCommentBody
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The help center: support menus and articles, tickets and their comments, support flow screens
 * and order audits. Calls run on the io scheduler and deliver on the main thread.
 */
class ChatRepository(private val helpCenterApi: HelpCenterApi) : BaseRepository() {

    fun getCategories(): Single<Categories> = helpCenterApi.getSupportMenu().withRequest()

    /**
     * The support options of a service for the given screen. The endpoint has no order parameter;
     * an order id marks the request as one about a bundle of orders only when given.
     */
    fun getServiceSections(
        serviceId: String,
        serviceSlug: String,
        option: String,
        debtReason: String? = null,
        orderId: String? = null
    ): Single<List<SupportSection>> =
        helpCenterApi.getSupportOptionsByItem(serviceId, serviceSlug, option, orderId != null, debtReason).withRequest()

    fun getHomeSections(serviceSlug: String, option: String): Single<List<SupportSection>> =
        helpCenterApi.getSupportOptions(serviceSlug, option).withRequest()

    fun getArticle(articleId: String): Single<SupportArticle> = helpCenterApi.getSupportArticle(articleId).withRequest()

    fun createTicket(ticket: NonLiveTicketBody): Completable = helpCenterApi.createTicket(ticket).withCompletableRequest()

    fun fetchTickets(): Single<RequestSupport> = helpCenterApi.getUserTickets().withRequest()

    fun getTicketComments(ticketId: String): Single<RequestSupportDoc> = helpCenterApi.getTicket(ticketId).withRequest()

    fun sendComment(ticketId: String, message: String): Single<MessagesSupport> =
        helpCenterApi.postTicketComment(ticketId, TicketCommentBody(message)).withRequest()

    fun uploadFile(file: MultipartBody.Part, type: RequestBody): Single<List<AttachmentResponse>> =
        helpCenterApi.uploadAttachment(file, type).withRequest()

    fun getScreenFlow(body: ScreenFlowBody): Single<ScreenFlowResponse> = helpCenterApi.buildScreen(body).withRequest()

    fun sendAuditOrder(body: AuditOrderBody): Single<Any> = helpCenterApi.auditOrderTyping(body).withRequest()
}
