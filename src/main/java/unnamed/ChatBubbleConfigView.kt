/*
 * Immutable chat bubble settings: the four leading flags are required, both message counts default
 * to 0 and the other flags to false.
 */
package unnamed

data class ChatBubbleConfigView(
    val chatWithUserIsEnabled: Boolean,
    val chatWithSupportIsEnabled: Boolean,
    val isOrderGroupFifo: Boolean,
    val isOrderGroupPicking: Boolean,
    val chatWithUserMessageCount: Int = 0,
    val chatWithSupportMessageCount: Int = 0,
    val chatEnabled: Boolean = false,
    val callUserEnabled: Boolean = false,
    val changePadding: Boolean = false,
    val liberationFlowEnabled: Boolean = false
)
