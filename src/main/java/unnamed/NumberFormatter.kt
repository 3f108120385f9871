/*
 * Formats doubles through DecimalFormat with one of two symbol sets: comma decimal with dot
 * grouping, or the reverse. The European helpers write their patterns in those localized symbols
 * and apply them with applyLocalizedPattern, while the others use standard pattern syntax.
 * formatParsed goes through formatPlain, which uses the default locale's symbols.
 */
package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

// Formats numeric values with fixed decimal and grouping separators.
object NumberFormatter {
    /**
     * For example, 1234.5 gives "1.234,50", because the localized pattern reads as standard
     * "#,##0.00" with comma and dot swapped.
     */
    fun formatEuropean(amount: Double): String {
        val symbols = buildSymbols(useCommaAsDecimal = true)
        return formatLocalized(amount, "#.##0,00", symbols)
    }

    /**
     * Optional decimals are dropped, so 1234.5 gives "1.234,5" and 1000.0 gives "1.000".
     */
    fun formatEuropeanPlain(amount: Double): String {
        val symbols = buildSymbols(useCommaAsDecimal = true)
        return formatLocalized(amount, "#.###,##", symbols)
    }

    fun formatDefault(amount: Double): String = formatWithSymbols(amount, pattern = "#,###.##")

    fun formatParsed(numeric: String): String = formatPlain(numeric.toDouble())

    /**
     * Unlike formatDefault, this keeps two decimals, so 5.0 gives "5.00" rather than "5".
     */
    fun formatFixedTwo(amount: Double): String = formatWithSymbols(amount, pattern = "#,##0.00")

    private fun formatPlain(value: Double): String {
        return DecimalFormat("#,###.##").format(value)
    }

    private fun buildSymbols(useCommaAsDecimal: Boolean): DecimalFormatSymbols {
        return DecimalFormatSymbols().apply {
            decimalSeparator = if (useCommaAsDecimal) ',' else '.'
            groupingSeparator = if (useCommaAsDecimal) '.' else ','
        }
    }

    private fun formatWithSymbols(value: Double, pattern: String): String {
        val symbols = buildSymbols(useCommaAsDecimal = false)
        return formatWithPattern(value, pattern, symbols)
    }

    private fun formatWithPattern(value: Double, pattern: String, symbols: DecimalFormatSymbols): String {
        return DecimalFormat(pattern, symbols).format(value)
    }

    private fun formatLocalized(value: Double, pattern: String, symbols: DecimalFormatSymbols): String {
        // applyLocalizedPattern replaces this constructor pattern right away, reading the
        // pattern's characters through the given symbols.
        val formatter = DecimalFormat("#,###.##", symbols)
        formatter.applyLocalizedPattern(pattern)
        return formatter.format(value)
    }
}
