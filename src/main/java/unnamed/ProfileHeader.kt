package unnamed

/**
 * The courier shown above the incentives: name, picture URL and level name (text).
 */
data class ProfileHeader(val name: String?, val iconUrl: String?, val text: String)
