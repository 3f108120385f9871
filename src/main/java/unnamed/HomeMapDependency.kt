package unnamed

/**
 * Per-screen values the home map view model shares with its collaborators: when the last location
 * fix arrived, so the time between fixes can be reported with location-based state changes.
 */
class HomeMapDependency {
    var lastLocationTime: Long = 0L
}
