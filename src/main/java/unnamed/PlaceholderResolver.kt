/*
 * Ignores all four arguments and returns null on every call.
 */
package unnamed

fun resolvePlaceholder(source: PlaceholderSource?, first: Any?, second: Any?, third: Any?): Any? = null
