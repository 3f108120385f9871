package unnamed

/**
 * Alignable view
 *
 */
interface AlignableView {
    /**
     * Show align bottom
     *
     */
    fun showAlignBottom(xOffset: Int = 0, yOffset: Int = 0)
}
