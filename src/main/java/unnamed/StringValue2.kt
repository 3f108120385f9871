/*
 * Wraps a single String value as a case of SealedHierarchy.
 */
package unnamed

class StringValue2(val value: String) : SealedHierarchy()
