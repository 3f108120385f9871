package unnamed

import android.view.Gravity
import com.valvavan.storekeeper.R

/**
 * Content of the location error sheet. The receiver is showSupport: true once the location checks
 * ran out of attempts (the sheet then lists what to check and offers support), false while the
 * courier can still retry.
 */
fun Boolean.gravity(): Int = if (this) Gravity.START else Gravity.CENTER_HORIZONTAL

fun Boolean.buttonTextRes(): Int = if (this) R.string.copy_understood else R.string.copy_retry_again

fun Boolean.iconRes(): Int = if (this) R.drawable.ic_location_map_red else R.drawable.ic_location_map

fun Boolean.subtitleRes(): Int = if (this) R.string.copy_error_location_change_state else R.string.be_in_open_location

fun getMessage(showSupport: Boolean): Int =
    if (showSupport) R.string.copy_checking_fail_force_location else R.string.check_your_location_is_correct
