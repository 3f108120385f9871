/*
 * Supplies reservation status codes as Int getters and compares two codes by plain equality.
 */
package unnamed

class ReservationState {

    companion object {
        val statusNew get() = 0
        val statusActive get() = 1
        val statusDone get() = 3

        fun isSameState(state1: Int, state2: Int): Boolean {
            return state1 == state2
        }
    }
}
