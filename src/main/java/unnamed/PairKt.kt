/*
 * Infix shorthand for building a Pair: a pairWith b equals Pair(a, b).
 */
package unnamed

infix fun <A, B> A.pairWith(that: B): Pair<A, B> = Pair(this, that)
