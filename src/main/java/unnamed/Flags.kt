/*
 * Helpers for an integer flag mask and a zero-valued KeyboardModifiers default.
 */
package unnamed

fun defaultFlags(): KeyboardModifiers = KeyboardModifiers(0)

fun hasFlags(
    flags: Int
): Boolean {
    // The result is true when any bit of 0x21 is set. For example, 0x01 gives true, 0x20 gives
    // true, and 0x02 gives false.
    return (flags and 0x21) != 0
}
