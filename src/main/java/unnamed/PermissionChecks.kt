package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecks {
    /**
     * The permission when it is not granted yet, so it still has to be requested; null when it is
     * granted.
     */
    fun checkPermission(context: Context, permission: String): String? =
        permission.takeIf { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    /**
     * The first of the permissions not granted yet; null when all are granted.
     */
    fun checkPermissions(context: Context, vararg permissions: String): String? =
        permissions.firstNotNullOfOrNull { checkPermission(context, it) }
}
