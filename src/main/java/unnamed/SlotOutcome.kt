/*
 * Four outcome kinds form a closed hierarchy. Their constructors are protected and their setters
 * private, so values can only change inside each class.
 */
package unnamed

sealed class SlotOutcome {
    class DetailedOutcome protected constructor() : SlotOutcome() {
        var info: EarningsFragment? = null
            private set
        var message: String? = null
            private set
    }
    class CodedOutcome protected constructor() : SlotOutcome() {
        var info: EarningsFragment? = null
            private set
        var message: String? = null
            private set
    }
    class TextOutcome protected constructor() : SlotOutcome() {
        var text: String? = null
            private set
    }
    class CountOutcome protected constructor() : SlotOutcome() {
        /**
         * A count stays 0 unless it is set from inside CountOutcome.
         */
        var count: Int = 0
            private set
    }
}
