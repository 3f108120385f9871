package unnamed

/**
 * Represents a function with two arguments.
 * @param P1 type of the first argument
 * @param P2 type of the second argument
 * @param R type of the result
 */
public fun interface BiFunction<in P1, in P2, out R> : Function<R> {
    public operator fun invoke(p1: P1, p2: P2): R
}
