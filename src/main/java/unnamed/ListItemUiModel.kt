package unnamed

/**
 * One store option row of the opt-in list. A disabled row shows titleDisable above it and ignores
 * taps; messageCard is shown only when not empty.
 */
data class ListItemUiModel(
    val selected: Boolean,
    val icon: Int,
    val name: String,
    val titleDisable: String,
    val message: String,
    val messageCard: String,
    val earnings: String,
    val enable: Boolean,
    val action: () -> Unit
)
