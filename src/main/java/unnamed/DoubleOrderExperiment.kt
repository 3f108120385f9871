package unnamed

// Enabled when the last digit of the user id appears in the configured ids.
fun isDoubleOrderScreenEnabled(): Boolean {
    // The configured value is searched as plain text, so any matching digit anywhere counts. "12"
    // enables ids ending in 1 or 2.
    val experimentsIds = RemoteConfig.getString("show_new_double_order_screen_by_ids", "")
    val lastNumberInUserId = UserProfileStore.getUserId().toString().last().toString()

    return experimentsIds.contains(lastNumberInUserId)
}
