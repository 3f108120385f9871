/*
 * Data-binding helpers for notification rows. One turns an arrival time string into a plural day,
 * hour or minute label. The other picks an icon drawable from an integer type code. Both read
 * resources from the target view's context and leave the view unchanged when their input yields
 * nothing.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.valvavan.base.utils.ImageFiles
import com.valvavan.storekeeper.R
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object NotificationUi {

    @JvmStatic
    fun setArrivalTime(textView: TextView, arrivalTime: String?) {
        val context = textView.context
        // A null arrivalTime leaves the existing text in place.
        arrivalTime?.run {
            // The absolute value makes past and future times format alike. Each unit truncates the
            // one before it. For example, 90,000,000 ms gives 1500 minutes, then 25 hours, then 1
            // day, so the label is the one-day plural. 59 minutes stays a minute label.
            val millis = abs(TimeUtils.parseMillis(this))
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
            val hours = TimeUnit.MINUTES.toHours(minutes)
            val days = TimeUnit.HOURS.toDays(hours)
            textView.text = when {
                days > 0 -> context.resources.getQuantityString(R.plurals.notifications_arrival_day, days.toInt(), days)
                hours > 0 -> context.resources.getQuantityString(R.plurals.notifications_arrival_hour, hours.toInt(), hours)
                else -> context.resources.getQuantityString(R.plurals.notifications_arrival_minute, minutes.toInt(), minutes)
            }
        }
    }

    /**
     * Codes 1 and 2 pick their own drawables, and every other value falls back to the alert
     * drawable.
     */
    private fun pickIcon(ctx: Context, type: Int): Drawable? {
        return when(type) {

            2 -> ImageFiles.getDrawable(ctx, R.drawable.ic_notification_promotion)

            1 -> ImageFiles.getDrawable(ctx, R.drawable.ic_notification_new)

            else -> ImageFiles.getDrawable(ctx, R.drawable.ic_notification_alert)
        }
    }

    @JvmStatic
    fun setNotificationIcon(appCompatImageView: AppCompatImageView, type: Int) {
        val context = appCompatImageView.context
        // If no drawable is found, the image view is left untouched.
        pickIcon(context, type)?.run {
            ImageBindings.setDrawable(appCompatImageView, this)
        }
    }

}
