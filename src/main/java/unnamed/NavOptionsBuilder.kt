package unnamed

/**
 * DSL for building a [ScreenTarget].
 */
class NavOptionsBuilder {
    /**
     * Whether the navigation should try to not launch a new instance of the destination if
     * that destination is at the top of the back stack. Set to `false` by default.
     */
    var launchSingleTop = false

    /**
     * The destination to pop up to. Setting it resets the inclusive flag to `false`.
     */
    var popUpToId = -1
        set(value) {
            // Any id assignment resets inclusive, so inclusive must be set after the id, as
            // popUpTo does.
            field = value
            popUpToInclusive = false
        }
    private var popUpToRoute: String? = null
    private var popUpToInclusive = false
    private var popUpToSaveState = false

    private var restoreState = false


    /**
     * Pop up to a given destination before navigating. This pops all non-matching destinations
     * from the back stack until this destination is found.
     *
     * @param destinationId The destination to pop up to
     * @param popUpToBuilder Builder block to configure how the destination is popped up to.
     */
    fun popUpTo(
        destinationId: Int,
        popUpToBuilder: ToggleState2.() -> Unit,
    ) {
        // Setting popUpToId sets popUpToInclusive to its default value. This makes sure
        // to reset any state from previously set popUpToRoute
        popUpToId = destinationId
        setPopUpToRoute(null)
        val popUpToBuilderInstance = ToggleState2().apply(popUpToBuilder)
        // isVisible supplies inclusive and isExpanded supplies save state.
        popUpToInclusive = popUpToBuilderInstance.isVisible
        popUpToSaveState = popUpToBuilderInstance.isExpanded
    }

    private fun setPopUpToRoute(route: String?) {
        if (route != null) {
            // A blank route such as "  " fails with IllegalArgumentException.
            require(!route.isBlank()) {
                "Cannot pop up to an empty route"
            }
            popUpToRoute = route
            popUpToInclusive = false
        }
    }

    /**
     * One builder is shared by anim and build, so anim must run before build, and repeated builds
     * keep earlier animations.
     */
    private val optionsBuilder = ScreenTarget.Builder()

    /**
     * Build the resulting [ScreenTarget] instance.
     */
    fun build(): ScreenTarget {
        val builder = optionsBuilder
        builder.setLaunchSingleTop(launchSingleTop)
        builder.setRestoreState(restoreState)
        // A route, when set, takes precedence over the id.
        if (popUpToRoute != null) {
            builder.setPopUpToRoute(popUpToRoute!!, popUpToInclusive, popUpToSaveState)
        } else {
            // With nothing set, the default id of -1 is passed.
            builder.setPopUpToId(popUpToId, popUpToInclusive, popUpToSaveState)
        }
        return builder.build()
    }

    /**
     * Sets custom contextual animations.
     *
     * @see AnimBuilder
     */
    fun anim(animBuilder: AnimBuilder.() -> Unit) {
        // Each call sets all four animations, replacing any from an earlier call.
        val builder = AnimBuilder().apply(animBuilder)
        optionsBuilder.setEnterAnim(builder.enter)
            .setExitAnim(builder.exit)
            .setPopEnterAnim(builder.popEnter)
            .setPopExitAnim(builder.popExit)
    }
}
