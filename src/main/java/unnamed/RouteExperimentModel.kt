/*
 * Holds route experiment settings as lists parsed from comma-separated strings and runs per-store
 * checks against them. Each check matches storeId against a *Digit list and storeRegion against
 * the matching *OrderDigit list. The incentive checks also need non-empty text, and the show-time
 * check also needs the store type to be listed.
 */
package unnamed

data class RouteExperimentModel(
    val showTimeIds: List<String>,
    val showTimeOrderDigit: List<String>,
    val storeType: List<String>,
    val textIncentive: String,
    val textIncentiveDigit: List<String>,
    val textIncentiveOrderDigit: List<String>,
    val textIncentiveNegative: String,
    val textIncentiveNegativeDigit: List<String>,
    val textIncentiveNegativeOrderDigit: List<String>,
    val hideChangeRouteDigit: List<String>,
    val hideChangeRouteOrderDigit: List<String>,
) {
    /**
     * Null fields become empty strings before splitting, and splitting an empty string gives a
     * list holding one empty string. Items are not trimmed, so "a, b" gives "a" and " b". A null
     * argument never matches any list.
     */
    constructor(routeExperiment: RouteExperiment) : this(
        showTimeIds = routeExperiment.showTimeIds.orEmpty().split(","),
        showTimeOrderDigit = routeExperiment.showTimeOrderDigit.orEmpty().split(","),
        storeType = routeExperiment.storeType.orEmpty().split(","),
        textIncentive = routeExperiment.textIncentive.orEmpty(),
        textIncentiveDigit = routeExperiment.textIncentiveDigit.orEmpty().split(","),
        textIncentiveOrderDigit = routeExperiment.textIncentiveOrderDigit.orEmpty().split(","),
        textIncentiveNegative = routeExperiment.textIncentiveNegative.orEmpty(),
        textIncentiveNegativeDigit = routeExperiment.textIncentiveNegativeDigit.orEmpty().split(","),
        textIncentiveNegativeOrderDigit = routeExperiment.textIncentiveNegativeOrderDigit.orEmpty().split(","),
        hideChangeRouteDigit = routeExperiment.hideChangeRouteDigit.orEmpty().split(","),
        hideChangeRouteOrderDigit = routeExperiment.hideChangeRouteOrderDigit.orEmpty().split(","),
    )

    /**
     * Either match hides the option; no text condition applies.
     */
    fun isChangeRouteHidden(storeId: String?, storeRegion: String?) = hideChangeRouteDigit.contains(storeId) ||
            hideChangeRouteOrderDigit.contains(storeRegion)

    fun isNegativeIncentiveVisible(storeId: String?, storeRegion: String?) = textIncentiveNegative.isNotEmpty()
            && (textIncentiveNegativeDigit.contains(storeId) || textIncentiveNegativeOrderDigit.contains(
        storeRegion
    ))

    fun isIncentiveVisible(storeId: String?, storeRegion: String?) = textIncentive.isNotEmpty()
            && (textIncentiveDigit.contains(storeId) || textIncentiveOrderDigit.contains(storeRegion))

    /**
     * A store-type match alone is not enough; the id or the region must match as well.
     */
    fun matchesShowTime(storeId: String?, storeRegion: String?, storeType: String?) = (showTimeIds.contains(storeId)
            || showTimeOrderDigit.contains(storeRegion)) && this.storeType.contains(storeType)
}
