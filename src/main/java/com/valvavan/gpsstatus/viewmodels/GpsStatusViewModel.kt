/*
 * Turns the PointSource coordinates and accuracy into three formatted resource strings whose
 * leading label is bolded, and exposes them as ObservableFields for data binding. Each field is
 * built lazily on first read, so it keeps the values present at that moment.
 */
package com.valvavan.gpsstatus.viewmodels

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import androidx.databinding.ObservableField
import unnamed.PointSource
import unnamed.ProfileInfo
import unnamed.ResourceProvider
import unnamed.StringResources
import unnamed.TextSpanUtils

class GpsStatusViewModel(
    private val resourceProvider: ResourceProvider,
    private val locationManager: PointSource,
    private val profileManager: ProfileInfo
) {
    val latitude by lazy {
        ObservableField<Spannable>(buildLatitudeText())
    }

    val longitude by lazy {
        ObservableField<Spannable>(buildLongitudeText())
    }

    val precision by lazy {
        ObservableField<Spannable>(buildPrecisionText())
    }

    private fun applyBoldLabel(label: String): Spannable {
        // The greedy pattern "(.*):" matches up to the last colon on a line, so in "Label: 1.5"
        // the bold style targets "Label:".
        return TextSpanUtils.highlightRegex(label, "(.*):", StyleSpan(Typeface.BOLD))
    }

    private fun buildLatitudeText(): Spannable {
        // getX is treated as latitude and getY as longitude, matching the LatLng built in the
        // activity.
        return applyBoldLabel(
            resourceProvider.getStringWithArgs(
                StringResources.secondStringId,
                locationManager.getX().toString()
            )
        )
    }

    private fun buildLongitudeText(): Spannable {
        return applyBoldLabel(
            resourceProvider.getStringWithArgs(
                StringResources.thirdStringId,
                locationManager.getY().toString()
            )
        )
    }

    private fun buildPrecisionText(): Spannable {
        val currentPosition = locationManager.getPosition()
        // With no position, or a latitude of exactly 0.0, the resource string is skipped and an
        // empty text is returned.
        return applyBoldLabel(
            if (currentPosition != null && currentPosition.latitude != 0.0)
                resourceProvider.getStringWithArgs(
                    StringResources.fourthStringId,
                    currentPosition.accuracy.toString()
                )
            else
                ""
        )
    }
}
