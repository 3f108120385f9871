/*
 * Implements Callback2 with no members of its own, adding nothing beyond what Callback2 supplies.
 */
package unnamed;

final class EmptyCallback implements Callback2 {}
