package unnamed;

import android.graphics.Matrix;

import androidx.camera.core.impl.utils.ExifData;

/** Metadata about an image frame. */
public interface ImageProperties {

    /** Returns the {@link ImageTagBundle} that is associated with this image. */
    ImageTagBundle getTagBundle();

    /** Returns the timestamp for this image */
    long getTimestamp();

    /** Returns the rotation degrees that is applied to this image */
    int getRotationDegrees();

    /**
     * Get the sensor to image buffer transform matrix.
     *
     * @return the transformation matrix.
     */
    Matrix getSensorToBufferTransform();

    /**
     * Populate exif data to the builder.
     *
     * @param builder to be populated with exif data.
     */
    void populateExifData(ExifData.b builder);
}
