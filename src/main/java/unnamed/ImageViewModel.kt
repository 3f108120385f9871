package unnamed

import android.graphics.drawable.Drawable

/**
 * A row with an icon, a title and a subtitle, e.g. one entry of the contact log. option keeps the
 * raw contact option the row stands for.
 */
data class ImageViewModel(
    val title: String,
    val subtitle: String,
    val option: String,
    val icon: Drawable?
)
