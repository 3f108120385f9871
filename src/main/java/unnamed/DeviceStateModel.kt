/*
 * Immutable state for one device check. isOk is nullable, so it has three states.
 */
package unnamed

data class DeviceStateModel(
    val title: String,
    val isOk: Boolean?,
    val errorMessage: String,
    val showAlert: Boolean,
    val batteryInfo: Boolean = false
)
