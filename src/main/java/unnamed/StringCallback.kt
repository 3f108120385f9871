/*
 * Declares a callback that receives one selected string value.
 */
package unnamed

interface StringCallback {
    fun onValueSelected(selectedValue: String)
}
