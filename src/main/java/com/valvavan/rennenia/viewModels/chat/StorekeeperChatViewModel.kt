package com.valvavan.rennenia.viewModels.chat

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.network.api.storage.StorageApi
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.OrderSupportRequestManager
import com.valvavan.rennenia.models.AnalyticsDataModel
import com.valvavan.rennenia.models.MessageWidgetImageUploadBundle
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.providers.OrderProvider
import com.valvavan.rennenia.ui.dialogs.SupportPendingProductDialog
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.order.CallToUserUseCase
import com.valvavan.storekeeper.R
import com.rennenia.chat.controllers.ChatControllerV2
import com.rennenia.chat.dao.WidgetTimerChat
import com.rennenia.chat.viewmodels.ChatViewModelV2
import com.rennenia.firebase.controllers.RealtimeController
import unnamed.AnalyticsTracker3
import io.reactivex.Completable
import unnamed.ChatAnalyticsEvent
import unnamed.ChatMessage
import unnamed.ChatNotificationEvent
import unnamed.ChatOption
import unnamed.ChatRequest
import unnamed.ErrorEvent
import unnamed.EventBus2
import unnamed.MarkMessageAsReadFlow
import unnamed.NotificationHelper
import unnamed.OrderCancelledEvent
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.PriceFormatter
import unnamed.ProductIdList
import unnamed.ReferralsRepository2
import unnamed.ResourceProvider3
import unnamed.StorekeeperChatViewModel2
import unnamed.TimerInvalidation
import unnamed.WidgetImageUploadSupportChatBody
import unnamed.WidgetResponse
import unnamed.booleanOrFalse
import unnamed.cancelNotification
import unnamed.doubleOrZero
import unnamed.homeMapModel
import unnamed.httpStatusCode
import unnamed.userErrorMessage

