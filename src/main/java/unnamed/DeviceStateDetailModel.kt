/*
 * Immutable value of levels, flags and a title; to skip the defaulted flags, callers must pass
 * title by name.
 */
package unnamed

data class DeviceStateDetailModel(
    val currentLevel: Double,
    val maxLevel: Double,
    val error: Boolean,
    val batteryDetail: Boolean = false,
    val middleCharge: Boolean = false,
    val title: CharSequence
)
