/*
 * An empty package-private implementation of ResultCallback6 that adds no members.
 */
package unnamed;

final class FallbackCallback implements ResultCallback6 {}
