/*
 * Looks up a string or a name by resource id and reports whether an id is available.
 */
package unnamed

internal interface StringResolver {
    fun getString(resId: Int): String?
    fun getName(resId: Int): String?
    fun isAvailable(resId: Int): Boolean
}
