/*
 * Checks once, at object initialisation, whether the Android framework class can be loaded.
 */
package unnamed

object AndroidEnvironment {
    private val isAndroidPresent = try {
        Class.forName("android.os.Build")
        true
    } catch (_: Throwable) {
        false
    }

    fun isAndroidPresent(): Boolean = isAndroidPresent
}
