package unnamed

/**
 * A request to open one of the home tabs ("home_profile", "home_chats"), identified by its key.
 */
class HomeNavigationEvent(private val key: String) {
    fun key(): String = key
}
