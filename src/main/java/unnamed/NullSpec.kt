/*
 * Declares a stateless singleton subtype of SealedBase3.
 */
package unnamed

object NullSpec: SealedBase3()
