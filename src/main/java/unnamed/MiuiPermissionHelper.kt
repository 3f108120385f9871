package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/**
 * MIUI's own "start in background / show pop-ups" permission, which Android's permission API does
 * not report. It is read through AppOps op 10021; where that op is unknown, it counts as granted.
 */
object MiuiPermissionHelper {
    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    fun isGranted(context: Context): Boolean = try {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val checkOp = AppOpsManager::class.java.getMethod(
            "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
        )
        checkOp.invoke(appOps, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        true
    }
}
