/*
 * Singleton object with no members; only its identity can be used.
 */
package unnamed

object SharedInstance
