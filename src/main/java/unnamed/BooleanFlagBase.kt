/*
 * Sealed base whose only constructor is private, passing false to z93.
 */
package unnamed

public sealed class BooleanFlagBase private constructor() : z93(false)
