/*
 * Empty sealed root, so when expressions over its subclasses can be exhaustive.
 */
package unnamed

sealed class SealedBase2
