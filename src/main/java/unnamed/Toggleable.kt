/*
 * Marks a TypedDescriptor that reports whether it is enabled.
 */
package unnamed

interface Toggleable : TypedDescriptor  {

    fun isEnabled(): Boolean
}
