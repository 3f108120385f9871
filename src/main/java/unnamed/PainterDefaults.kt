/*
 * Calls Paintable.paint with defaults chosen by a bit mask.
 */
package unnamed

class PainterDefaults {
  constructor()

  companion object {
    /** Calls [Paintable.paint], replacing the arguments flagged in [mask] with their defaults. */
    @JvmStatic
    fun paint(
      painter: Paintable,
      canvas: PaintCanvas,
      brush: Brush,
      alpha: Float,
      shadow: PaintShadow?,
      decoration: PaintDecoration?,
      drawStyle: PaintDrawStyle?,
      mask: Int,
      superCall: Any?
    ) {
      if (superCall != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: paint")
      }
      // Bit 4 makes alpha NaN and bits 8, 0x10 and 0x20 null out shadow, decoration and drawStyle,
      // while canvas and brush always pass through; for example mask 0x14 sends NaN alpha and a
      // null decoration.
      painter.paint(
        canvas,
        brush,
        if ((mask and 4) != 0) Float.NaN else alpha,
        if ((mask and 8) != 0) null else shadow,
        if ((mask and 0x10) != 0) null else decoration,
        if ((mask and 0x20) != 0) null else drawStyle
      )
    }
  }
}
