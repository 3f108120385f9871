/*
 * Holds one process-wide Int, initially 0, read and replaced through plain accessors.
 */
package unnamed

object SharedIntState {
    private var value: Int = 0

    fun getValue(): Int = value
    fun setValue(newValue: Int) {
        value = newValue
    }
}
