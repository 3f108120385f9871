package unnamed

/**
 * Top-level forms of PriceFormatter, as callers import them from unnamed. withCurrency = false
 * leaves out the currency symbol.
 */
fun Double.formatPrice(): String = PriceFormatter.format(this)

@JvmName("formatPriceOf")
fun formatPrice(value: Double, withCurrency: Boolean = true): String =
    PriceFormatter.format(value).let { if (withCurrency) it else it.substringAfter(' ') }
