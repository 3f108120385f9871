/*
 * Holds the message list of one order chat and keeps it in step with either a realtime database
 * listener or, when the realtime flag in preferences is off, repeated history fetches from the
 * chat service. loadChat has to run first: it empties the list, initializes the controller with
 * the chat type, picks the source and then subscribes to the listener if one exists. Messages from
 * either source, sent text replies and local image previews all go through addNewChatMessage,
 * which merges them by key into a copy of the list and posts it. Touch events drive an audio
 * recorder, and sendAudio later picks up its output as the newest file in the video folder.
 */
package com.rennenia.chat.viewmodels

import android.os.Handler
import android.view.MotionEvent
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.valvavan.base.utils.FileUtils2
import com.valvavan.base.utils.ImageFiles
import com.valvavan.base.viewmodels.GeneralViewModel
import com.rennenia.chat.controllers.ChatControllerV2
import com.rennenia.chat.dao.WidgetImageUpload
import com.rennenia.firebase.controllers.RealtimeController
import java.io.File
import java.util.Date
import unnamed.AudioRecorder
import unnamed.ChatMessage
import unnamed.ChatMessageListener
import unnamed.ChatRealTimeFlags
import unnamed.ChatDataSource
import unnamed.DateTimeUtils
import unnamed.StateLiveData
import unnamed.PrefsManager
import unnamed.ProfileInfo
import unnamed.ResourceIds2
import unnamed.ResourceProvider
import io.reactivex.schedulers.Schedulers
import unnamed.ServiceMessage
import unnamed.UserPreferenceKeys

