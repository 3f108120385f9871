package unnamed

/**
 * Both forms build the same Pair as `first to second`.
 */
fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)

infix @JvmName("pairOfReceiver")
fun <A, B> A.pairOf(second: B): Pair<A, B> = Pair(this, second)
