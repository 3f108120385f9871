package unnamed

/**
 * Creates a [BitmapPainter] for the given [ImageBitmap] and applies the filter quality to it.
 *
 * @param image The [ImageBitmap] to draw
 * @param srcOffset Position within the image to start drawing from. Defaults to zero.
 * @param srcSize Size to draw within the image. Defaults to the size of the image.
 * @param filterQuality Filter quality set on the painter.
 */
fun createImageEffect(
    image: ImageBitmap,
    srcOffset: PackedIntOffset = PackedIntOffset.zero,
    srcSize: PackedIntOffset = packIntOffset(image.width, image.height),
    filterQuality: Int = ImageFilterQuality.Default
): BitmapPainter {
    // The defaults draw the whole image from its top-left corner; a 100x50 image gives srcSize
    // 100x50 at offset zero.
    val painter = BitmapPainter(image, srcOffset, srcSize)
    painter.setFilterQuality(filterQuality)
    return painter
}
