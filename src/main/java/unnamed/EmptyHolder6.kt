package unnamed

/**
 * Declares an empty singleton object with no members or state.
 */
object EmptyHolder6
