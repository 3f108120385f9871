package unnamed

import android.content.Context
import java.io.File

/**
 * Root signs on the device: an su binary, or a busybox binary, in the usual system paths.
 */
class RootChecker(private val context: Context) {

    private val binaryPaths = listOf(
        "/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/",
        "/data/local/bin/", "/data/local/", "/system/bin/failsafe/", "/su/bin/"
    )

    private fun hasBinary(name: String) = binaryPaths.any { File(it + name).exists() }

    fun isRooted(): Boolean = hasBinary("su")

    fun isRootedWithBusyBox(): Boolean = hasBinary("busybox")
}
