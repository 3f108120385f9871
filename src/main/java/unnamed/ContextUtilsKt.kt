/*
 * Reads and writes the system screen-brightness settings through the content resolver, and loads
 * drawables with a zero resource id treated as absent.
 */
package unnamed

import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.graphics.drawable.Drawable
import android.provider.Settings
import androidx.annotation.DrawableRes

fun Context.setScreenBrightness(brightnessValue: Int) {
    // Mode is switched to manual first, so the explicit value written next is not overridden by
    // automatic brightness.
    Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)

    Settings.System.putInt(
        contentResolver,
        Settings.System.SCREEN_BRIGHTNESS,
        brightnessValue
    )
}

fun Context.enableAutoBrightness() {
    Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
}

fun Context.getDrawableOrNull(@DrawableRes drawableRes: Int): Drawable? {
    // Zero is never a valid resource id, so it returns null without calling the loader.
    return if (drawableRes != 0) {
        AppCompatResources.getDrawable(this, drawableRes)
    } else {
        null
    }
}

fun Context.getScreenBrightness() = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
