package unnamed

/**
 * A progression of characters from [first] to [last], advancing by a fixed non-zero step.
 */
public open class ky0
/**
 * @throws IllegalArgumentException when the step is zero or equal to [Int.MIN_VALUE].
 */
public constructor(first: Char, last: Char, step: Int) :
        Iterable<Char> {
    init {
        // A zero step would never advance from first.
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Reversing direction negates the step, and Int.MIN_VALUE has no positive counterpart in
        // Int.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * The first element in the progression.
     */

    public val first: Char = first
    /**
     * The last element in the progression.
     */
    public val last: Char = o38.c(first.code, last.code, step).toChar()

    /**
     * The step of the progression.
     */
    private val step: Int = step

    // Each call builds a new iterator, so the progression can be iterated repeatedly.
    override fun iterator(): CharIterator = ly0(first, last, step)

    public companion object
}
