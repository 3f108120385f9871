/*
 * Holds the state of one order chat for a storekeeper. bindOrderChat stores the order, unread
 * count and storekeeper name and pushes the chat type and header texts into LiveData, which the
 * ChatDataSource getters read. The chat type string decides whether the recipient is support,
 * addressed by expediter id, or the client, addressed by user id. order is lateinit, so
 * getOrderId, storeId and getRecipientId throw until bindOrderChat has run.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.storekeeper.R

class StorekeeperChatDataSource(override val storekeeperType: String) : ChatDataSource {
    private val isLoading = MutableLiveData(false)
    private val recipientTitle = MutableLiveData("")
    private val expediterName = MutableLiveData<String>()
    private val recipientSubtitle = MutableLiveData<String>()
    private val titleText = MutableLiveData<String>("")
    private val subtitleText = MutableLiveData<String>()
    private val isFifo = MutableLiveData(true)
    override var lastUpdate:Long = 0
    override var unreadCount: Int = 0
        private set
    lateinit var order: Order
    override var storekeeperName = ""
        private set
    /**
     * Read from order on each access, so it follows a later bindOrderChat.
     */
    override val storeId: Int get() = order.currentStoreId

    val titleLiveData: LiveData<String> get() = titleText
    val subtitleLiveData: LiveData<String> get() = subtitleText

    /**
     * Returns the chat type that bindOrderChat stored, or an empty string before any bind.
     */
    override fun getTitle(): String {
        return titleText.value ?: ""
    }

    override fun getData(): String {
        return recipientTitle.value ?: ""
    }

    /**
     * Exposes the mutable holder, so code outside this class sets the value that getData returns;
     * nothing in this class writes it.
     */
    val recipientTitleState: MutableLiveData<String>
        get() {
            return recipientTitle
        }

    override fun getOrderId(): String {
        return order.id
    }

    override fun getChatRecipientType(): String {
        // For example, "support_storekeeper" gives "support", while "client_storekeeper", an empty
        // string or any unlisted type gives "client".
        return if (getTitle() == "support_storekeeper" || getTitle() == "support_personalshopper") {
            "support"
        } else {
            "client"
        }
    }

    override fun getRecipientId(): String {
        // Uses the same test as getChatRecipientType, so the id always matches the reported
        // recipient type.
        return if (getTitle() == "support_storekeeper" || getTitle() == "support_personalshopper") {
            order.expediterId
        } else {
            order.user.id.toString()
        }
    }
    override fun getType(): String {
        return "storekeeper"
    }

    val loadingState: MutableLiveData<Boolean>
        get() {
            return isLoading
        }

    fun bindOrderChat(order: Order, chatType: String, unreadCount: Int, storekeeperName: String) {
        // setValue applies at once, so getTitle returns the new type
        // right after this call. The other fields use setValue, which requires the main thread.
        titleText.value = chatType
        this.order = order
        this.unreadCount = unreadCount
        this.storekeeperName = storekeeperName
        isFifo.value = !order.isFifo
        // Only "client_storekeeper" takes the client path, with the delivery address and customer
        // name as subtitles. Every other type is treated as a support chat.
        if (chatType == "client_storekeeper") {
            recipientSubtitle.value = order.address.address
            subtitleText.value = order.customerName
            order.customerPhone
        } else {
            expediterName.value = order.expediterName
            // Reads the string through the application instance, which must already exist when
            // this runs.
            recipientSubtitle.value = ValvavanApplication.instance.getString(R.string.chat_support)
            expediterName.value = order.expediterName
        }
    }
}
