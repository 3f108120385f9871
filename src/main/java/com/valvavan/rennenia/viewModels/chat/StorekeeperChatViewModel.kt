/*
 * Runs the storekeeper side of an order chat on top of ChatViewModelV2: it reads the screen
 * arguments, finds the order and binds the chat to it, then reloads the chat whenever the order
 * changes. Text, voice notes and uploaded images are sent through the chat controller. While
 * numericInput is set, each sent text also goes out as a support reply to currentMessage. Bus and
 * provider events clear pushes, close the screen or turn on recordingState. LiveData fields pass
 * the position, chat type, default text and upload progress back to the screen.
 */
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
import unnamed.ValvavanAnalyticsManager
import io.reactivex.Completable
import unnamed.ChatAnalyticsEvent
import unnamed.ChatMessage
import unnamed.LabelPair
import unnamed.ChatReply
import unnamed.SimpleOptionsListValue
import unnamed.RxBus
import unnamed.MarkMessageAsReadFlow
import unnamed.NotificationHelper
import unnamed.OrderCancelledEvent
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.PriceFormatter
import unnamed.ProfileInfo
import unnamed.ResourceProvider
import unnamed.StorekeeperChatDataSource
import unnamed.InvalidateTimerBody
import unnamed.WidgetImageUploadSupportChatBody
import com.rennenia.chat.dao.WidgetResponse
import unnamed.doubleOrZero
import unnamed.homeMapModel

