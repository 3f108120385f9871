/*
 * Binding helpers that fill TextView compound drawables and a ProgressBar's progress drawable.
 * Each fetches a drawable resource, and most also tint it and wrap it in an inset. They use
 * null-safe calls, so a missing drawable leaves that slot empty instead of failing.
 * setCompoundDrawablesWithIntrinsicBounds replaces all four slots (left, top, right, bottom), so
 * slots passed as null are cleared.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.widget.ProgressBar
import android.widget.TextView
import com.valvavan.storekeeper.R

object TextDrawables {

    private fun getDrawableOrNull(context: Context, drawableRes: Int): Drawable? =
        context.getDrawableOrNull(drawableRes)

    /**
     * Wraps the drawable with the dimension as inset on its left and right, so the icon keeps that
     * space from the text beside it.
     */
    private fun Drawable.setDrawableMarginFromDimen(context: Context, dimenRes: Int): Drawable {
        // The dimension is read as whole pixels and applied to both horizontal sides, with none
        // vertically.
        val margin = context.resources.getDimensionPixelSize(dimenRes)
        return InsetDrawable(this, margin, 0, margin, 0)
    }

    @JvmStatic
    @MethodMarker
    fun TextView.setStatusIcon(status: Boolean?) {
        // The left slot holds the state icon and the right slot an arrow; the top and bottom are
        // cleared.
        setCompoundDrawablesWithIntrinsicBounds(
            getDrawableOrNull(
                this@setStatusIcon.context,
                if (status.orFalse()) R.drawable.ic_new_check else R.drawable.ic_new_delete
            )?.tintDrawableRes(
                this@setStatusIcon.context,
                when (status) {
                    true -> R.color.green
                    false -> R.color.valvavan
                    // With null the left icon is tinted white and no arrow is shown.
                    null -> R.color.white
                }
            )?.setDrawableMarginFromDimen(
                this@setStatusIcon.context,
                R.dimen.spacing_large
            ),
            null,
            when (status) {
                // True gives the gray right arrow, untinted and without inset; false gives the
                // dark arrow tinted black with the inset.
                true -> getDrawableOrNull(this@setStatusIcon.context, R.drawable.ic_arrow_gray_right)
                false -> getDrawableOrNull(this@setStatusIcon.context, R.drawable.ic_arrow_gray_dark)?.tintDrawableRes(
                    this@setStatusIcon.context, R.color.black
                )?.setDrawableMarginFromDimen(this@setStatusIcon.context, R.dimen.spacing_large)
                null -> null
            },
            null
        )
    }

    @JvmStatic
    @MethodMarker
    fun TextView.setAlertIcon(isAlert: Boolean, isDialog: Boolean) {
        // With isAlert false nothing is called, so the view keeps whatever drawables it already
        // had.
        if (isAlert) {
            // Only the right slot gets the alert icon; the other three slots are cleared.
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getDrawableOrNull(this@setAlertIcon.context, if (isDialog) R.drawable.ic_alert_dialog else R.drawable.ic_alert)
                    ?.tintDrawableRes(this@setAlertIcon.context, if (isDialog) R.color.medium else R.color.valvavan)
                    ?.setDrawableMarginFromDimen(this@setAlertIcon.context, R.dimen.spacing_large),
                null
            )
        }
    }

    @JvmStatic
    @MethodMarker
    fun TextView.setDiskSpaceText(
        usedSpace: Double,
        totalSpace: Double,
        isAlert: Boolean,
        isWarned: Boolean,
        showPercentage: Boolean
    ) {
        // isWarned wins when picking the icon but isAlert wins when picking the tint, so with both
        // true the yellow alert icon is tinted valvavan.
        setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            getDrawableOrNull(
                this@setDiskSpaceText.context,
                when {
                    isWarned -> R.drawable.ic_icon_alert_yellow
                    isAlert -> R.drawable.ic_alert
                    else -> R.drawable.ic_new_check
                }
            )?.tintDrawableRes(
                context,
                when {
                    isAlert -> R.color.valvavan
                    isWarned -> R.color.yellow_typo
                    else -> R.color.medium
                }
            )?.setDrawableMarginFromDimen(
                context,
                R.dimen.spacing_large
            ), null
        )

        // With showPercentage only the used value is shown, via format_percentage, and totalSpace
        // is ignored. Otherwise both values go into disk_space_detail.
        text = if (showPercentage) {
            // Each number is turned into a string with toString before formatting, so 12.5 goes in
            // as "12.5".
            context.getString(R.string.format_percentage, (NumberFormatter.formatParsed(usedSpace.toString())))
        } else {
            context.getString(
                R.string.disk_space_detail,
                NumberFormatter.formatParsed(usedSpace.toString()),
                NumberFormatter.formatParsed(totalSpace.toString())
            )
        }
    }

    @JvmStatic
    @MethodMarker
    fun TextView.setCircleIcon(enabled: Boolean, status: Int) {
        // Only the left slot is set, untinted, with spacing_standard as the inset; the other slots
        // are cleared.
        setCompoundDrawablesWithIntrinsicBounds(
            getDrawableOrNull(
                this@setCircleIcon.context,
                circleDrawableRes(enabled, status)
            )?.setDrawableMarginFromDimen(
                this@setCircleIcon.context,
                R.dimen.spacing_standard
            ), null, null, null
        )
    }

    // Status 1 and 2 have their own colour pairs; any other status uses green/red.
    private fun circleDrawableRes(
        enabled: Boolean,
        status: Int
    ): Int {
        return when (status) {
            1 -> {
                // Status 1 disabled is the only case that yields the light gray circle.
                if (enabled) R.drawable.circle_red else R.drawable.circle_gray_light
            }
            2 -> {
                when {
                    // For example, status 2 disabled yields circle_green, the same drawable as an
                    // enabled status 0.
                    enabled -> R.drawable.circle_yellow
                    else -> R.drawable.circle_green
                }
            }
            else -> {
                when {
                    enabled -> R.drawable.circle_green
                    else -> R.drawable.circle_red
                }
            }
        }
    }

    @JvmStatic
    @MethodMarker
    fun ProgressBar.setProgressStyle(max: Double, progress: Double, isRed: Boolean, isYellow: Boolean) {
        // toInt truncates toward zero, so a progress of 99.9 becomes 99; values beyond the Int
        // range clamp.
        this.max = max.toInt()
        this.progress = progress.toInt()
        // Yellow takes precedence, so with both flags true the bar is yellow; with neither it is
        // green.
        this.progressDrawable = when {
            isYellow -> getDrawableOrNull(context, R.drawable.progressbar_rounded_corner_yellow)
            isRed -> getDrawableOrNull(context, R.drawable.progressbar_rounded_corner_red)
            else -> getDrawableOrNull(context, R.drawable.progressbar_rounded_corner_green)
        }
    }

}
