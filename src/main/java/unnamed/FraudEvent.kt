package unnamed

import com.rennenia.fraud.models.FraudType

/**
 * Posted on the event bus when a fraud rule matches (for example a mock location); open screens
 * show the fraud screen, and the splash stores the fake-GPS flag.
 */
class FraudEvent(val fraudTypes: List<FraudType>)
