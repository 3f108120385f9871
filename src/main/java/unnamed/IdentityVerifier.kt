/*
 * Builds an identity authentication SDK from a country, a workflow and many optional identifiers,
 * packing them all into a RumioAuthenticationModel. A token or secret key left null is filled in
 * by private helpers that pick one of two credential values by EnvironmentConfig.isEnabled().
 */
package unnamed

import android.content.Context

object IdentityVerifier {
    /**
     * Context, callback, country and workflow are required; the optional strings reach the model
     * as null when omitted, and only applyFaceId (default true) and useNewResponseStrategy
     * (default false) have non-null defaults.
     */
    fun createAuthenticationSdk(
        context: Context,
        identityAuthenticationCallback: IdentityAuthenticationCallback,
        country: String,
        workflow: String,
        documentKey: String? = null,
        alvotiaAccountId: String? = null,
        installationId: String? = null,
        merchantReportingCriteria: String? = null,
        scanReference: String? = null,
        secretKey: String? = null,
        token: String? = null,
        verificationFlow: String? = null,
        callbackUrl: String? = null,
        customerId: String? = null,
        clientFlow: String? = null,
        applyFaceId: Boolean = true,
        useNewResponseStrategy: Boolean = false
    ): RumioAuthenticationSDK {
        // The model's token and secret key are the given ones, else this build's client
        // credentials; workflow becomes workflowCode.
        val model = RumioAuthenticationModel(
            token = token ?: getClientId(),
            secretKey = secretKey ?: getClientSecret(),
            workflowCode = workflow,
            country = country,
            documentKey = documentKey,
            alvotiaAccountId = alvotiaAccountId,
            installationId = installationId,
            merchantReportingCriteria = merchantReportingCriteria,
            scanReference = scanReference,
            verificationFlow = verificationFlow,
            callbackUrl = callbackUrl,
            customerId = customerId,
            clientFlow = clientFlow,
            applyFaceId = applyFaceId,
            useNewResponseStrategy = useNewResponseStrategy
        )
        // Passes the context, the built model and the callback to getOrCreate and returns its
        // result unchanged.
        return RumioAuthenticationSDK.getOrCreate(context, model, identityAuthenticationCallback)
    }

    private fun getClientId(): String {
        // The flag is read on every call, so getClientId and getClientSecret land on the same side
        // only while EnvironmentConfig.isEnabled() gives the same answer to both.
        val isProdLikeBuild = EnvironmentConfig.isEnabled()
        return if (isProdLikeBuild) {
            "YOUR_PROD_CLIENT_ID"
        } else {
            "YOUR_STAGING_CLIENT_ID"
        }
    }

    private fun getClientSecret(): String {
        val isProdLikeBuild = EnvironmentConfig.isEnabled()
        return if (isProdLikeBuild) {
            "YOUR_PROD_CLIENT_SECRET"
        } else {
            "YOUR_STAGING_CLIENT_SECRET"
        }
    }
}
