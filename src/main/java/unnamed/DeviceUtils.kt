package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.math.max
import kotlin.math.min

internal object DeviceUtils {

    /**
     * Returns the screen size as [shorter side, longer side] in pixels.
     */
    fun getSortedScreenSize(context: Context): IntArray {
        // Sorting makes the result independent of orientation: 1080x2400 and 2400x1080 both give
        // [1080, 2400].
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        return intArrayOf(
            min(displayMetrics.widthPixels, displayMetrics.heightPixels),
            max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        )
    }

    /**
     * Gets the ANDROID_ID of the current device
     *
     * @param context the Context used to reach the content resolver
     * @return the device's ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun hasOverlayPermission(context: Context): Boolean {
        // From API 23 this is a real permission check. Below it, the overlay permission is granted
        // at install, so it is always held.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }

    /**
     * Runs getprop in a separate process and returns only the first line of its output, or null on
     * IOException.
     */
    fun getSystemProperty(propName: String): String? {
        val line: String?
        var input: BufferedReader? = null
        try {
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            return null
        } finally {
            input?.close()
        }
        return line
    }

    fun isXiaomiDevice(): Boolean {
        return "Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    fun isSupportedMiuiVersion(): Boolean {
        val versions = listOf("V11", "V12")
        // An exact match is required, so "V12.5" or a null property gives false.
        return getSystemProperty("ro.miui.ui.version.name") in versions
    }

    fun getRequestManager(context: Context): RequestManager? {
        return when {
            // FragmentActivity is tested first so its Glide overload is used. A destroyed activity
            // falls through to the ContextWrapper branch, because every Activity is a
            // ContextWrapper, and Glide gets its base context.
            context is FragmentActivity && !context.isDestroyed -> Glide.with(context)
            context is Activity && !context.isDestroyed -> Glide.with(context)
            // Contexts that are not wrappers give null.
            context is ContextWrapper -> Glide.with(context.baseContext)
            else -> null
        }
    }
}