abstract class ChatViewModelV2(
        private val realtimeController: RealtimeController,
        val resourceProvider: ResourceProvider,
        val prefsManager: PrefsManager,
        val chatController: ChatControllerV2,
        val profileManager: ProfileInfo
): GeneralViewModel() {
    /**
     * Null until connectToChat finds realtime enabled; while it is null, subscribe does nothing
     * and sendMessage cannot switch databases.
     */
    private var messageListener: ChatMessageListener? = null
    private val messagesLiveData = StateLiveData<ArrayList<ChatMessage>>()
    private val audioRecorder = AudioRecorder()
    /**
     * Set when each recording starts and used as the second half of that recording's file name.
     */
    open var lastTimestamp: Long = 0L
    open var lastMessageId:String? = null
    private val handler = Handler()
    private var chatEnabled = false
    /**
     * Non-null only while a delayed history fetch is queued on handler; a new fetch is scheduled
     * only when this is null.
     */
    private var pendingErrorRunnable: Runnable? = null
    /**
     * Set when starting the recorder throws; stopAudioRecording and sendAudio then do nothing
     * until a later start succeeds.
     */
    private var audioRecordFailed = false
    protected val loadingLiveData = StateLiveData<Boolean>()
    val messages: LiveData<ArrayList<ChatMessage>> get() = messagesLiveData

    fun sendImage(newMessage: ChatDataSource){
        val resizedImageFile = getResizedImageFile()
        // The image appears at once as a local message built from the resized file, before the
        // upload runs; upload errors go to showServiceError and add nothing to the list.
        addLocalImageMessage(resizedImageFile)
        disposables.add(chatController.sendFileMessage(newMessage,resizedImageFile, "image")
                .subscribe({}, this::showServiceError))
    }

    fun sendAudio(newMessage: ChatDataSource){
        if(audioRecordFailed) return
        // startAudioRecording writes recordings into this folder, so the newest file there is
        // taken as the recording to send.
        val newestFile = FileUtils2.findNewestFile(FileUtils2.getVideoFolder(resourceProvider.getContext()))
        disposables.add(chatController.sendFileMessage(newMessage, newestFile, "audio")
                .subscribe({}, this::showServiceError))
    }

    fun sendMessage(newMessage: ChatDataSource){
        // If the service's reply names a chat database, the realtime listener moves to it before
        // the reply is converted and appended.
        disposables.add(chatController.sendTextMessage(newMessage)
                .doOnSuccess { message -> message.chatDatabase?.let { messageListener?.switchDatabase(it) } }
                .map(this::toChatMessage)
                .subscribeOn(Schedulers.io())
                .subscribe(this::addNewChatMessage, this::showServiceError))
    }

    private fun toChatMessage(serviceMessage: ServiceMessage): unnamed.ChatMessage{
        val chatMessage = unnamed.ChatMessage(serviceMessage, true)
        // Outside realtime mode, a sent or fetched message is marked viewed immediately.
        if(!chatEnabled) chatMessage.viewed = true
        return chatMessage
    }

    fun setLoading(isLoading: Boolean){
        loadingLiveData.update(isLoading)
    }

    fun setUploadLoading(isLoading: Boolean, chatMessage: ChatMessage){
        messagesLiveData.current()?.run {
            // Looks the message up by equality in the current list; its data map must hold a
            // chatUploadImage entry, because getValue throws otherwise.
            val index = indexOf(chatMessage)
            val oldExtras = get(index).data
            oldExtras?.let { extras ->
                val chatUploadImage = "chatUploadImage"
                val chatUploadImageByJson = extras.getValue(chatUploadImage)
                // The stored value goes to JSON and back to obtain a typed WidgetImageUpload whose
                // loading flag can be set.
                val chatUploadImageJson = Gson().toJsonTree(chatUploadImageByJson)
                val widgetImageUpload = Gson().fromJson(chatUploadImageJson, WidgetImageUpload::class.java)
                widgetImageUpload.isLoading = isLoading
                get(index).data = mapOf(chatUploadImage to widgetImageUpload)
                messagesLiveData.post(this)
            }
        }
    }

    open fun onAudioTouch(motionEvent: MotionEvent, timestampCashier: Long){
        // ACTION_DOWN starts a recording and ACTION_UP or ACTION_CANCEL ends it; other actions,
        // such as moves, are ignored.
        if(motionEvent.actionMasked == MotionEvent.ACTION_DOWN){
            startAudioRecording(timestampCashier)
        }

        if(motionEvent.actionMasked == MotionEvent.ACTION_CANCEL || motionEvent.actionMasked == MotionEvent.ACTION_UP){
            stopAudioRecording()
        }
    }

    private fun connectToChat(orderId: String, orderType: String){
        val realTimeReference = prefsManager.getString(ChatRealTimeFlags.realTimeReference)
        chatEnabled = prefsManager.getBoolean(ChatRealTimeFlags.realTimeActive)
        if(chatEnabled){
            // The earlier listener is detached before being replaced, so reloading does not leave
            // two listeners feeding the list.
            messageListener?.detachListener()
            messageListener = ChatMessageListener(createFirebaseDatabase(realTimeReference), realtimeController)
            sendChatInit(orderId, orderType)
            // Removes a history fetch queued by an earlier service-mode load, so polling stops
            // once realtime takes over.
            pendingErrorRunnable?.let { handler.removeCallbacks(it) }
        }else{
            disposables.add(getOrderMessageByService(orderId))
        }
    }

    private fun addLocalImageMessage(file: File){
        val finalPath = file.absolutePath
        if(finalPath.isBlank()) return
        // The ids are left empty, the sender fields come from the current profile and the
        // timestamp is the current time, which is formatted into date below.
        val senderType = if(profileManager.isPersonalShopper) "personalshopper" else "storekeeper"
        val chatMessage = unnamed.ChatMessage("", "", file.name,
                finalPath, "image", "", profileManager.id.toString(), senderType, profileManager.id.toString(), Date().time, false, false, "", "")

        chatMessage.date = DateTimeUtils.formatMillis(chatMessage.timestamp)

        addNewChatMessage(chatMessage)
    }

    private fun sendChatInit(orderId: String, orderType: String){
        // The reference path is filled with the stored country code in lower case, then the order
        // id, then the order type.
        val countryCode = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase()
        messageListener?.listenTo(resourceProvider.getStringWithArgs(ResourceIds2.chatReferencePath,
                countryCode, orderId, orderType))
    }

    private fun createFirebaseDatabase(chatDatabase: String?): FirebaseDatabase{
        // A null or blank reference falls back to the app's default database instance.
        return if (chatDatabase.isNullOrBlank()) FirebaseDatabase.getInstance()
        else FirebaseDatabase.getInstance(chatDatabase)
    }

    open fun subscribe(){
        messageListener?.run {
            // Listener items whose dataType is null are dropped before conversion.
            disposables.add(observeMessages()
                    .filter { it.dataType != null }
                    .map { ChatMessage(it) }
                    .subscribe { addNewChatMessage(it) })
        }
    }

    private fun startAudioRecording(timestampCashier: Long){
        try{
            lastTimestamp = System.currentTimeMillis()
            val newAudioFile = FileUtils2.createTempVideoFile(resourceProvider.getContext(),
                    "${timestampCashier}_$lastTimestamp")
            audioRecorder.start(newAudioFile.absolutePath)
            audioRecordFailed = false
        }catch (ex: Exception){
            ex.printStackTrace()
            // Any failure while creating the file or starting the recorder is swallowed here and
            // only recorded in audioRecordFailed.
            audioRecordFailed = true
        }
    }

    open fun stopAudioRecording(){
        if(audioRecordFailed) return
        audioRecorder.stop()
    }

    override fun onCleared(){
        super.onCleared()
        // Removes a queued history fetch so it cannot run after the view model is cleared.
        pendingErrorRunnable?.let { handler.removeCallbacks(it) }
        messageListener?.run { detachListener()
        }
    }

    private fun addNewChatMessage(chatMessage: ChatMessage){
        // The merge works on a copy of the current list, or on a new list if none exists, so the
        // posted list instance is never grown in place.
        val messages = messagesLiveData.current()?.run { ArrayList(this) } ?: ArrayList()

        // An empty list takes the first message as it is, skipping the filters and the key lookup.
        if(messages.isNotEmpty()){
            // && binds tighter than ||, so in chat mode 2 a message the server has not received is
            // dropped, and a null chat ("null" id, text and type) is dropped in any mode.
            if(!chatMessage.serverReceived && chatController.chatMode == 2 || chatMessage.isNullChat) return

            if(chatMessage.isNullChat) return
            // A message whose key matches an existing entry updates that entry instead of adding a
            // row.
            val foundMessage = messages.find { it.matchesFirebaseKey(chatMessage) }
            insertOrReplaceMessage(messages, foundMessage, chatMessage)
        }else{
            messages.add(resolveAudioUrl(chatMessage))
            publishMessages(messages)
        }
    }

    private fun insertOrReplaceMessage(messages: ArrayList<ChatMessage>, oldMessage: ChatMessage?, newMessage: ChatMessage){
        // A found match that has not changed is neither updated nor appended, so the new
        // message is discarded.
        oldMessage?.run {
            // updateFrom changes the existing object, which previously posted lists also hold,
            // because each list copy is shallow.
            if(hasChangedFrom(newMessage)){
                updateFrom(resolveAudioUrl(newMessage))
                publishMessages(messages)
            }
        }?:run{
            messages.add(resolveAudioUrl(newMessage))
            publishMessages(messages)
        }
    }

    /**
     * For an audio message whose text is a URL, a file name is cut out of the URL; if a local file
     * by that name is found, the text is replaced with the local result.
     */
    private fun resolveAudioUrl(audioMessage: ChatMessage): ChatMessage{
        if(audioMessage.type == "audio"){
            val data = audioMessage.text?: ""

            if(URLUtil.isValidUrl(data)){
                val extension = if(data.endsWith(".mp4")) ".mp4" else "?"
                // For example, a URL ending a%2Fx.mp4 gives x, and one ending a%2Fx.mp4?alt=media
                // gives x.mp4. If the end marker is missing, the cut runs to the end of the
                // string; without %2F it starts at index 2.
                val filePath = data.substring(data.indexOf("%2F")+3,
                        data.indexOf(extension).let { if(it < 0) data.length else it })
                FileUtils2
                        .findVideoFile(resourceProvider.getContext(), filePath)?.run {
                            audioMessage.text = this
                        }
            }
        }
        return audioMessage
    }

    private fun publishMessages(chatMessages: ArrayList<ChatMessage>){
        // A further copy is posted so that later merges on the working list do not change what
        // observers hold; callers always add to the list first, so last() never sees it empty.
        messagesLiveData.post(ArrayList(chatMessages))
        lastMessageId = chatMessages.last().id
    }

    open fun loadChat(orderId: String, chatType: String){
        // The order matters: subscribe needs the listener that connectToChat creates, so it runs
        // last.
        this.messagesLiveData.update(ArrayList())
        chatController.init(chatType)
        connectToChat(orderId, chatType)
        subscribe()
    }

    /**
     * Takes the newest file in the pictures folder and resizes it, with 500 and 500 as the size
     * arguments.
     */
    fun getResizedImageFile() = ImageFiles.resizeImage(FileUtils2
            .findNewestFile(FileUtils2.getPicturesFolder(resourceProvider.getContext())), 500, 500)

    /**
     * Runs on an io thread and adds each fetched message one at a time, so every message causes
     * its own post of the list.
     */
    private fun getOrderMessageByService(orderId: String) = chatController.getChatHistory(orderId)
            .subscribeOn(Schedulers.io())
            .map { list -> list.forEach { addNewChatMessage(toChatMessage(it)) } }
            .subscribe({
                loadingLiveData.post(false)
                // After each successful fetch another one is queued, unless one is already
                // pending; an error goes to showServiceError and queues nothing.
                if(pendingErrorRunnable == null) scheduleServiceError(orderId)
            },this::showServiceError)

    // Fetches the order messages again after 10 seconds
    private fun scheduleServiceError(orderId: String){
        pendingErrorRunnable = Runnable {
            disposables.add(getOrderMessageByService(orderId))
            // Cleared after the fetch is started, so that fetch's success normally sees null and
            // queues the next one, which keeps the history refreshing every ten seconds.
            pendingErrorRunnable = null
        }.also { handler.postDelayed(it, 10000) }
    }


}
