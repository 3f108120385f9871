/*
 * Routes chat operations to ChatApi, choosing between two endpoint sets by chatMode, which init
 * loads from the server's chat page config. init must run first because it sets chatType, which
 * uploadFile and getChatHistory read, and chatMode stays 1 until init's asynchronous response
 * arrives. Outgoing messages are built from a ChatDataSource by buildMessage and sent through
 * sendMessage; file messages are uploaded first and carry the resulting url as their text.
 */
package com.rennenia.chat.controllers

import android.os.Build
import com.rennenia.chat.api.ChatApi
import io.reactivex.Observable
import java.io.File
import io.reactivex.Single
import io.reactivex.Completable
import unnamed.ChatReply
import unnamed.ChatDataSource
import io.reactivex.disposables.CompositeDisposable
import unnamed.InvalidateTimerBody
import unnamed.PhotoUploader
import unnamed.ServiceMessage
import unnamed.UploadResult
import unnamed.WidgetImageUploadSupportChatBody
import unnamed.booleanOrFalse

class ChatControllerV2(private val chatApi: ChatApi, private val storageManager: PhotoUploader) {
    /**
     * Set only by init; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatType: String

    // 1 selects the first set of chat endpoints, any other value the alternative ones
    var chatMode: Int = 1
        private set

    private val disposables = CompositeDisposable()
    private val storagePath by lazy { "Chats/" }

    private fun uploadFile(file: File): Observable<UploadResult> {
        // The upload flag is true only when chatType is exactly "client_storekeeper", so init must
        // have run first.
        return chatApi.uploadImage(file,chatType == "client_storekeeper")
    }

    /**
     * Builds a fresh ServiceMessage from the data source, tagged with messageType; sendFileMessage
     * later overwrites its text with the uploaded url.
     */
    private fun buildMessage(message: ChatDataSource, messageType: String): ServiceMessage {
        return ServiceMessage(
            "","","",
            message.getOrderId(),
            message.unreadCount.toString(),
            message.getTitle(),
            message.storekeeperType,
            messageType,
            null,
            message.getData(), message.getRecipientId(),
            message.getChatRecipientType(),
            message.storeId.toString(),
            message.unreadCount.toString(),
            0L,
            null,
            message.storekeeperName
        )
    }

    private fun sendMessage(message: ServiceMessage): Single<ServiceMessage> {
        // Mode 1 posts through sendMessage; every other mode value uses putMessageV2.
        return if (chatMode == 1)
            chatApi.sendMessage(message)
        else
            chatApi.putMessageV2(message)

    }

    fun sendChatText(messageId: String? = null,serviceId:String? = null,isFinishOrder: Boolean? = false): Completable {
        // Deletes the message only in mode 1 with a non-null messageId and isFinishOrder not true;
        // for example, mode 2 with messageId "a" still updates the chat status, and a null
        // serviceId is sent as an empty string.
        return if(chatMode == 1 && messageId != null && !isFinishOrder.booleanOrFalse()){
            chatApi.deleteMessage(messageId)
        }
        else {
            chatApi.updateChatStatus(serviceId.orEmpty(), isFinishOrder)
        }
    }

    fun uploadWidgetImage(
        widgetImageUploadSupportChatBody: WidgetImageUploadSupportChatBody
    ): Completable {
        return chatApi.uploadWidgetImage(widgetImageUploadSupportChatBody)
    }

    fun getChatHistory(orderId: String): Single<List<ServiceMessage>> {
        return if (chatMode == 1)
            chatApi.getOrderMessages(orderId, chatType)
        else
            chatApi.getOrderMessageV2(orderId, chatType)
    }

    /**
     * Stores chatType before the request so later calls can read it; a failed request is swallowed
     * by the empty error handler, and a missing config sets chatMode back to 1.
     */
    fun init(chatType: String) {
        this.chatType = chatType
        disposables.add(
            chatApi
                .getChatPage(Build.VERSION.SDK_INT, chatType)
                .subscribe({
                    chatMode = it?.config?.chatMode ?: 1
                }, {})
        )
    }

    fun invalidateTimer(invalidateTimerBody: InvalidateTimerBody): Completable {
        return chatApi.invalidateTimer(invalidateTimerBody)
    }

    fun sendFileMessage(
        message: ChatDataSource,
        file: File,
        fileType: String
    ): Observable<ServiceMessage> {
        // Rejects a blank absolute path with IllegalArgumentException before anything is built or
        // uploaded.
        require(!(file.absolutePath.isNullOrBlank())) { "has to send a valid file" }
        val chatMessage = buildMessage(message, fileType)

        // Mode 1 uploads to "Chats/" + chatId + separator. The other mode takes the first returned
        // file's url and throws on an empty list. In both modes the message is sent only after
        // the file url is set as its text.
        return if (chatMode == 1)
            // With chatId "42" on a system whose separator is "/", the upload path is "Chats/42/";
            // each url the upload emits triggers one send.
            storageManager.uploadPhoto("${storagePath}${chatMessage.chatId}${File.separator}", file)
                .map { url -> chatMessage.text = url }
                .flatMapSingle { sendMessage(chatMessage) }
        else
            uploadFile(file)
                .map { response -> chatMessage.text = response.files.first().url }
                .flatMapSingle { sendMessage(chatMessage) }


    }

    fun startChat(request: ChatReply): Completable{
        return chatApi.startChat(request)
    }

    fun sendTextMessage(message: ChatDataSource): Single<ServiceMessage> {
        val chatMessage = buildMessage(message, "text")

        return sendMessage(chatMessage)
    }
}
