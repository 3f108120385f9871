/*
 * Decodes only the crop rectangle of a captured JPEG into a bitmap. It returns a new captured
 * image whose crop rect covers the whole bitmap and whose sensor-to-buffer matrix is offset by the
 * crop rectangle. The Exif, rotation and capture result are carried over unchanged.
 */
package unnamed;

import static androidx.camera.core.ImageCapture.ERROR_FILE_IO;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCaptureException;

import java.io.IOException;
import java.util.Objects;

final class JpegCropTransform implements ImageFunction<CapturedImage<byte[]>, CapturedImage<Bitmap>> {

    @Override
    public CapturedImage<Bitmap> apply(@NonNull CapturedImage<byte[]> input)
            throws ImageCaptureException {
        Rect rect = input.getCropRect();
        Bitmap croppedBitmap = decodeRegion(input.getData(), rect);
        // A missing Exif throws NullPointerException here instead of returning an image.
        return CapturedImage.of(croppedBitmap,
                (androidx.camera.core.impl.utils.c) Objects.requireNonNull(input.getExif()),
                new Rect(0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight()), input.getRotationDegrees(),
                MatrixUtils.offsetMatrixByRect(input.getSensorToBufferTransform(), rect), input.getCameraCaptureResult());
    }

    /**
     * Decodes the bounds in the JPEG decoder and returns the output bitmap.
     */
    @NonNull
    private Bitmap decodeRegion(@NonNull byte[] jpegByteArray, Rect cropRect)
            throws ImageCaptureException {
        BitmapRegionDecoder bitmapRegionDecoder;
        try {
            bitmapRegionDecoder = BitmapRegionDecoder.newInstance(jpegByteArray, 0,
                    jpegByteArray.length, false);
        } catch (IOException e) {
            // A decoder that cannot be created is reported as a file I/O capture error, with the
            // cause kept.
            throw new ImageCaptureException(ERROR_FILE_IO,
                    "Failed to decode JPEG.", e);
        }
        try {
            return bitmapRegionDecoder.decodeRegion(cropRect, new BitmapFactory.Options());
        } finally {
            // Recycling in finally frees the decoder even when decodeRegion throws.
            bitmapRegionDecoder.recycle();
        }
    }
}
