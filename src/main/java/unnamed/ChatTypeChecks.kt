/*
 * Classifies chat type strings by exact, case-sensitive match; a storekeeper chat is either the
 * client variant or one of the two support variants.
 */
package unnamed

fun isStorekeeperChat(chatType: String): Boolean {
    return isClientStorekeeperChat(chatType)
            || isSupportStorekeeperChat(chatType)
}

fun isClientStorekeeperChat(chatType: String): Boolean {
    return chatType == "client_storekeeper"
}

fun isSupportStorekeeperChat(chatType: String): Boolean {
    return chatType == "support_storekeeper"
            || chatType == "support_personalshopper"
}
