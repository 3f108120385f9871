/*
 * Gives a Long pointer identifier its own type, which is usually stored as a bare long at runtime.
 */
package unnamed

@kotlin.jvm.JvmInline
value class PointerId(val value: Long)
