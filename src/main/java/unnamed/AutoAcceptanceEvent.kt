/*
 * Value object for one auto-acceptance flag; equals, hashCode and toString all depend only on that
 * flag.
 */
package unnamed

class AutoAcceptanceEvent(private val status: Boolean){

    override fun equals(other: Any?): Boolean {
        return when{
            this === other -> true
            other !is AutoAcceptanceEvent -> false
            status != other.status -> false
            else -> true
        }
    }

    /**
     * Gives 1 for true and 0 for false, which matches equals.
     */
    override fun hashCode(): Int {
        return if (status) 1 else 0
    }

    override fun toString(): String {
        return "AutoAcceptanceEvent(status=$status)"
    }
}
