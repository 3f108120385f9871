/*
 * Declares an empty sealed class that serves as a closed root for subtypes.
 */
package unnamed

public sealed class SealedHierarchy
