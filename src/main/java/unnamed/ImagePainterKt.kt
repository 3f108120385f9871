/*
 * Creates an ImagePainter for a bitmap image through ImagePainters.create.
 */
package unnamed

fun asPainter(image: BitmapImage): ImagePainter = ImagePainters.create(image)
