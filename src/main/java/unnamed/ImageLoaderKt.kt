/*
 * Builds a Coil ImageLoader with default settings from any Context.
 */
package unnamed

import android.content.Context
import coil.ImageLoader

fun Context.createImageLoader() = ImageLoader.Builder(this).build()
