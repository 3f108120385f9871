package unnamed

import com.rennenia.earnings.models.MultipleOrders
import com.rennenia.earnings.modelsViews.EarningsBreakdownView
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar

/**
 * One row of today's finance history: the store and its type, time and amount, and the detail the
 * row opens (an earnings breakdown, a debt or a debt payment, by typeHistory).
 */
data class FinanceHistoryTodayView(
    val storeTypeStore: String,
    val typeStore: String,
    val nameStore: String,
    val hour: String,
    val amount: String,
    val newScreenDetail: EarningsBreakdownView?,
    val debtDetail: DebtDetailInfo?,
    val typeHistory: TypeActionInfoBar,
    val orders: List<Long>,
    val multipleOrders: MultipleOrders? = null,
    val debtPaymentDetails: DebtDetailInfo?,
    val orderId: Long? = null
)
