package unnamed

/**
 * What a help-center screen widget asks for when tapped: open a link, go on to another screen of
 * the flow (by its typification), or play an animated tutorial.
 */
sealed class WidgetActionType {
    data class OpenUrl(val url: String) : WidgetActionType()
    data class ScreenSelection(val screenId: String) : WidgetActionType()
    data class Tutorial(val tutorialId: String) : WidgetActionType()
}
