/*
 * Shows a short toast built from a custom layout. The layout's message view receives the given
 * text, and the toast is stretched across the screen width.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

object ToastHelper {
    fun showToast(context: Context, message: String) {

        val layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)

        // Throws if the inflated layout lacks the message view.
        val close = layout.findViewById<TextView>(R.id.toast_message)!!
        close.text = message

        val toast = Toast(context)
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        // FILL_HORIZONTAL gravity with zero offsets widens the toast to the full screen width.
        toast.setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }
}
