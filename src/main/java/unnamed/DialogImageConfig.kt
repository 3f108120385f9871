package unnamed

/**
 * Icon of a confirmation dialog: drawable, tint colour and the dimension resources of its top and
 * bottom margins. Null fields keep the layout's own values.
 */
data class DialogImageConfig(
    val icon: Int,
    val iconMarginTop: Int? = null,
    val iconTint: Int? = null,
    val marginBottom: Int? = null
)
