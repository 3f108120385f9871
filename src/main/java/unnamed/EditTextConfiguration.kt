/*
 * Value holder that pairs a hint and an info string with an integer input type.
 */
package unnamed

data class EditTextConfiguration(val hint: String, val inputType: Int, val info: String)
