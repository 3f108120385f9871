package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Money amounts written the way the courier's country writes them. CO and CL count whole units;
 * the other countries show cents.
 */
object PriceFormatter {

    private val WHOLE_UNITS = setOf("CO", "CL")
    private val COMMA_DECIMALS = setOf("AR", "BR", "CL", "CO", "CR", "UY")

    private val countryCode: String
        get() = PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)

    /**
     * withDecimals adds cents in the whole-unit countries too (debt amounts).
     */
    fun format(value: Double, withDecimals: Boolean? = false): String =
        format(countryCode, value, withDecimals == true)

    fun formatPrice(value: Double, withDecimals: Boolean? = false): String = format(value, withDecimals)

    /**
     * Text that does not parse as a number counts as 0.
     */
    fun formatForCountry(value: String): String = format(value.toDoubleOrNull() ?: 0.0)

    /**
     * Re-reads what was typed in a price field as digits only: whole units in CO and CL, cents
     * elsewhere. No digits gives an empty text, so the field can be cleared.
     */
    fun formatInput(countryCode: String, text: String): String {
        val digits = text.filter(Char::isDigit)
        if (digits.isEmpty()) return ""
        val wholeUnits = countryCode.uppercase() in WHOLE_UNITS
        val value = digits.toDouble().let { if (wholeUnits) it else it / 100 }
        return format(countryCode, value, !wholeUnits)
    }

    /**
     * Reads a price written the country's way back as plain number text that toDouble takes:
     * "$ 1.234,50" in a comma country gives "1234.50"; an empty field gives "0".
     */
    fun toPlainNumber(text: String): String {
        val comma = countryCode.uppercase() in COMMA_DECIMALS
        val kept = text.filter { it.isDigit() || it == '-' || it == (if (comma) ',' else '.') }
        return (if (comma) kept.replace(',', '.') else kept).ifEmpty { "0" }
    }

    fun format(countryCode: String, value: Double, withDecimals: Boolean): String {
        val code = countryCode.uppercase()
        val symbols = DecimalFormatSymbols().apply {
            val comma = code in COMMA_DECIMALS
            decimalSeparator = if (comma) ',' else '.'
            groupingSeparator = if (comma) '.' else ','
        }
        val pattern = if (withDecimals || code !in WHOLE_UNITS) "#,##0.00" else "#,##0"
        return "${currencySymbol(code)} ${DecimalFormat(pattern, symbols).format(value)}"
    }

    private fun currencySymbol(code: String): String = when (code) {
        "BR" -> "R$"
        "PE" -> "S/"
        "CR" -> "₡"
        else -> "$"
    }
}
