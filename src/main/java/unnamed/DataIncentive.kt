/*
 * Holds the row data for the incentives list. typeView selects the layout, and each of the
 * optional payloads defaults to null.
 */
package unnamed

import com.rennenia.earnings.models.FinishedIncentives
import com.rennenia.earnings.models.Incentive
import java.util.SortedMap

data class DataIncentive(
    val typeView: Int,
    val incentives: List<Incentive>? = null,
    val groupedIncentives: SortedMap<String, List<Incentive>>? = null,
    val incentivesFinished: FinishedIncentives? = null
)
