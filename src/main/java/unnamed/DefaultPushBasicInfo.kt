package unnamed

data class DefaultPushBasicInfo(
    val resourceProvider: ResourceProvider,
    val title: String,
    val message: String?,
    val sound: String,
    val image: String?,
    val id: String = "1002",
    val orderId: String? = "0",
    val origin: String? = null
) {
    /**
     * A null, empty or whitespace-only message counts as no message.
     */
    val hasMessage: Boolean = !message.isNullOrBlank()

    // Falls back to the default tone when the sound is empty or "default"
    val soundName: String = sound
        .removeSuffix(".mp3")
        .let {
            // The ".mp3" suffix is stripped first, so "default.mp3" and ".mp3" also fall back to
            // the tone channel id.
            if (it.isEmpty() || it.equals("default", ignoreCase = true)) {
                NotificationHelper.valvavanToneChannelId
            } else {
                it
            }
        }
}
