package unnamed

/**
 * Top-level forms of PriceFormatter, as callers import them from unnamed. withCurrency = false
 * leaves out the currency symbol.
 */
fun Double.formatPrice(): String = PriceFormatter.format(this)

@JvmName("formatPriceOf")
fun formatPrice(value: Double, withCurrency: Boolean = true): String =
    PriceFormatter.format(value).let { if (withCurrency) it else it.substringAfter(' ') }

/**
 * An earnings or debt amount, always with cents.
 */
fun Double.formattedEur(): String = PriceFormatter.format(this, true)

/**
 * The amount as the price formatter writes it, without the currency symbol (e.g. an input hint).
 */
fun Double.formatAmount(): String = formatPrice(this, withCurrency = false)

/**
 * A price as typed or shown in the country's format, back as plain number text (PriceFormatter.toPlainNumber).
 */
fun String.formatForCountry(): String = PriceFormatter.toPlainNumber(this)

@JvmName("formatForCountryOf")
fun formatForCountry(value: String): String = value.formatForCountry()
