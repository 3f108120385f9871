package unnamed

/**
 * Body of the ally delay step of the rescue flow: the delay message, the time the courier has
 * waited in the store (seconds) beside the prepared-order message, and the compensation block
 * (its amount when there are extra earnings, else the no-earnings messages).
 */
data class AllyDelayUiModel(
    val message: String,
    val timerSting: Int,
    val messagePrepared: String,
    val messageCompensation: String,
    val priceCompensation: String,
    val showMessage: Boolean,
    val showCompensation: Boolean,
    val showCompensationDetailMessage: String,
    val addVisibleCompensation: Boolean,
    val addTimeMessage: String
)