class StorekeeperChatViewModel(
    private val rxBus: EventBus2,
    private val orderProvider: OrderProvider,
    private val analyticsManager: AnalyticsTracker3,
    private val chatMessageCountersManager: ChatMessageCountersManager,
    private val orderSupportRequestManager: OrderSupportRequestManager,
    private val callToUser: CallToUserUseCase,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val storageApi: StorageApi,
    realtimeController: RealtimeController,
    resourceProvider: ResourceProvider3,
    prefsManager: PrefsManager,
    profileManager: ReferralsRepository2,
    chatController: ChatControllerV2
) : ChatViewModelV2(
    realtimeController,
    resourceProvider,
    prefsManager,
    chatController,
    profileManager
) {

    private var widgetImageUploadBundle: MessageWidgetImageUploadBundle? = null
    private var currentMessage: ChatMessage? = null
    private var defaultMessage: String? = null

    val voiceNote = StorekeeperChatViewModel2(profileManager.storekeeperType)

    val recordingState = ObservableBoolean(false)

    private val cameraFlagKey: String = "turn_off_valvavan_camera_chat"

    private val uploadingLiveData = MutableLiveData<Boolean>()
    private val chatTypeLiveData = MutableLiveData<String>()
    /**
     * The position starts at 1 until a camera capture sets it.
     */
    private val currentPosition = MutableLiveData(1)
    private var orderId = ""
    private var chatType = ""
    private val defaultMessageLiveData = MutableLiveData<String>()

    val myCountryCode: String
        get() = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

    val isCameraEnabled: Boolean
        get() = profileManager.chatEnabled(cameraFlagKey)

    val copySupportText: String
        get() = resourceProvider.resources.getString(R.string.copy_support)

    /**
     * Both keys are written only while a message is selected. The built bundle is also kept in the
     * field, so a later upload can use it without a restore.
     */
    override fun createInstanceState(): MutableMap<String, Any?> {
        val bundle = super.createInstanceState()
        currentMessage?.let {
            bundle["WIDGET_IMAGE_UPLOAD_MESSAGE"] = MessageWidgetImageUploadBundle(
                it.id,
                it.operation.orEmpty(),
                it.messageChatType.orEmpty(),
                it.targetRequester
            ).also { uploadBundle -> widgetImageUploadBundle = uploadBundle }
            bundle["CURRENT_CHAT_TYPE"] = chatType
        }
        return bundle
    }

    /**
     * Missing keys leave the upload bundle null and the chat type empty.
     */
    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        widgetImageUploadBundle =
            instanceState["WIDGET_IMAGE_UPLOAD_MESSAGE"] as MessageWidgetImageUploadBundle?
        chatType = instanceState["CURRENT_CHAT_TYPE"] as String? ?: ""
    }

    private fun openChatForOrder(order: Order, extras: Bundle) {
        val typeToLoad = resolveChatType(extras.getString("chat_type") ?: "")
        // An informative chat starts with recordingState set.
        recordingState.set(extras.getBoolean("is_informative", false))
        orderSupportRequestManager.listenToOrder(order.id)
        voiceNote.bindOrderChat(order, typeToLoad, profileManager.id, profileManager.getName())
        super.loadChat(order.id, typeToLoad)
    }

    /**
     * Wraps a single value as the product list. Missing message fields become empty strings.
     */
    private fun buildSupportRequest(
        value: String,
        flag: Boolean?,
        currentMessage: ChatMessage?
    ) = ChatRequest(
        id = currentMessage?.id.orEmpty(),
        sender = "support_storekeeper",
        values = ProductIdList(listOf(value)),
        messageChatType = currentMessage?.messageChatType.orEmpty(),
        notificationId = "CHAT_NOTIFICATION_TEXT_DATA_REQUEST",
        operation = currentMessage?.operation.orEmpty(),
        targetRequester = currentMessage?.targetRequester.orEmpty(),
        flag,
    )

    // Storekeeper support chats open on the personal shopper channel when the profile flag is set
    private fun resolveChatType(typeToLoad: String): String {
        val type =
            if (profileManager.isStorekeeper() && typeToLoad == "support_storekeeper")
                "support_personalshopper"
            else
                typeToLoad
        return type
    }

    private fun onOrderCancelled(orderId: String) {
        // Cancellations for other orders are ignored. This one closes with code -1, while an order
        // release closes with code 1.
        if (voiceNote.orderId == orderId) {
            chatMessageCountersManager.clearUnreadCounts(orderId)
            finishActivitySource.setValue(FinishActivityModel(-1))
        }
    }

    private fun scheduleTimerInvalidation(orderId: String) {
        disposables.add(
            applyLoadingToCompletable(chatController.invalidateTimer(TimerInvalidation(orderId)))
                .subscribe({}, {})
        )
    }

    /**
     * Returns null when no widget message has been captured or restored. The chat type and client
     * sent are fixed values.
     */
    private fun uploadImage(uploadedUrl: String): Completable? {
        val tmp = widgetImageUploadBundle
        return tmp?.let {
            chatController.uploadWidgetImage(
                body = WidgetImageUploadSupportChatBody(
                    messageId = it.messageId,
                    chatType = "chatUploadImage",
                    requester = it.requester,
                    conversationId = it.conversationId,
                    client = "client_storekeeper",
                    responseData = WidgetResponse(uploadedUrl),
                    gcsURL = it.gcsUrl
                )
            )
        }
    }

    private fun trackSupportEvent(
        supportOption: ChatRequest,
        items: List<ChatOption>?,
        errorOrNull: Throwable? = null
    ) {
        // Nothing is tracked when items is null.
        items?.let {
            val order = orderProvider.findOrderById(supportOption.orderId)
            analyticsManager.trackEvent(
                ChatAnalyticsEvent.SupportRequest(
                    orderId = supportOption.orderId,
                    orderState = order?.state ?: "",
                    latitude = order?.location?.latitude.doubleOrZero(),
                    longitude = order?.location?.longitude.doubleOrZero(),
                    options = it.map { option -> option.value }.toString(),
                    selectedOption = it.firstOrNull { option ->
                        option.id == supportOption.values.productIds.firstOrNull()
                    }?.value.orEmpty(),
                    error = errorOrNull?.let { error ->
                        ErrorEvent(
                            errorCode = error.httpStatusCode.toString(),
                            errorMessage = error.userErrorMessage
                        )
                    }
                )
            )
        }
    }

    private fun onSupportFinished(
        e: Throwable,
        supportOption: ChatRequest,
        items: List<ChatOption>?
    ) {
        trackSupportEvent(supportOption, items, e)
        showErrorMessage(e.userErrorMessage)
    }

    private fun trackChatView(event: AnalyticsDataModel?) {
        analyticsManager.trackEvent("VIEW_CHAT_SUPPORT", event)
    }

    fun onMarkMessageAsReadFlow(markMessageAsReadFlow: MarkMessageAsReadFlow) {
        when (markMessageAsReadFlow) {
            is MarkMessageAsReadFlow.Read -> {
                val model = markMessageAsReadFlow.message
                // Read receipts go out only for messages that are neither read nor still sending.
                if (!model.isRead() && !model.isSending()) {
                    disposables.add(
                        applyLoadingToCompletable(
                            chatController.sendChatText(model.id, model.targetRequester)
                        ).subscribe({}, ::showServiceError)
                    )
                }
            }

            is MarkMessageAsReadFlow.Unread -> {
                // Unlike the read path, this call is not wrapped in the loading indicator.
                disposables.add(
                    chatController.sendChatText(
                        message = null,
                        id = markMessageAsReadFlow.messageId,
                        failedSubscription = true
                    ).subscribe({}, ::showServiceError)
                )
            }
        }
    }

    val positionLiveData: LiveData<Int>
        get() = currentPosition

    val defaultMessageLiveData2: LiveData<String>
        get() = defaultMessageLiveData

    val chatTypeLiveData2: LiveData<String>
        get() = chatTypeLiveData

    // Voice notes of three seconds or less are rejected
    override fun stopAudioRecording() {
        super.stopAudioRecording()
        val duration = System.currentTimeMillis() - lastTimestamp
        // Integer division truncates, so 3999 ms gives 3 and is rejected while 4000 ms gives 4 and
        // is sent; a negative duration also falls to the error branch.
        when (duration / 1000) {
            in 4..Long.MAX_VALUE -> {
                voiceNote.setLastUpdate(duration)
                super.sendAudioMessage(voiceNote)
            }
            else -> showErrorMessage(resourceProvider.getString(R.string.chat_detail_voice_note_too_short))
        }
        // Cleared after both outcomes so the next recording starts with no title and zero length.
        voiceNote.recipientTitleState.value = ""
        voiceNote.setLastUpdate(0L)
    }

    override fun subscribeToChat() {
        super.subscribeToChat()
        disposables.add(rxBus.subscribeToType(ChatNotificationEvent::class.java) { event ->
            if (event.orderId == voiceNote.orderId && event.chatType == voiceNote.chatType) {
                cancelNotification(NotificationHelper.notificationId(voiceNote.orderId, voiceNote.chatType))
            }
        })
        disposables.add(
            orderProvider.observeOrderRelease(voiceNote.orderId).subscribe {
                finishActivitySource.setValue(FinishActivityModel(1))
            }
        )
        disposables.add(rxBus.subscribeToType(OrderCancelledEvent::class.java) {
            onOrderCancelled(it.orderId)
        })
        disposables.add(
            orderSupportRequestManager.observeDisableSupportChat()
                .filter {
                    voiceNote.chatType.equals("support_storekeeper", ignoreCase = true) ||
                        voiceNote.chatType.equals("support_personalshopper", ignoreCase = true)
                }
                .subscribe {
                    recordingState.set(it)
                }
        )
    }

    fun trackChatEvent(nameEvent: String) {
        analyticsManager.trackEvent(
            ChatAnalyticsEvent.NamedEvent(
                nameEvent,
                orderId,
                orderProvider.findOrderById(orderId)?.state ?: ""
            )
        )
    }

    fun callUser() {
        callToUser.execute(this, orderId)
    }

    fun discardVoiceNote() {
        super.discardVoiceNote(voiceNote)
        voiceNote.recipientTitleState.value = ""
    }

    fun sendVoiceNote() {
        super.sendMessage(voiceNote)
        if (isLoading.value.booleanOrFalse) {
            sendSupportOption(
                buildSupportRequest(
                    PriceFormatter.formatForCountry(voiceNote.recipientTitleState.value ?: "0"),
                    null,
                    currentMessage
                )
            )
        }
        voiceNote.recipientTitleState.value = ""
    }

    fun onVoiceNoteTouch(motionEvent: MotionEvent) {
        super.onAudioTouch(motionEvent, profileManager.id)
        // Other actions, such as moves, leave the loading state unchanged.
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> voiceNote.loadingState.value = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> voiceNote.loadingState.value = false
        }
    }

    fun onCameraCapture(
        context: Activity,
        currentPosition: Int,
        currentMessage: ChatMessage
    ) {
        // Stored for later state saving and support requests.
        this.currentPosition.value = currentPosition
        this.currentMessage = currentMessage
    }

    fun sendSupportOption(
        request: ChatRequest,
        items: List<ChatOption>? = null
    ) {
        // Success tracks the event without an error. Failure tracks it with the error and shows
        // the user message.
        disposables.add(
            applyLoadingToCompletable(chatController.sendSupportOption(request))
                .subscribe({
                    trackSupportEvent(request, items)
                }, {
                    onSupportFinished(it, request, items)
                })
        )
    }

    fun setCurrentMessage(type: String, chatMessage: ChatMessage) {
        this.currentMessage = chatMessage
        chatTypeLiveData.value = type
    }

    fun showTimerDialogIfNeeded(
        message: ChatMessage
    ) {
        // The payload value is written to JSON and read back, which converts the untyped map entry
        // into a WidgetTimerChat.
        val payload = message.payload()?.getValue("timerSupportFlow")?.let {
            Gson().fromJson(Gson().toJson(it), WidgetTimerChat::class.java)
        }
        payload?.let {
            // No dialog when the modal type is null or empty. The dialog's callback opens the home
            // map.
            if (!it.showModalType.isNullOrEmpty()) {
                val supportDialog = SupportPendingProductDialog.newInstance(
                    it.showModalType,
                    it.finalDate
                ) {
                    startActivityState.setValue(homeMapModel())
                }
                dialogFragmentsSource.value = supportDialog
            }
        }
    }

    fun uploadImageWidget() {
        disposables.add(
            storageApi.uploadFile(resizedImageFile)
                .doOnSubscribe {
                    uploadingLiveData.value = true
                }
                .flatMapCompletable {
                    uploadImage(it)
                }
                .doOnError {
                    uploadingLiveData.value = false
                    showServiceError(it)
                }
                .subscribe()
        )
    }

    fun refreshDefaultMessage() {
        // A null or empty default leaves the current value untouched.
        if (!defaultMessage.isNullOrEmpty()) {
            defaultMessageLiveData.value = defaultMessage
        }
    }

    fun loadArguments(arguments: Bundle?) {
        arguments?.let {
            defaultMessage = it.getString("default_message") ?: ""
            it.getBoolean("stand_alone")
            trackChatView(it.getParcelable<AnalyticsDataModel>("source_event"))
            orderId = it.getString("order_id") ?: ""
            chatType = it.getString("chat_type") ?: ""
            // Compares the raw argument, so timer invalidation runs for "support_storekeeper" even
            // when it is later opened on the personal shopper channel.
            if (chatType == "support_storekeeper") {
                scheduleTimerInvalidation(orderId)
            }
            // Subscribed before the lookup, so an order missing from the provider still opens once
            // a change arrives. Each change reopens the chat with the same extras.
            subscribeOrderChanges(it)
            orderProvider.findOrderById(orderId)?.let { order ->
                openChatForOrder(order, it)
            }
        } ?: finishActivitySource.setValue(FinishActivityModel(1))
    }

    private fun subscribeOrderChanges(extras: Bundle) {
        observeOrderChanges.observeOrderChanges(this, orderId) { order ->
            openChatForOrder(order, extras)
        }
    }

    fun getUploadingLiveData(): LiveData<Boolean> {
        return uploadingLiveData
    }
}
