/*
 * Declares one read-only, package-level timeout value of 5,000.
 */
package unnamed

public val timeoutMs: Int = 5_000
