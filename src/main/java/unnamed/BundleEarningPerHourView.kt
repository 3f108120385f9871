/*
 * Per-hour earning value; the secondary constructor copies hour and earning from the model.
 */
package unnamed

import com.rennenia.earnings.models.BundleEarningPerHourModel

data class BundleEarningPerHourView(
    val hour: Int,
    val earning: Double
){
    constructor(bundleEarningPerHourModel: BundleEarningPerHourModel)
            :this(bundleEarningPerHourModel.hour, bundleEarningPerHourModel.earning)

}
