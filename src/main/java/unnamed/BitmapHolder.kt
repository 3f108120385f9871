/*
 * Wraps a Bitmap so it can be passed where a BitmapProvider is expected.
 */
package unnamed

import android.graphics.Bitmap

internal class BitmapHolder(override val bitmap: Bitmap) : BitmapProvider
