/*
 * Wraps a gj2 start value as a bl4 with no further behaviour.
 */
package unnamed

class StartState(val start: gj2) : bl4
