/*
 * A FrameListener that is also handed ScreenCallbacks through onInteraction.
 */
package unnamed

interface InteractionListener : FrameListener {
    fun onInteraction(interactionList: ScreenCallbacks)
}
