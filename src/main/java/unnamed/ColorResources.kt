/*
 * Gathers a further set of colour ids as static fields through @JvmField, each an int id to
 * resolve against a Context. goalPending and goalReached are distinct resources, and so are
 * pendingTint and answeredTint, so changing one leaves the other untouched.
 */
package unnamed

/**
 * Colour resource ids, read through R.
 */
object ColorResources {
    @JvmField val accentColor = R.color.accent_color
    @JvmField val answeredTint = R.color.answered_tint
    @JvmField val containerTint = R.color.container_tint
    @JvmField val disabledButtonColor = R.color.disabled_button_color
    @JvmField val goalPending = R.color.goal_pending
    @JvmField val goalReached = R.color.goal_reached
    @JvmField val highlightDefault = R.color.highlight_default
    @JvmField val mutedColor = R.color.muted_color
    @JvmField val notificationBackground = R.color.notification_background
    @JvmField val notificationText = R.color.notification_text
    @JvmField val pendingTint = R.color.pending_tint
    @JvmField val primaryColor = R.color.primary_color
}
