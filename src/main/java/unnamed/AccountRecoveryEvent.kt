/*
 * Analytics events for the account recovery flow. Each subclass fixes an event name, builds its
 * parameter map and passes the default suppliers to AnalyticsEventBase through the private
 * constructor, so no other class can extend the set.
 */
package unnamed

import com.valvavan.analytics.models.Supplier

sealed class AccountRecoveryEvent private constructor(
    name: String,
    params: Map<String, String>,
    suppliers: List<Supplier>,
) : AnalyticsEventBase(name, params, suppliers) {

    data class ViewAccountRecoveryScreen(
        val country: String,
    ) : AccountRecoveryEvent(
        "VIEW_ACCOUNT_RECOVERY_SCREEN",
        mutableMapOf(Pair("COUNTRY", country)),
        defaultSuppliers(),
    )

    data class SelectContinueAccountRecovery(
        val country: String,
    ) : AccountRecoveryEvent(
        "SELECT_CONTINUE_ACCOUNT_RECOVERY",
        mutableMapOf(Pair("COUNTRY", country)),
        defaultSuppliers(),
    )

    data class SelectContinueAccountRecoveryData(
        val errorEvent: ErrorEvent? = null,
    ) : AccountRecoveryEvent(
        "SELECT_CONTINUE_ACCOUNT_RECOVERY_DATA",
        mutableMapOf(Pair("SUCCESS", (errorEvent == null).toString())).apply {
            /**
             * SUCCESS is "false" whenever an error is given. The error's properties are then
             * merged in and overwrite any key they share.
             */
            errorEvent?.toEventProperties()?.let { putAll(it) }
        },
        defaultSuppliers(),
    )
}
