package unnamed

/**
 * Both methods return the resulting modifier, so calls can be chained.
 */
internal interface GraphicsModifier {
    /**
     * Returns the resulting [UiModifier] with the [style] applied.
     */
    fun applyStyle(modifier: UiModifier, style: StyleOptions.Style): UiModifier

    /**
     * Returns the resulting [UiModifier] with the [alpha] applied.
     */
    fun applyAlpha(modifier: UiModifier, alpha: Float, invalidateDrawing: Boolean): UiModifier
}
