/*
 * Declares a count query and a refresh action for implementers to supply.
 */
package unnamed

interface Refreshable {
    fun getCount(): Int
    fun refresh()
}
