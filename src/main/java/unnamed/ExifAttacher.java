/*
 * Adapts a FrameData2 to ImageProperties. EXIF data, the tag bundle and the timestamp come from
 * the wrapped frame. Rotation is fixed at 0 and the sensor-to-buffer transform is an identity
 * matrix, whatever the frame holds.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.ExifData;

public final class ExifAttacher implements ImageProperties {
    private final FrameData2 delegate;

    public ExifAttacher(@NonNull FrameData2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
        delegate.populateExifData(exifBuilder);
    }

    @Override
    public int getRotationDegrees() {
        return 0;
    }

    @NonNull
    @Override
    public Matrix getSensorToBufferTransform() {
        // Returns a new Matrix on every call, so a caller that modifies the result cannot affect
        // later calls.
        return new Matrix();
    }

    @Nullable
    @Override
    public ValueMap getTagBundle() {
        return delegate.getTagBundle();
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }

    @NonNull
    public FrameData2 getDelegate() {
        return delegate;
    }
}
