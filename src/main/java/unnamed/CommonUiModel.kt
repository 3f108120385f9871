package unnamed

/**
 * The state every referrals screen shows besides its content: loading, not loading, or an error
 * with its title and message.
 */
sealed class CommonUiModel {
    object Loading : CommonUiModel()
    object Hidden : CommonUiModel()
    data class Error(val title: String, val message: String) : CommonUiModel()
}
