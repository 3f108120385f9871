/*
 * Defines a contract with one member, dismiss, taking no arguments.
 */
package unnamed

interface Startable {
    fun dismiss()
}
