/*
 * Holds a listener, a selected value and four display strings together.
 */
package unnamed

data class AgeData(
    val listener: AgeDataListener,
    val selected: Int,
    val textTitle: String,
    val textYes: String,
    val textNo: String,
    val textWarning: String
)
