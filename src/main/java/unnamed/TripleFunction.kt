/*
 * Functional interface that computes a result from three parameters and is also an Outcome.
 */
package unnamed

fun interface TripleFunction<in P1, in P2, in P3, out R> : Outcome<R> {
    fun invoke2(p1: P1, p2: P2, p3: P3): R
}
