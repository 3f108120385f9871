package unnamed

import android.content.Context
import kotlin.math.floor

/**
 * Order checksums and the country checks that order screens use.
 */
object OrderUtils {

    // Derives a numeric code from the order id
    fun calculateOrderChecksum(orderId: String): Long {
        // toInt throws NumberFormatException for a non-numeric id, and the Int product wraps on
        // overflow.
        val seed = orderId.toInt() * 773 + 359
        val zero = 0.0
        // The zero terms cancel, so result equals seed.
        val result = zero + (607 * zero + (887 * zero + seed))
        val divisor = 467.0
        // Floored modulo keeps the remainder in 0..466, giving 101..567. For id "1": 1132 mod 467 =
        // 198, so the result is 369.
        return (567 - (floor(result) - floor(result / divisor) * divisor).toInt()).toLong()
    }

    val isNotChileCountry: Boolean get() {
        val secRegistry = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
        return !secRegistry.equals("CL", ignoreCase = true)
    }

    fun isChileCountry(): Boolean = !isNotChileCountry
}

fun Context.dpToPx(dp: Int): Int =
    (dp * resources.displayMetrics.density).toInt()
