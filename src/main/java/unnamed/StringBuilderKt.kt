package unnamed

/** Appends the specified Unicode code point to this StringBuilder. */
public fun StringBuilder.appendCodePoint(codePoint: Int): StringBuilder =
    appendCodePoint(codePoint)
