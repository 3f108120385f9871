/*
 * Wraps the SupportChatApi endpoints in RxJava types through BaseRepository's prepareCall and
 * prepareCompletable. Most methods also pass along an optional Scheduler. Calls that return no
 * body become Completable, and data calls keep the service result type. Two methods shape data
 * before the service sees it: uploadImage builds a multipart file part, and putMessageV2 writes
 * the server's reply back into the message it was given.
 */
package com.rennenia.chat.api

import android.webkit.MimeTypeMap
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import io.reactivex.Completable
import unnamed.AutomaticSupportBody
import unnamed.BaseRepository
import io.reactivex.Single
import unnamed.ChatMessageResponse
import unnamed.ChatMessagesResponse
import unnamed.ChatObjectId
import unnamed.ChatReply
import unnamed.ChatVersionSplit
import unnamed.InvalidateTimerBody
import io.reactivex.Scheduler
import unnamed.ServiceMessage
import unnamed.SupportChatApi
import unnamed.UploadResult
import unnamed.WidgetImageUploadSupportChatBody

class ChatApi(private val services: SupportChatApi) : BaseRepository() {

    private fun getMimeType(url: String): String? {
        // The extension comes from the path text alone. MimeTypeMap returns null for an extension
        // it does not know, and that null is passed on.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            val mimeTypeMap = MimeTypeMap.getSingleton()
            return mimeTypeMap.getMimeTypeFromExtension(extension)
        }
        return null
    }

    fun startChat(request: ChatReply, kitRequest: Scheduler? = null) = prepareCompletable(
            services.updateChatSession(request),
            kitRequest
        )

    fun sendAutomaticSupport(
        automaticSupportBody: AutomaticSupportBody, kitRequest: Scheduler? = null,
    ) = prepareCompletable(
            services.createChatSession(automaticSupportBody),
            kitRequest
        )

    fun uploadImage(
        file: File,
        useKustomer: Boolean,
    ): Observable<UploadResult> {
        val name = file.name
        // With no known type, the fallback goes to toMediaTypeOrNull, which returns null for text
        // it cannot parse, so the part may be sent without a content type.
        val mimeType = getMimeType(file.absolutePath)?: ""
        val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
        // The multipart field is named "file", and the filename sent is the file's own name
        // without its directory.
        val body = MultipartBody.Part.createFormData("file", name, requestFile)

        return prepareCall(
            services.uploadAttachments(
                body,
                if (useKustomer) "kustomer" else ""
            )
        ).toObservable()
    }

    fun uploadWidgetImage(widgetImageUploadSupportChatBody: WidgetImageUploadSupportChatBody): Completable {
        // Unlike the other calls, this one takes no scheduler and always uses prepareCompletable's
        // default.
        return prepareCompletable(services.updateChat(widgetImageUploadSupportChatBody))
    }

    fun getOrderMessages(orderId: String, chatType: String, kitRequest: Scheduler? = null) = prepareCall(
        services.getOrderChats(orderId, chatType),
        kitRequest
    )

    fun getOrderMessageV2(orderId: String, chatType: String, kitRequest: Scheduler? = null) = prepareCall(
        services.getOrderChatV2(orderId, chatType).map(ChatMessagesResponse::messages),
        kitRequest
    )

    fun getChatPage(page: Int, chatType: String, kitRequest: Scheduler? = null)= prepareCall(
        services.getChatVersionSplit(chatType, ChatVersionSplit(page)),
        kitRequest
    )

    fun invalidateTimer(invalidateTimerBody: InvalidateTimerBody, kitRequest: Scheduler? = null): Completable {
        return prepareCompletable(
            services.invalidateTimer(invalidateTimerBody),
            kitRequest
        )
    }

    fun deleteMessage(messageId: String, kitRequest: Scheduler? = null,
    ): Completable {
        return prepareCompletable(
            services.acknowledgeMessage(messageId),
            kitRequest)
    }

    fun updateChatStatus(
        chatId: String,
        createTimer: Boolean? = false,
        kitRequest: Scheduler? = null,
    ) = prepareCompletable(
            services.markMessagesRead(ChatObjectId(chatId, createTimer)),
            kitRequest)

    fun sendMessage(message: ServiceMessage, kitRequest: Scheduler? = null): Single<ServiceMessage> {
        return prepareCall(services.sendRealtimeMessage(message), kitRequest)
    }

    fun putMessageV2(message: ServiceMessage, kitRequest: Scheduler? = null): Single<ServiceMessage> {
        // On success the caller's own message is changed in this order: server state is applied
        // first, updatedAt is then set to the local clock in milliseconds, and the response is
        // applied last. The same instance is then emitted. If createChat fails, the flatMap never
        // runs and the message is left as it was.
        val response = services.createChat(message).flatMap { chatMessageResponse: ChatMessageResponse ->
            message.applyServerState(chatMessageResponse.message)
            message.updatedAt = System.currentTimeMillis()
            message.applyResponse(chatMessageResponse.message)
            Single.just(message)
        }
        return prepareCall(response, kitRequest)
    }
}
