/*
 * Steps from the start value to the target once a delay has passed, and passes velocity through
 * unchanged. getValue reads the delay back through getColumnCount, which returns the constructor
 * argument.
 */
package unnamed

class DelayedAnimationSpec<V : BaseViewModel>(
    private val delay: Int
) : SizedDialog<V> {

    override fun getColumnCount(): Int = delay

    // Holds the initial value until the delay (in milliseconds) has passed, then snaps to the target.
    override fun getValue(l: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        // Multiplying by a Long literal keeps the math in Long. For example, a delay of 300 gives
        // a threshold of 300_000_000, so an l of 299_999_999 still returns the initial value.
        return if (l < getColumnCount() * 1_000_000L)
            initialValue
        else
            targetValue
    }

    override fun isValid(): Boolean {
        return super.isValid()
    }

    override fun getRowCount(): Int {
        return 0
    }

    override fun getEndValue(initialValue: BaseViewModel, targetValue: BaseViewModel, initialVelocity: BaseViewModel): BaseViewModel {
        return super.getEndValue(initialValue, targetValue, initialVelocity)
    }

    override fun getVelocity(l: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        return initialVelocity
    }

    override fun getDurationNanos(initialValue: BaseViewModel, targetValue: BaseViewModel, initialVelocity: BaseViewModel): Long {
        return super.getDurationNanos(initialValue, targetValue, initialVelocity)
    }
}
