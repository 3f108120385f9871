/*
 * Supplies environment-dependent settings: Braze credentials, payments endpoint, algorithm key,
 * app id, six field ids and base URL. Each comes from a string resource chosen by the global
 * EnvironmentConfig production flag. Nothing is cached, because every property read checks
 * isProduction again and fetches the resource through the context, so a change to the flag shows
 * on the next read. Constructing the class sets that flag to production.
 */
package unnamed

import android.content.Context
import com.rennenia.environment.EnvironmentPreferences

class BrazeConfigProvider(
    environmentPreferences: EnvironmentPreferences,
    private val context: Context
) {
    /**
     * Writes shared global state once per instance. After construction isProduction is true, so
     * the getters yield the Pro/prod resources until other code resets the flag.
     */
    init {
        EnvironmentConfig.setProduction(true)
    }

    /**
     * A new BrazeCredentials is built on every read, taking API key, endpoint and Firebase sender
     * id in that order, all from the same environment.
     */
    val brazeConfiguration: BrazeCredentials
        get() = if (isProduction) {
            BrazeCredentials(
                context.getString(EnvironmentStrings.prodBrazeApiKey),
                context.getString(EnvironmentStrings.prodBrazeEndpoint),
                context.getString(EnvironmentStrings.prodBrazeFirebaseSenderId)
            )
        } else {
            BrazeCredentials(
                context.getString(EnvironmentStrings.devBrazeApiKey),
                context.getString(EnvironmentStrings.devBrazeEndpoint),
                context.getString(EnvironmentStrings.devBrazeFirebaseSenderId)
            )
        }

    val paymentsEndpoint: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.paymentsPro)
        } else {
            context.getString(EnvironmentStrings.paymentsDev)
        }

    val algorithmKey: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.algorithmPro)
        } else {
            context.getString(EnvironmentStrings.algorithmDev)
        }

    val appId: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.appIdProd)
        } else {
            context.getString(EnvironmentStrings.appIdDev)
        }

    /**
     * Always the negation of isProduction, since both read the same flag.
     */
    val isDevelopment: Boolean
        get() = !EnvironmentConfig.isProduction()

    val isProduction: Boolean
        get() = EnvironmentConfig.isProduction()

    /**
     * The six field-id getters from here on differ only in which Pro/Dev resource pair they read.
     */
    val primaryFieldId: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.primaryFieldIdPro)
        } else {
            context.getString(EnvironmentStrings.primaryFieldIdDev)
        }

    val secondaryFieldId: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.secondaryFieldIdPro)
        } else {
            context.getString(EnvironmentStrings.secondaryFieldIdDev)
        }

    val tertiaryFieldId: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.tertiaryFieldIdPro)
        } else {
            context.getString(EnvironmentStrings.tertiaryFieldIdDev)
        }

    val quaternaryFieldId: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.quaternaryFieldIdPro)
        } else {
            context.getString(EnvironmentStrings.quaternaryFieldIdDev)
        }

    val quinaryFieldId: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.quinaryFieldIdPro)
        } else {
            context.getString(EnvironmentStrings.quinaryFieldIdDev)
        }

    val senaryFieldId: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.senaryFieldIdPro)
        } else {
            context.getString(EnvironmentStrings.senaryFieldIdDev)
        }

    val baseUrl: String
        get() = if (isProduction) {
            context.getString(EnvironmentStrings.urlBasePro)
        } else {
            context.getString(EnvironmentStrings.urlBaseDev)
        }
}
