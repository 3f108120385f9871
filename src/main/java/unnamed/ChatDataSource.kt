package unnamed

/**
 * The open chat a message is sent from: its order, type, recipient and the sender's profile.
 * unreadCount carries the sender's profile id (bindOrderChat is given it) and lastUpdate the
 * length of the voice note being sent.
 */
interface ChatDataSource {
    val storekeeperType: String
    var lastUpdate: Long
    val unreadCount: Int
    val storekeeperName: String
    val storeId: Int
    fun getTitle(): String
    fun getData(): String
    fun getOrderId(): String
    fun getChatRecipientType(): String
    fun getRecipientId(): String
    fun getType(): String
}
