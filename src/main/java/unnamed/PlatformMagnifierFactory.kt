/*
 * Wraps the platform Magnifier behind the PlatformMagnifier and Magnifier2 interfaces. create
 * builds a Magnifier for the given view, and AndroidMagnifier forwards show, update and dismiss
 * calls to it.
 */
package unnamed

import android.view.View
import android.widget.Magnifier

internal object PlatformMagnifierFactory : PlatformMagnifier {
    override val isSupported: Boolean = false

    override fun create(
        style: MagnifierState,
        view: View,
        density: DensityConverter,
        zoom: Float
    ): AndroidMagnifier = AndroidMagnifier(Magnifier(view))

    open class AndroidMagnifier(val magnifier: Magnifier) : Magnifier2{
        override val center: Long
            get() {
                // This packs the magnifier's width and height into one Long with packIntOffset.
                return packIntOffset(magnifier.width,magnifier.height)
            }

        override fun show(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
            // The packed source center is split into x and y and passed to Magnifier.show.
            magnifier.show(xOf(sourceCenter), yOf(sourceCenter))
        }

        override fun update() {
            magnifier.update()
        }

        override fun dismiss() {
            magnifier.dismiss()
        }

    }
}
