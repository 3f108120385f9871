package unnamed

internal class DelegatingFilter(private val source: FlagSource) : HardwareBitmapService() {
  // Rejects sizes whose metric width or height is MIN_DP_SIZE or less.
  override fun accepts(size: ViewSize): Boolean {
    // Non-metric dimensions never cause rejection; metric 100 is rejected, 101 accepted.
    return !(size.width is Dimension.Metric && size.width.value <= MIN_DP_SIZE ||
        size.height is Dimension.Metric && size.height.value <= MIN_DP_SIZE)
  }

  override val isActive: Boolean
    get() = Flags.isEnabled(source)

  companion object {
    private const val MIN_DP_SIZE = 100
  }
}
