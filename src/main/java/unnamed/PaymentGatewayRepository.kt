/*
 * Fetches payment gateways and gateway options, choosing between new-source and legacy endpoints.
 * The beta flag "get_gateways_by_new_source" is checked on every call, so a change to the flag
 * applies to the next request. The returned Single is not subscribed here.
 */
package unnamed

import com.valvavan.rennenia.managers.user.ProfileManager
import com.rennenia.earnings.models.GatewayResponse
import io.reactivex.Single

class PaymentGatewayRepository(
    private val paymentsApi: PaymentsApi,
    private val profileManager: ProfileManager
) {

    fun getGateways(): Single<List<GatewayResponse>> {
        return if (profileManager.isBetaEnabled("get_gateways_by_new_source")) {
            paymentsApi.getGatewaysNewSource()
        } else {
            paymentsApi.getGatewaysLegacy()
        }
    }

    fun getGatewayOptions(): Single<List<GatewayResponse>> {
        return if (profileManager.isBetaEnabled("get_gateways_by_new_source")) {
            paymentsApi.getGatewayOptionsNewSource()
        } else {
            paymentsApi.getGatewayOptionsLegacy()
        }
    }
}
