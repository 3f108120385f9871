/*
 * Declares a source of a single value that may be null.
 */
package unnamed

interface ValueProvider2 {
    fun getValue(): Any?
}
