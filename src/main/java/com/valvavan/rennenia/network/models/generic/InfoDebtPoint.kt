/*
 * Describes a debt-payment point on the map and derives display text, a UI model, an opening-hours
 * check and a destination location from its fields.
 */
package com.valvavan.rennenia.network.models.generic

import com.valvavan.rennenia.ui.genericModel.DebtDeliveryPointModel
import com.rennenia.baseorders.models.LocationWrapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.formattedEur

data class InfoDebtPoint(
    val debt: Double,
    val threshold: Double,
    val name: String,
    val address: String,
    val openingHour: String,
    val closingHour: String,
    val latitude: Double,
    val longitude: Double,
    val deeplink: String
) {
    val amountDebt get() = debt.formattedEur()
    val attentionTime get() = "$openingHour - $closingHour"

    val debtDeliveryPointModel: DebtDeliveryPointModel
        get() = DebtDeliveryPointModel(
            debt,
            threshold,
            name,
            address,
            openingHour,
            closingHour,
            latitude,
            longitude
        )


    fun storeAvailable(): Boolean {
        // A point with no closing hour always counts as open.
        if (closingHour.isEmpty()) return true
        return try {
            val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            // Formatting and then reparsing keeps only hour, minute and AM/PM, so all three dates
            // fall on the same day and compare by time of day alone.
            val dateStart = sdf.parse(sdf.format(formatOfHour(openingHour)))
            val dateStop = sdf.parse(sdf.format(formatOfHour(closingHour)))
            val d1 = sdf.parse(sdf.format(System.currentTimeMillis()))
            // A closing hour earlier than the opening hour means the range runs past midnight.
            if (dateStart <= dateStop) d1 in dateStart..dateStop else d1 >= dateStart || d1 <= dateStop
        } catch (e: Exception) {
            // Any hour that fails to parse also counts as open.
            return true
        }
    }

    private fun formatOfHour(time: String): Long {
        val cal = Calendar.getInstance()
        val hour12hrs = time.toUpperCase().replace("AM", "").replace("PM", "").replace(" ", "")
        // Calendar.HOUR takes 0 to 11, so "12:30 PM" sets hour 0 with PM, giving 12:30; a string
        // without "AM" is treated as PM.
        cal.set(Calendar.HOUR, hour12hrs.split(":")[0].toInt() % 12)
        cal.set(Calendar.MINUTE, hour12hrs.split(":")[1].toInt())
        cal.set(Calendar.AM_PM, if (time.toUpperCase().contains("AM")) Calendar.AM else Calendar.PM)
        return cal.time.time
    }

    fun getDestiny(): LocationWrapper {
        // The location gets an empty description; only coordinates and address come from this
        // point.
        return DeliveryPointLocation(
            _latitude = latitude,
            _longitude = longitude,
            _description = "",
            _address = address
        )
    }
}
