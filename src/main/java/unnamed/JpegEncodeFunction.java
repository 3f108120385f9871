/*
 * Encodes a captured bitmap as JPEG bytes and wraps them in a new CapturedImage. That image keeps
 * the source's exif, size, crop rectangle, rotation, sensor transform and capture result.
 * EncodeRequest pairs the source image with the quality handed to Bitmap.compress.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

class JpegEncodeFunction implements ImageFunction<JpegEncodeFunction.EncodeRequest, CapturedImage<byte[]>> {

    @Override
    public CapturedImage<byte[]> apply(EncodeRequest encodeRequest) throws ImageCaptureException {
        CapturedImage<Bitmap> sourceImage = encodeRequest.getSourceBitmap();

        ByteArrayOutputStream byteOutputStream =new ByteArrayOutputStream();
        sourceImage.getData().compress(Bitmap.CompressFormat.JPEG, encodeRequest.getJpegQuality(), byteOutputStream);
        // The bitmap is recycled straight after compression, so the source image's data cannot be
        // drawn or compressed again afterwards.
        sourceImage.getData().recycle();

        byte[] data = byteOutputStream.toByteArray();
        androidx.camera.core.impl.utils.c exif = sourceImage.getExif();
        // A source without exif makes requireNonNull throw a NullPointerException before any
        // result is built.
        Objects.requireNonNull(exif);

        return CapturedImage.of(data, exif, 256, sourceImage.getSize(),
                sourceImage.getCropRect(), sourceImage.getRotationDegrees(), sourceImage.getSensorToBufferTransform(), sourceImage.getCameraCaptureResult());

    }

    abstract static class EncodeRequest {
        abstract CapturedImage<Bitmap> getSourceBitmap();

        abstract int getJpegQuality();

        /**
         * jpegQuality goes unchanged to Bitmap.compress, which takes a value from 0 to 100.
         */
        static EncodeRequest create(CapturedImage<Bitmap> sourceBitmap, int jpegQuality) {
            return new AutoValue_JpegEncodeFunction_EncodeRequest(sourceBitmap, jpegQuality);
        }
    }
}
