/*
 * Gathers background and chat drawables as Java static fields through @JvmField. The chat and
 * status icons keep their ic_ resource names, and the backgrounds are in camel case.
 */
package unnamed

/**
 * Drawable resource ids, read through R.
 */
object DrawableResources {
    @JvmField val buttonBackground = R.drawable.button_background
    @JvmField val cardBackground = R.drawable.card_background
    @JvmField val chipBackground = R.drawable.chip_background
    @JvmField val containerBackground = R.drawable.container_background
    @JvmField val enabledButtonBackground = R.drawable.enabled_button_background
    /**
     * The two avatars tell support messages from user messages.
     */
    @JvmField val ic_chat_support_avatar = R.drawable.ic_chat_support_avatar
    @JvmField val ic_chat_user_avatar = R.drawable.ic_chat_user_avatar
    /**
     * The message icons cover four states: failed, read, sent and unread.
     */
    @JvmField val ic_message_failed = R.drawable.ic_message_failed
    @JvmField val ic_message_read = R.drawable.ic_message_read
    @JvmField val ic_message_sent = R.drawable.ic_message_sent
    @JvmField val ic_message_unread = R.drawable.ic_message_unread
    /**
     * The status icons cover delivered, pending and read.
     */
    @JvmField val ic_status_delivered = R.drawable.ic_status_delivered
    @JvmField val ic_status_pending = R.drawable.ic_status_pending
    @JvmField val ic_status_read = R.drawable.ic_status_read
    @JvmField val optionsBackground = R.drawable.options_background
    @JvmField val widgetBackground = R.drawable.widget_background
}
