/*
 * Declares an empty object with a single instance and no members.
 */
package unnamed

object Singleton
