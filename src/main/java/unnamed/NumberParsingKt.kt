package unnamed

/**
 * Parses [value] into an [IntegerLiteral] holding its digits and the radix given by its prefix.
 */
fun parseIntegerLiteral(value: String) = when {
    // Only the x is case-insensitive; the digits after the prefix are not checked here.
    value.startsWith("0x") || value.startsWith("0X") -> {
        // hexadecimal
        IntegerLiteral(value.substring(2), 16)
    }
    value.startsWith("0b") || value.startsWith("0B") -> {
        // binary
        IntegerLiteral(value.substring(2), 2)
    }
    else -> {
        // Without a prefix the whole string is kept as decimal digits, sign included.
        IntegerLiteral(value, 10)
    }
}
