package unnamed

/**
 * What the identity validation flow reports to the screen that started it: an activity to start,
 * analytics events, loading, the final result and an error to show.
 */
interface IdentityAuthenticationCallback {
    fun onStartActivity(request: ActivityLaunchRequest)
    fun onIdentityEvent(identityEvent: Analytics)
    fun onLoading(show: Boolean)
    fun onResult(result: ValvavanIdResult)
    fun onAuthenticationError(authenticationError: Analytics.AuthenticationError)
}
