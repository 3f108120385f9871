/*
 * Inserts a reorder or in-order drawing barrier into a Canvas, choosing the mechanism by API
 * level. From API 29 it hands the flag to Api29BarrierHelper. Below that it looks up Canvas's
 * insertReorderBarrier and insertInorderBarrier once by reflection, caches them in the two fields,
 * and invokes the one the flag selects. The lookup state is shared by every call, so the first
 * call below API 29 decides which methods later calls can use.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object CanvasBarrierHelper {

    private var reorderBarrierMethod: Method? = null
    private var inorderBarrierMethod: Method? = null
    private var reflectionResolved = false

    @SuppressLint("SoonBlockedPrivateApi")
    fun insertBarrier(canvas: Canvas, isReorderBarrier: Boolean) {
        val apiLevel = Build.VERSION.SDK_INT

        if (apiLevel >= Build.VERSION_CODES.Q) {
            // On these levels the reflection fields are never read or filled.
            Api29BarrierHelper.setZEnabled(canvas, isReorderBarrier)
        } else {
            if (!reflectionResolved) {
                try {
                    if (apiLevel == Build.VERSION_CODES.P) {
                        // On API 28 the lookup does not call getDeclaredMethod directly. It
                        // fetches the Method for Class.getDeclaredMethod and invokes that on
                        // Canvas's class with an empty parameter-type array, which yields the
                        // no-argument barrier methods.
                        val forName =
                            Class::class.java.getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java)
                        reorderBarrierMethod = forName.invoke(
                            Canvas::class.java,
                            "insertReorderBarrier",
                            arrayOf<Class<*>>()
                        ) as Method
                        inorderBarrierMethod = forName.invoke(
                            Canvas::class.java,
                            "insertInorderBarrier",
                            arrayOf<Class<*>>()
                        ) as Method
                    } else {
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // Both are made accessible before use. A field left null by a failed lookup is
                    // skipped by the safe call.
                    reorderBarrierMethod?.isAccessible = true
                    inorderBarrierMethod?.isAccessible = true
                } catch (ignored: IllegalAccessException) {
                    /* Reflection method resolution failed */
                } catch (ignored: InvocationTargetException) {
                } catch (ignored: NoSuchMethodException) {
                }

                // This is set even after a caught failure, so the lookup is never retried. Any
                // field still null then makes later invocations do nothing.
                reflectionResolved = true
            }

            try {
                // Exactly one method runs per call: true picks the reorder barrier, false the
                // in-order one.
                if (isReorderBarrier) {
                    reorderBarrierMethod?.invoke(canvas)
                }
                if (!isReorderBarrier) {
                    inorderBarrierMethod?.invoke(canvas)
                }
            } catch (ignored: IllegalAccessException) {
                /* Reflection method invocation failed */
            } catch (ignored: InvocationTargetException) {
            }
        }
    }
}
