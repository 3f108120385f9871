/*
 * Base view model that attaches itself to the new-order use case when built and, after the
 * inherited error display, logs JSON syntax errors as an analytics event.
 */
package unnamed

import com.google.gson.JsonSyntaxException
import com.valvavan.analytics.models.Supplier
import com.valvavan.rennenia.viewModels.AndroidViewModel

abstract class AnalyticsViewModel(
    notifyNewOrderUseCase: NotifyNewOrderUseCase, @get:JvmName("analyticsManagerSource") protected val analyticsManager: ValvavanAnalyticsManager
) : AndroidViewModel() {

    init {
        notifyNewOrderUseCase.attach(this)
    }

    private fun logJsonError(error: Throwable) {
        if (error is JsonSyntaxException) {
            // Other throwables log nothing here; a null message is sent as an empty string, and
            // the event goes to the three listed suppliers.
            getAnalyticsManager().registerEventWithProperties(
                "SERVICE_JSON_ERROR",
                mapOf("ERROR_MESSAGE" to (error.message ?: "")),
                null,
                listOf(Supplier.APP_FLYER, Supplier.BRAZE, Supplier.FACEBOOK)
            )
        }
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        logJsonError(throwable)
    }

    protected fun getAnalyticsManager(): ValvavanAnalyticsManager {
        return analyticsManager
    }
}
