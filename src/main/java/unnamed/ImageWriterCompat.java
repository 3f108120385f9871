/*
 * Wraps the three-argument ImageWriter.newInstance, which needs API level 29 or higher.
 */
package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

final class ImageWriterCompat
{
    static ImageWriter createImageWriter(final Surface outputSurface, final int imageQueueCapacity, final int imageFormat) {
        return ImageWriter.newInstance(outputSurface, imageQueueCapacity, imageFormat);
    }
}
