/*
 * Turns a captured image into JPEG bytes with Exif while keeping the capture metadata. apply
 * dispatches on the image format. JPEG input is copied out with its existing Exif. YUV input is
 * converted to NV21, compressed to JPEG over the crop rectangle at the requested quality with Exif
 * written in, and then described with a crop-sized frame and a crop-adjusted transform. The
 * underlying ImageProxy is closed on every path, including when processing throws.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.Exif;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.ExifOutputStream;
import androidx.camera.core.internal.ByteBufferOutputStream;
import androidx.camera.core.internal.utils.ImageUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

final class YuvToJpegProcessor implements ImageFunction<YuvToJpegProcessor.ProcessingRequest, CapturedImage<byte[]>> {
    abstract static class ProcessingRequest {
        abstract CapturedImage<ImageProxy> getImageProxy();

        abstract int getJpegQuality();

        /**
         * Pairs a captured image with the JPEG quality that the YUV path passes to compressToJpeg.
         */
        static ProcessingRequest create(CapturedImage<ImageProxy> imageProxy, int jpegQuality) {
            return new ProcessingRequestImpl(imageProxy, jpegQuality);
        }
    }

    @Override // unnamed.ImageFunction
    public CapturedImage<byte[]> apply(ProcessingRequest request) throws ImageCaptureException {
        CapturedImage<byte[]> imageResult;
        // Because the finally block closes the proxy even on failure, callers must not touch the
        // image after apply.
        try {
            int format = request.getImageProxy().getFormat();
            if (format != 35) {
                if (format != 256) {
                    // Format 35 takes the YUV path, 256 takes the JPEG path, and anything else
                    // throws after the image is closed.
                    throw new IllegalArgumentException("Unexpected format: " + format);
                }
                imageResult = processJpegImage(request);
            } else {
                imageResult = processYuvImage(request);
            }
        } finally {
            ((ImageProxy) request.getImageProxy().getImage()).close();
        }
        return imageResult;
    }

    private CapturedImage<byte[]> processJpegImage(ProcessingRequest request) {
        CapturedImage<ImageProxy> image = request.getImageProxy();
        byte[] jpegBytes = ImageUtil.i(image.getImage());
        Exif exif = image.getExif();
        // The Exif already attached to the capture is required and reused as is.
        Objects.requireNonNull(exif);
        // Size, crop, rotation, transform and timestamp pass through unchanged because nothing is
        // re-encoded.
        return CapturedImage.create(jpegBytes, exif, 256, image.getSize(), image.getCropRect(), image.getRotationDegrees(), image.getSensorToBufferTransform(), image.getTimestamp());
    }

    private CapturedImage<byte[]> processYuvImage(ProcessingRequest request) throws ImageCaptureException {
        CapturedImage<ImageProxy> image = request.getImageProxy();
        ImageProxy imageProxy = image.getImage();
        Rect cropRect = image.getCropRect();
        byte[] nv21 = ImageUtil.q(imageProxy);
        int width = imageProxy.getWidth();
        int height = imageProxy.getHeight();
        // Width and height are those of the full buffer, while compression below uses only
        // cropRect.
        YuvImage yuvImage = new YuvImage(nv21, 17, width, height, null);
        // Reserves two bytes per cropped pixel, so a 640x480 crop gets 614400 bytes.
        ByteBuffer jpegBytes = ByteBuffer.allocateDirect(cropRect.width() * cropRect.height() * 2);
        ByteBufferOutputStream outputStream = new ByteBufferOutputStream(jpegBytes);
        // Exif built from the proxy and rotation is written into the JPEG stream as it is
        // compressed.
        ExifOutputStream exifBuilder = new ExifOutputStream(outputStream, ExifData.b(imageProxy, image.getRotationDegrees()));
        if (!yuvImage.compressToJpeg(cropRect, request.getJpegQuality(), exifBuilder)) {
            // compressToJpeg returns false on failure, which becomes an ImageCaptureException with
            // code 0.
            throw new ImageCaptureException(0, "Failed to encode YUV to JPEG", null);
        }
        byte[] jpegBytesArray = toByteArray(jpegBytes);
        // The output is relabeled to the crop. For a crop from (100,50) to (740,530), the size
        // becomes 640x480 and the crop rect becomes (0,0,640,480). Exif is re-read from the bytes
        // so that it matches what was written.
        return CapturedImage.create(jpegBytesArray, extractExif(jpegBytesArray), 256, new Size(cropRect.width(), cropRect.height()), new Rect(0, 0, cropRect.width(), cropRect.height()), image.getRotationDegrees(), TransformUtils.applyCropRect(image.getSensorToBufferTransform(), cropRect), image.getTimestamp());
    }

    private static Exif extractExif(byte[] jpegBytes) throws ImageCaptureException {
        try {
            Exif exif = Exif.createFromInputStream(new ByteArrayInputStream(jpegBytes));
            return exif;
        } catch (IOException e) {
            throw new ImageCaptureException(0, "Failed to extract Exif from YUV-generated JPEG", e);
        }
    }

    private static byte[] toByteArray(ByteBuffer buffer) {
        // After writing, position marks the end of the JPEG data. The buffer is rewound and
        // exactly that many bytes are copied out.
        int pos = buffer.position();
        byte[] byteArray = new byte[pos];
        ((Buffer) buffer).rewind();
        buffer.get(byteArray, 0, pos);
        return byteArray;
    }
}
