package unnamed

/**
 * The actions related with account changes
 */
sealed class AccountAction {
    /**
     * Confirm action
     */
    object Confirm: AccountAction()

    /**
     * Dismiss action
     */
    object Dismiss: AccountAction()

    /**
     * Cancel action
     */
    object Cancel: AccountAction()

    /**
     * Retry action
     */
    object Retry: AccountAction()

    /**
     * Action requesting an account change
     * @property date String with the date of the request
     * @constructor
     */
    data class RequestAccountChange(val date: String): AccountAction()
}
