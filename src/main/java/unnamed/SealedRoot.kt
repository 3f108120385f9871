/*
 * Declares an empty sealed base type whose set of direct subclasses is fixed at compile time.
 */
package unnamed

sealed class SealedRoot
