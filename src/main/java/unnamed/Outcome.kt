/*
 * Declares a marker interface with a covariant type parameter and no members.
 */
package unnamed

interface Outcome<out R>
