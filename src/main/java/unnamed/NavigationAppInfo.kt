package unnamed

import android.graphics.drawable.Drawable

/**
 * A navigation application with its [id], package name, user-visible label and launcher icon.
 */
data class NavigationAppInfo(
    val id: Int,
    val packageName: String,
    val appName: String,
    val launcherIcon: Drawable,
)
