/*
 * Turns a null Boolean, Float or Int into false or zero.
 */
package unnamed

fun Boolean?.unbox(): Boolean = this ?: false

fun Float?.unbox(): Float = this ?: 0f

fun Int?.unbox(): Int = this ?: 0
