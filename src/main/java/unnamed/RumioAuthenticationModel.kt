/*
 * Authentication data with four required strings and nullable optional strings; applyFaceId
 * defaults to true and useNewResponseStrategy to false.
 */
package unnamed

data class RumioAuthenticationModel(
    val token: String,
    val secretKey: String,
    val workflowCode: String,
    val country: String,
    val scanReference: String? = null,
    val documentKey: String? = null,
    val callbackUrl: String? = null,
    val customerId: String? = null,
    val merchantReportingCriteria: String? = null,
    val clientFlow: String? = null,
    val verificationFlow: String? = null,
    val installationId: String? = null,
    val alvotiaAccountId: String? = null,
    val applyFaceId: Boolean = true,
    val useNewResponseStrategy: Boolean = false,
) {
    /**
     * Returns true only if all four required strings are non-blank and workflowCode and country
     * each match their regex in full, since matches tests the whole string.
     */
    fun isValid(): Boolean {
        return !token.isBlank() && !secretKey.isBlank() && !workflowCode.isBlank() && !country.isBlank() &&
                workflowCode.matches(digitPrefixRegex) && country.matches(letterPrefixRegex)
    }

    /**
     * Returns true once any one of these four is non-null and non-blank; installationId, the IDs,
     * the URLs and the flags are not checked.
     */
    fun hasOptionalData(): Boolean {
        return !(customerId.isNullOrBlank() && merchantReportingCriteria.isNullOrBlank() && clientFlow.isNullOrBlank() && verificationFlow.isNullOrBlank())
    }
}
