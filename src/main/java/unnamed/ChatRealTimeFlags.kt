package unnamed

/**
 * Stored settings of the support chat realtime database: which database to use (empty for the
 * default one) and whether the chat is on.
 */
object ChatRealTimeFlags {
    val realTimeReference = PreferenceKey2("chat_support_firebase_reference", "")
    val realTimeActive = PreferenceKey2("chat_support_firebase_is_active", true)
}
