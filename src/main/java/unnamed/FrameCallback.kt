/*
 * An ElementChain element that receives each frame's timestamp, in nanoseconds, through onFrame.
 */
package unnamed

interface FrameCallback : ElementChain.ElementBase {
    fun onFrame(frameTimeNanos: Long)
}
