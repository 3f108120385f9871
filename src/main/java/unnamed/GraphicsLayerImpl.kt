/*
 * Holds mutable layer transform values with fixed defaults: scale, alpha, translation, shadows,
 * rotation, camera distance, origin, shape and clip. reset() restores the same defaults the
 * initializers set, so one instance can be reused. Density and fontScale are read through
 * graphicsDensity.
 */
package unnamed

class GraphicsLayerImpl : GraphicsLayerScope {
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var alpha: Float = 1f
    override var translationX: Float = 0f
    override var translationY: Float = 0f
    override var shadowElevation: Float = 0f
    override var ambientShadowColor = defaultShadowColor
    override var spotShadowColor = defaultShadowColor
    override var rotationX: Float = 0f
    override var rotationY: Float = 0f
    override var rotationZ: Float = 0f
    override var cameraDistance: Float = 8f
    override var transformOrigin = TransformOrigin.Center
    override var shape: LayoutResolver = defaultLayerShape
    override var clip: Boolean = false

    // Assigned values are ignored, the effect always stays null.
    override var renderEffect: RenderEffect? = null
        set(value) {}

    /**
     * Replacing this changes both density and fontScale. reset() leaves it untouched.
     */
    var graphicsDensity: Density = Density(1f)

    override val density: Float
        get() = graphicsDensity.density

    override val fontScale: Float
        get() = graphicsDensity.fontScale

    fun reset() {
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
        translationX = 0f
        translationY = 0f
        shadowElevation = 0f
        ambientShadowColor = defaultShadowColor
        spotShadowColor = defaultShadowColor
        rotationX = 0f
        rotationY = 0f
        rotationZ = 0f
        cameraDistance = 8f
        transformOrigin = TransformOrigin.Center
        shape = defaultLayerShape
        clip = false
        // Because the setter ignores its value, this assignment has no effect.
        renderEffect = null
    }
}
