/*
 * Outcome that produces R from seven contravariant parameter types, P1 through P7.
 */
package unnamed

interface oo3<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : Outcome<R>
