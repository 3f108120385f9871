/*
 * Callback interface that delivers an AnimationEvent through its single onResult method.
 */
package unnamed

interface OnResultListener {
    fun onResult(animationEvent: AnimationEvent)
}
