package unnamed

import androidx.databinding.ObservableBoolean

/**
 * Four flags a layout observes, e.g. the handshake evidence states of an order item. All start
 * false.
 */
class ObservableFlagsHolder {
    val firstFlag = ObservableBoolean(false)
    val secondFlag = ObservableBoolean(false)
    val thirdFlag = ObservableBoolean(false)
    val fourthFlag = ObservableBoolean(false)
}
