/*
 * Turns order timestamps in yyyy-MM-dd HH:mm:ss form into HH:mm clock strings. The ETA and taken
 * times first add a minute offset to the parsed date.
 */
package unnamed

import android.annotation.SuppressLint
import com.valvavan.rennenia.network.models.orders.Order
import java.text.SimpleDateFormat

object OrderTimeFormatter {

    @SuppressLint("SimpleDateFormat")
    fun formatEtaTime(order: Order): String {
        val startDate = DateTimeUtils.parseDate(order.etaStartsAt, "yyyy-MM-dd HH:mm:ss")
        // Date's minute setter rolls over into hours and days, so 23:50 plus 20 minutes formats as
        // 00:10.
        startDate.minutes += order.orderEta
        return SimpleDateFormat("HH:mm").format(startDate).toString()
    }

    fun formatPlacedTime(order: Order): String {
        return DateTimeUtils.convertDate(order.placeAt, "yyyy-MM-dd HH:mm:ss", "HH:mm").toString()
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTakenTime(order: Order): String {
        val startDate = DateTimeUtils.parseDate(order.takenAt, "yyyy-MM-dd HH:mm:ss")
        startDate.minutes += order._cookingTime.intOrZero()
        return SimpleDateFormat("HH:mm").format(startDate).toString()
    }
}
