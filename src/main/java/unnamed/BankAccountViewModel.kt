/*
 * Logs analytics for the bank-account prompt and routes taps either to the registration screen or
 * to a web page. Showing the prompt logs a view event from init. Each open action first logs its
 * own event with the default suppliers. It then posts a start model to the inherited
 * start-activity source, and observers of that source launch the screen.
 */
package unnamed

import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.activities.bankAccount.BankAccountActivity
import com.valvavan.storekeeper.R

class BankAccountViewModel(
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val resourceProvider: ResourceProvider,
    notifyNewOrdersUseCase: NotifyNewOrderUseCase,
) : AnalyticsViewModel(notifyNewOrdersUseCase, courierAnalyticsManager) {

    init {
        trackEvent("VIEW_REGISTER_BANK_ACCOUNT")
    }

    private fun trackEvent(event: String) {
        courierAnalyticsManager.logEvent(event, getDefaultSuppliers())
    }

    fun openBankAccountRegister() {
        trackEvent("SELECT_REGISTER_BANK_ACCOUNT")
        getStartActivityEventsSource().postValue(StartActivityModel(BankAccountActivity::class.java))
    }

    fun openBankAccountBlog() {
        trackEvent("SELECT_BANK_ACCOUNT_BLOG")
        // The remote config key overrides the blog URL, and the bundled string resource is the
        // fallback.
        val url = RemoteConfig.get(
            "bank_account_more_information",
            resourceProvider.getString(R.string.valvavan_blog_url),
        )
        val blogModel = webViewActivity(url)
        getStartActivityEventsSource().postValue(
            blogModel,
        )
    }
}
