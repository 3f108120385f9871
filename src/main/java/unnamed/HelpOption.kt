package unnamed

/** One answer row of the order-undelivered screens: its position in the list and its text. */
class HelpOption(val index: Int, val text: String)
