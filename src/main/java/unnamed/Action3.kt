/*
 * A functional interface for an action that takes and returns nothing, so a lambda can implement
 * it.
 */
package unnamed

fun interface Action3 {

    fun execute()
}
