/*
 * Reads debug flags from system properties once, when this file's values are first initialized,
 * and holds a shared counter for coroutine ids.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

internal val ASSERTIONS_ENABLED = false

/**
 * An unset property, "auto" or "off" turns debug off; "on" or an empty value turns it on; any
 * other value makes initialization fail.
 */
internal val DEBUG = when (val value = systemProp("kotlinx.coroutines.debug")) {
    null -> false
    "on" -> true
    "" -> true
    "auto", "off" -> false
    else -> error("System property 'kotlinx.coroutines.debug' has unrecognized value '$value'")
}

internal val RECOVER_STACK_TRACES = DEBUG && systemBoolean("kotlinx.coroutines.stacktrace.recovery", true)

internal val coroutineIdCounter = AtomicLong(0L)