class StorekeeperChatViewModel(
    private val rxBus: RxBus,
    private val orderProvider: OrderProvider,
    private val analyticsManager: ValvavanAnalyticsManager,
    private val chatMessageCountersManager: ChatMessageCountersManager,
    private val orderSupportRequestManager: OrderSupportRequestManager,
    private val callToUser: CallToUserUseCase,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val storageApi: StorageApi,
    realtimeController: RealtimeController,
    resourceProvider: ResourceProvider,
    prefsManager: PrefsManager,
    profileManager: ProfileInfo,
    chatController: ChatControllerV2
) : ChatViewModelV2(
    realtimeController,
    resourceProvider,
    prefsManager,
    chatController,
    profileManager
) {

    /**
     * Target of image-widget replies; it is only assigned when instance state is created or
     * restored, so uploadImage returns null until one of those has run after a message was chosen.
     */
    private var widgetImageUploadBundle: MessageWidgetImageUploadBundle? = null
    private var currentMessage: ChatMessage? = null
    private var defaultMessage: String? = null
    // Set while the input takes amounts: a sent text then also answers the current message.
    private var numericInput = false

    val voiceNote = StorekeeperChatDataSource(profileManager.courierType)

    val recordingState = ObservableBoolean(false)

    private val cameraFlagKey: String = "turn_off_valvavan_camera_chat"

    private val uploadingLiveData = MutableLiveData<Boolean>()
    private val chatTypeLiveData = MutableLiveData<String>()
    /**
     * Starts at 1 and is replaced by the position passed to onCameraCapture.
     */
    private val currentPosition = MutableLiveData(1)
    /**
     * Order and type taken from the arguments; analytics and calls use this id, while event
     * filters use the id bound in voiceNote.
     */
    private var orderId = ""
    private var chatType = ""
    private val defaultMessageLiveData = MutableLiveData<String>()

    val myCountryCode: String
        get() = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)

    val isCameraEnabled: Boolean
        get() = profileManager.isBetaEnabled(cameraFlagKey)

    val copySupportText: String
        get() = resourceProvider.resources.getString(R.string.copy_support)

    override fun createInstanceState(): MutableMap<String, Any?> {
        // The widget message and chat type are saved only when a current message exists; building
        // the bundle also caches it in widgetImageUploadBundle.
        val bundle = super.createInstanceState()
        currentMessage?.let {
            bundle["WIDGET_IMAGE_UPLOAD_MESSAGE"] = MessageWidgetImageUploadBundle(
                it.id,
                it.orderId.orEmpty(),
                it.widget.orEmpty(),
                it.chatId
            ).also { uploadBundle -> widgetImageUploadBundle = uploadBundle }
            bundle["CURRENT_CHAT_TYPE"] = chatType
        }
        return bundle
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // A missing chat type restores as an empty string.
        widgetImageUploadBundle =
            instanceState["WIDGET_IMAGE_UPLOAD_MESSAGE"] as MessageWidgetImageUploadBundle?
        chatType = instanceState["CURRENT_CHAT_TYPE"] as String? ?: ""
    }

    /**
     * Runs on the first load and again on each order change, so the listener, the voiceNote
     * binding and the loaded chat always follow the latest order object.
     */
    private fun openChatForOrder(order: Order, extras: Bundle) {
        val typeToLoad = resolveChatType(extras.getString("chat_type") ?: "")
        // The is_informative flag seeds recordingState, which the disable-support stream may later
        // overwrite.
        recordingState.set(extras.getBoolean("is_informative", false))
        orderSupportRequestManager.listenToOrder(order.id)
        voiceNote.bindOrderChat(order, typeToLoad, profileManager.id, profileManager.name)
        super.loadChat(order.id, typeToLoad)
    }

    /**
     * A null message yields empty ids, widget key, order and chat id. The chat type stays
     * support_storekeeper even for personal shoppers.
     */
    private fun buildSupportRequest(
        value: String,
        flag: Boolean?,
        currentMessage: ChatMessage?
    ) = ChatReply(
        messageId = currentMessage?.id.orEmpty(),
        chatType = "support_storekeeper",
        values = WidgetResponse(listOf(value)),
        key = currentMessage?.widget.orEmpty(),
        widgetId = "CHAT_NOTIFICATION_TEXT_DATA_REQUEST",
        orderId = currentMessage?.orderId.orEmpty(),
        chatId = currentMessage?.chatId.orEmpty(),
        forceHandover = flag,
    )

    // Storekeeper support chats open on the personal shopper channel when the profile flag is set
    private fun resolveChatType(typeToLoad: String): String {
        val type =
            if (profileManager.isPersonalShopper && typeToLoad == "support_storekeeper")
                "support_personalshopper"
            else
                typeToLoad
        return type
    }

    private fun onOrderCancelled(orderId: String) {
        // Only a cancel for the bound order clears its counters and closes the screen, with result
        // code -1.
        if (voiceNote.getOrderId() == orderId) {
            chatMessageCountersManager.clearUnreadCounts(orderId)
            finishActivitySource.setValue(FinishActivityModel(-1))
        }
    }

    private fun scheduleTimerInvalidation(orderId: String) {
        // Failures are swallowed, so a failed timer invalidation leaves the chat as it is.
        disposables.add(
            applyLoadingToCompletable(chatController.invalidateTimer(InvalidateTimerBody(orderId)))
                .subscribe({}, {})
        )
    }

    /**
     * The bundle's key goes into widgetId, while the reply key is fixed; returns null when no
     * bundle is held.
     */
    private fun uploadImage(uploadedUrl: String): Completable? {
        val tmp = widgetImageUploadBundle
        return tmp?.let {
            chatController.uploadWidgetImage(
                WidgetImageUploadSupportChatBody(
                    messageId = it.messageId,
                    key = "chatUploadImage",
                    widgetId = it.key,
                    orderId = it.orderId,
                    chatType = "client_storekeeper",
                    widgetResponse = WidgetResponse(listOf(uploadedUrl)),
                    chatId = it.chatId
                )
            )
        }
    }

    private fun trackSupportEvent(
        supportOption: ChatReply,
        items: List<SimpleOptionsListValue>?,
        errorOrNull: Throwable? = null
    ) {
        // Nothing is tracked when items is null. Options are the item values in List.toString
        // form, for example "[Yes, No]". The selected option is the item whose id matches the
        // first reply id, or empty if none does.
        items?.let {
            val order = orderProvider.findOrderById(supportOption.orderId)
            analyticsManager.trackAnalyticsEvent(
                ChatAnalyticsEvent.SupportRequest(
                    orderId = supportOption.orderId,
                    orderState = order?.state ?: "",
                    latitude = order?.location?.latitude.doubleOrZero(),
                    longitude = order?.location?.longitude.doubleOrZero(),
                    options = it.map { option -> option.value }.toString(),
                    selectedOption = it.firstOrNull { option ->
                        option.id == supportOption.values.ids.firstOrNull()
                    }?.value.orEmpty(),
                    error = errorOrNull?.let { error -> analyticsManager.buildErrorEvent(error) }
                )
            )
        }
    }

    private fun onSupportFinished(
        e: Throwable,
        supportOption: ChatReply,
        items: List<SimpleOptionsListValue>?
    ) {
        // A failed reply is tracked together with its error before the error is shown.
        trackSupportEvent(supportOption, items, e)
        showServiceError(e)
    }

    private fun trackChatView(event: AnalyticsDataModel?) {
        analyticsManager.trackDataModel("VIEW_CHAT_SUPPORT", event)
    }

    fun onMarkMessageAsReadFlow(markMessageAsReadFlow: MarkMessageAsReadFlow) {
        // Read sends only for messages the server has received and that are not yet viewed, and it
        // shows the loading state. Unread sends the id as serviceId with isFinishOrder set and no
        // loading state.
        when (markMessageAsReadFlow) {
            is MarkMessageAsReadFlow.Read -> {
                val model = markMessageAsReadFlow.message
                if (!model.viewed && model.serverReceived) {
                    disposables.add(
                        applyLoadingToCompletable(
                            chatController.sendChatText(model.id, model.chatId)
                        ).subscribe({}, ::showServiceError)
                    )
                }
            }

            is MarkMessageAsReadFlow.Unread -> {
                disposables.add(
                    chatController.sendChatText(
                        messageId = null,
                        serviceId = markMessageAsReadFlow.messageId,
                        isFinishOrder = true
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
        // Integer division drops the remainder: 3999 ms gives 3 and is rejected, 4000 ms gives 4
        // and is sent. A negative duration also falls to the error.
        val duration = System.currentTimeMillis() - lastTimestamp
        when (duration / 1000) {
            in 4..Long.MAX_VALUE -> {
                voiceNote.lastUpdate = duration
                super.sendAudio(voiceNote)
            }
            else -> showErrorMessage(resourceProvider.getString(R.string.chat_detail_voice_note_too_short))
        }
        // The input and the stored duration are reset whether or not the note was sent.
        voiceNote.recipientTitleState.value = ""
        voiceNote.lastUpdate = 0L
    }

    // Called once by the screen: the realtime listener is subscribed by each loadChat.
    fun subscribeToChat() {
        // A chat push for this chat (order id first, chat type second) is cleared at once; chat
        // pushes are shown under id 1001.
        disposables.add(rxBus.subscribeToType(LabelPair::class.java) { event ->
            if (event.first == voiceNote.getOrderId() && event.second == voiceNote.getTitle()) {
                NotificationHelper.cancelNotification(1001)
            }
        })
        // The order id is read from voiceNote when this runs, so the chat must already be bound; a
        // release closes the screen with result code 1.
        disposables.add(
            orderProvider.observeOrderRelease(voiceNote.getOrderId()).subscribe {
                finishActivitySource.setValue(FinishActivityModel(1))
            }
        )
        disposables.add(rxBus.subscribeToType(OrderCancelledEvent::class.java) {
            onOrderCancelled(it.orderId)
        })
        // Disable signals are applied only while a support chat type is bound; they drive
        // recordingState, the same flag set from is_informative.
        disposables.add(
            orderSupportRequestManager.observeDisableSupportChat()
                .filter {
                    voiceNote.getTitle().equals("support_storekeeper", ignoreCase = true) ||
                        voiceNote.getTitle().equals("support_personalshopper", ignoreCase = true)
                }
                .subscribe {
                    recordingState.set(it)
                }
        )
    }

    fun trackChatEvent(nameEvent: String) {
        analyticsManager.trackAnalyticsEvent(
            ChatAnalyticsEvent.NamedEvent(
                nameEvent,
                orderId,
                orderProvider.findOrderById(orderId)?.state ?: ""
            )
        )
    }

    fun callUser() {
        callToUser.callUser(this, orderId)
    }

    fun discardVoiceNote() {
        // Stops through the base class only, so the duration check and sending are skipped.
        super.stopAudioRecording()
        voiceNote.recipientTitleState.value = ""
    }

    fun sendVoiceNote() {
        // The message is sent first. With numericInput set, the same text, formatted for the
        // country ("0" when null), also answers currentMessage as a support reply.
        super.sendMessage(voiceNote)
        if (numericInput) {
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
        super.onAudioTouch(motionEvent, profileManager.id.toLong())
        // Only down sets loading and only up or cancel clears it; moves leave it unchanged.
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
        // The parameter shadows the LiveData field, so the this qualifier is needed; the stored
        // message later feeds the saved upload bundle.
        this.currentPosition.value = currentPosition
        this.currentMessage = currentMessage
    }

    fun sendSupportOption(
        request: ChatReply,
        items: List<SimpleOptionsListValue>? = null
    ) {
        // Success tracks the reply without an error; failure goes through onSupportFinished, which
        // tracks and shows the error.
        disposables.add(
            applyLoadingToCompletable(chatController.startChat(request))
                .subscribe({
                    trackSupportEvent(request, items)
                }, {
                    onSupportFinished(it, request, items)
                })
        )
    }

    fun setNumericInput(numeric: Boolean) {
        numericInput = numeric
    }

    fun setCurrentMessage(type: String, chatMessage: ChatMessage) {
        // This message is the one that numeric replies answer and that instance state saves.
        this.currentMessage = chatMessage
        chatTypeLiveData.value = type
    }

    fun showTimerDialogIfNeeded(
        message: ChatMessage
    ) {
        val payload = message.data?.get("timerSupportFlow")?.let {
            // Serialising the untyped map entry and parsing it back is what turns it into a
            // WidgetTimerChat.
            Gson().fromJson(Gson().toJson(it), WidgetTimerChat::class.java)
        }
        payload?.let {
            // A dialog appears only when a modal type is given; its action starts the home map
            // screen.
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
        // The uploaded URL is posted as a widget reply. The uploading flag is set on subscribe and
        // cleared on success or error. The empty error consumer keeps RxJava from sending the
        // error, already shown in doOnError, to its global handler.
        disposables.add(
            storageApi.uploadFile(getResizedImageFile())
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
                .subscribe({
                    uploadingLiveData.value = false
                }, {})
        )
    }

    fun refreshDefaultMessage() {
        // A missing default_message is stored as an empty string, so nothing is emitted in that
        // case.
        if (!defaultMessage.isNullOrEmpty()) {
            defaultMessageLiveData.value = defaultMessage
        }
    }

    fun loadArguments(arguments: Bundle?) {
        // Null arguments close the screen at once with result code 1.
        arguments?.let {
            defaultMessage = it.getString("default_message") ?: ""
            it.getBoolean("stand_alone")
            trackChatView(it.getParcelable<AnalyticsDataModel>("source_event"))
            // orderId must be set before subscribeOrderChanges, which reads the field.
            orderId = it.getString("order_id") ?: ""
            chatType = it.getString("chat_type") ?: ""
            // Timer invalidation is checked against the raw argument, before resolveChatType maps
            // it to the personal shopper type.
            if (chatType == "support_storekeeper") {
                scheduleTimerInvalidation(orderId)
            }
            subscribeOrderChanges(it)
            // If the order is not cached yet, no chat opens now; the order-change subscription
            // opens it once the order arrives.
            orderProvider.findOrderById(orderId)?.let { order ->
                openChatForOrder(order, it)
            }
        } ?: finishActivitySource.setValue(FinishActivityModel(1))
    }

    private fun subscribeOrderChanges(extras: Bundle) {
        // Each change reopens the chat with the original extras, so the type and informative flag
        // stay as first passed.
        observeOrderChanges.observeOrderChanges(this, orderId) { order ->
            openChatForOrder(order, extras)
        }
    }

    fun getUploadingLiveData(): LiveData<Boolean> {
        return uploadingLiveData
    }
}
