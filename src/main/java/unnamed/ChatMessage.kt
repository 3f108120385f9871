/*
 * Holds one chat message, built either from a Firebase message or from a service message. It keeps
 * its mutable delivery fields in step with a newer instance of the same message: hasChangedFrom
 * compares exactly the fields that updateFrom overwrites, so a caller can test and then update.
 * matchesFirebaseKey pairs two instances by key.
 */
package unnamed

import com.google.gson.Gson

open class ChatMessage(
    val chatId: String,
    val id: String,
    val firebaseKey: String,
    var text: String?,
    val type: String,
    val senderName: String,
    val senderId: String,
    val senderType: String,
    val receiverId: String,
    val timestamp: Long,
    viewed: Boolean,
    var serverReceived: Boolean,
    val orderId: String? = null,
    val widget: String? = null,
    val chatType: String? = null,
    var data: Map<String, Any?>? = null,
    val extraData: Map<String, Any?>? = null
) {
    /**
     * Only the secondary constructors and copy assign this, so reading it on an instance built
     * through the primary constructor throws.
     */
    lateinit var date: String
    var duration: Long = 0L
    /**
     * Defaults to 2; the service-message constructor sets 3 when isCustomer is false.
     */
    var state = 2
        private set
    var viewed: Boolean = viewed
    /**
     * An empty senderId fails before toInt runs. Otherwise senderId must parse as an Int: "1"
     * fails the check and "2" passes it.
     */
    val isEligibleForAutoReply: Boolean
        get() = extraData == null && !hasData && senderId.isNotEmpty() && senderId.toInt() > 1 && !text.isNullOrEmpty()

    val isNullChat: Boolean
        get() = id == "null" && text == "null" && type == "null"

    /**
     * A message of type "closed" (the status word support tickets use) ends the conversation.
     */
    fun isClosed(): Boolean = type.equals("closed", ignoreCase = true)

    val isStaffSender: Boolean
        get() = senderType.equals("storekeeper", ignoreCase = true) ||
                senderType.equals("rennenia", ignoreCase = true) ||
                senderType.equals("personalshopper", ignoreCase = true)

    /**
     * Fixed at construction from the data argument, so data replaced later by updateFrom does not
     * change it.
     */
    private val hasData: Boolean = data != null

    constructor(firebaseMessage: ChatFirebaseMessage) : this(
        chatId = firebaseMessage.chatId,
        id = firebaseMessage.id,
        firebaseKey = firebaseMessage.key,
        text = firebaseMessage.text,
        type = firebaseMessage.dataType,
        senderName = firebaseMessage.name,
        senderId = firebaseMessage.senderId,
        senderType = firebaseMessage.senderType,
        receiverId = firebaseMessage.receiverId,
        timestamp = firebaseMessage.timeStamp,
        viewed = firebaseMessage.viewed,
        serverReceived = firebaseMessage.serverReceived,
        orderId = firebaseMessage.orderId,
        widget = firebaseMessage.widget,
        chatType = firebaseMessage.chatType,
        data = firebaseMessage.data,
        extraData = firebaseMessage.extraData
    ) {
        date = DateTimeUtils.formatMillis(firebaseMessage.timeStamp)
        duration = firebaseMessage.duration
    }

    /**
     * Null optional fields become empty strings, and viewed and serverReceived start as false.
     * extraData stays null and duration keeps 0.
     */
    constructor(serviceMessage: ServiceMessage, isCustomer: Boolean) : this(
        chatId = serviceMessage.chatId,
        id = serviceMessage.id,
        firebaseKey = serviceMessage.firebaseKey ?: "",
        text = serviceMessage.text ?: "",
        type = serviceMessage.type,
        senderName = serviceMessage.senderName ?: "",
        senderId = serviceMessage.senderId,
        senderType = serviceMessage.senderType,
        receiverId = serviceMessage.receiverId ?: "",
        timestamp = serviceMessage.timeStamp,
        viewed = false,
        serverReceived = false,
        orderId = serviceMessage.orderId ?: "",
        widget = serviceMessage.widget,
        chatType = serviceMessage.chatType ?: "",
        data = serviceMessage.data
    ) {
        date = DateTimeUtils.formatMillis(serviceMessage.timeStamp)
        state = if (isCustomer) 2 else 3
    }

    /**
     * Overwrites the same five fields that hasChangedFrom compares; any new mutable field needs
     * adding to both.
     */
    fun updateFrom(message: ChatMessage) {
        serverReceived = message.serverReceived
        viewed = message.viewed
        text = message.text
        state = message.state
        data = message.data
    }

    /**
     * The copy gets null chatType and data, so its hasData is false. date, duration and state are
     * set after construction because the primary constructor does not take them.
     */
    fun copy(): ChatMessage {
        return ChatMessage(
            chatId, id, firebaseKey, text, type, senderName,
            senderId, senderType, receiverId, timestamp, viewed, serverReceived,
            orderId, widget, null, null, extraData
        ).apply {
            date = this@ChatMessage.date
            duration = this@ChatMessage.duration
            state = this@ChatMessage.state
        }
    }

    /**
     * Besides equal keys, this key is read as a regular expression and searched for in the other
     * message's text, so regex metacharacters in a key change what matches.
     */
    fun matchesFirebaseKey(other: ChatMessage): Boolean {
        return firebaseKey == other.firebaseKey ||
                other.text?.let { Regex(firebaseKey).containsMatchIn(it) } == true
    }

    fun hasChangedFrom(message: ChatMessage): Boolean {
        return serverReceived != message.serverReceived ||
                viewed != message.viewed ||
                text != message.text ||
                state != message.state ||
                data != message.data
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
