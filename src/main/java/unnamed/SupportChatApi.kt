/*
 * Retrofit interface for support chat endpoints. Calls that return a body use RxJava Single, and
 * calls that only report success use Completable. Several operations share the api/support-chats/
 * path and differ only by HTTP method and body type; others target realtime-interface and proxy
 * paths.
 */
package unnamed

import okhttp3.MultipartBody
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

interface SupportChatApi {

    /**
     * Kotlin callers may omit contact_source, which then sends "live".
     */
    @GET("api/support-chats/")
    fun getOrderChatV2(
        @Query("order_id") orderId: String,
        @Query("chat_type") chatType: String,
        @Query("contact_source") contactSource: String = "live"
    ): Single<ChatMessagesResponse>

    @PUT("api/support-chats/")
    fun updateChat(
        @Body chatIdType: WidgetImageUploadSupportChatBody
    ): Completable

    @POST("api/support-chats/")
    fun createChat(
        @Body serviceMessage: ServiceMessage
    ): Single<ChatMessageResponse>

    @POST("api/support-chats/")
    fun createChatSession(
        @Body autoContactPayload: AutomaticSupportBody
    ): Completable

    /**
     * The leading slash makes this path resolve from the host root instead of relative to the base
     * URL's path, unlike the other endpoints.
     */
    @GET("/realtime-interface/orders/{order_id}/chats")
    fun getOrderChats(
        @Path("order_id") orderId: String,
        @Query("chat_type") chatType: String
    ): Single<List<ServiceMessage>>

    @PUT("api/support-chats/")
    fun updateChatSession(
        @Body chatIdType: ChatReply
    ): Completable

    @PUT("realtime-interface/chat/{message_id}/ack")
    fun acknowledgeMessage(
        @Path("message_id") messageId: String
    ): Completable

    @POST("realtime-interface/chat/")
    fun sendRealtimeMessage(
        @Body serviceMessage: ServiceMessage
    ): Single<ServiceMessage>

    @POST("api/cns-gateway-ms/support-chats/invalidate-timer/")
    fun invalidateTimer(
        @Body requestBody: InvalidateTimerBody
    ): Completable

    @POST("api/support-chats/messages-read")
    fun markMessagesRead(
        @Body requestBody: ChatObjectId
    ): Completable

    /**
     * The image goes as one multipart part; a null provider leaves the query parameter out.
     */
    @Multipart
    @POST("api/support-attachments/multiple")
    fun uploadAttachments(
        @Part image: MultipartBody.Part,
        @Query("provider") provider: String?
    ): Single<UploadResult>

    /**
     * chat_type travels in the query, and the split payload goes as the request body.
     */
    @POST("support-ab-proxy/split/CHAT_VERSION")
    fun getChatVersionSplit(
        @Query("chat_type") chatType: String,
        @Body body: ChatVersionSplit
    ): Single<ChatVersionResponse>
}
