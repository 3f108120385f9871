package unnamed

/**
 * Holds the focus state of a focus target.
 */
class FocusState(val focus: NoOpMarker) : FocusElement
