/*
 * Holds two integer counters as read-only state flows that start at 1 and 8; the setters push new
 * values to collectors.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class CounterState {

    private val _first: MutableStateFlow<Int> = MutableStateFlow(1)
    public val firstFlow: StateFlow<Int> = _first

    private val _second: MutableStateFlow<Int> = MutableStateFlow(8)
    public val secondFlow: StateFlow<Int> = _second

    fun setFirst(value: Int) {
        // A StateFlow does not emit a value equal to its current one, so repeated values reach no
        // collector.
        _first.value = value
    }

    fun setSecond(value: Int) {
        _second.value = value
    }

}
