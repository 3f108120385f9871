package unnamed

import androidx.annotation.DrawableRes

/**
 * A label with a leading icon, as ProductTextBinder.bindIconLabel shows it; a disabled one is hidden.
 */
data class IconLabel(
    val isEnabled: Boolean,
    val content: Content
) {
    data class Content(
        val text: CharSequence,
        @DrawableRes val iconRes: Int
    )
}
