/*
 * Abstract image properties whose four accessors are implemented by subclasses. The static create
 * factory builds an ImageProxyImageProperties from a tag bundle, a timestamp, a rotation and a
 * sensor-to-buffer matrix.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.camera.core.impl.utils.ExifData;

public abstract class ImageProxyInfo implements ImageProperties {

    public static ImageProperties create(final ValueMap tagBundle, long timestamp, int rotationDegrees,
                                  Matrix sensorToBufferTransform) {
        return new ImageProxyImageProperties(tagBundle, timestamp, rotationDegrees,
                sensorToBufferTransform);
    }

    @Override
    public abstract ValueMap getTagBundle();

    @Override
    public abstract long getTimestamp();

    @Override
    public abstract int getRotationDegrees();

    @Override
    public abstract Matrix getSensorToBufferTransform();

    @Override
    public void populateExifData(ExifData.b exifDataBuilder) {
        // Only the rotation is passed to the EXIF builder, through its m method.
        exifDataBuilder.m(getRotationDegrees());
    }
}
