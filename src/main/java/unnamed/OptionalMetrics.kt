/*
 * Metrics with an optional ratio and count, null until set inside the class.
 */
package unnamed

class OptionalMetrics protected constructor() : BaseMetrics() {
  var ratio: Float? = null
    private set
  var count: Int? = null
    private set
}
