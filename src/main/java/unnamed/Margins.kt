package unnamed

/**
 * Holds four margins. Left and top can be set from outside, while right and bottom change only
 * through the single-value constructor.
 */
internal class Margins() {
    var left: Int = MarginDefaults.initial
    var top: Int = MarginDefaults.initial

    var right: Int = MarginDefaults.secondary
        private set
    val initialValue: Int = MarginDefaults.initial

    var bottom: Int = MarginDefaults.secondary
        private set

    constructor(value: Int) : this() {
        left = value
        top = value
        right = value
        bottom = value
    }
}
