package unnamed

/**
 * An Action that holds one PackedSize value named press.
 */
class PressAction(val press: PackedSize) : Action
