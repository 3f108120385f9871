package unnamed

/**
 * Null becomes false; other values pass through.
 */
fun Boolean?.orFalse(): Boolean { return this ?: false }
/**
 * Null becomes true.
 */
fun Boolean?.orTrue(): Boolean { return this ?: true }

/**
 * Null becomes 0.
 */
fun Int?.orZero(): Int { return this ?: 0 }
