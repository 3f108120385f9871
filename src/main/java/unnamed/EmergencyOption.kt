/*
 * Value holder for one emergency choice: title, message, icon and an optional action.
 */
package unnamed

data class EmergencyOption(
    val title: String,
    val message: String,
    val icon: Int,
    val action: NoArgFunction<Unit>?,
)
