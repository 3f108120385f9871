package unnamed

/**
 * The courier as the daily frequency item shows them: level icon, level name and name.
 */
data class UserInfo(
    val levelIcon: String,
    val levelName: String,
    val name: String
)
