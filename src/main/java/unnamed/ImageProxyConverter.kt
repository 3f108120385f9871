/*
 * Turns a camera ImageProxy into an upright Bitmap. convert packs the three YUV planes into one
 * NV21 byte array with packYuv, and toBitmap compresses that array to JPEG through YuvImage and
 * decodes it. rotateAndMirror then turns the result by the frame's rotation. packYuv uses one bulk
 * copy when isSemiPlanar finds the U and V planes interleaved, and otherwise copyPlane strides
 * through each plane. Failures while encoding are logged and give null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Log
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

object ImageProxyConverter {
    /**
     * Detects interleaved chroma. Moving V forward one byte and trimming U's last byte must leave
     * identical contents of length w*h*2/4-2, which is 6 for a 4x4 frame. The position and limit
     * are put back afterwards.
     */
    private fun isSemiPlanar(
        planes: Array<Image.Plane>,
        width: Int,
        height: Int
    ): Boolean {
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer
        val vBufferPosition = vBuffer.position()
        val uBufferLimit = uBuffer.limit()
        vBuffer.position(vBufferPosition + 1)
        uBuffer.limit(uBufferLimit - 1)
        val overlap =
            vBuffer.remaining() == width * height * 2 / 4 - 2 && vBuffer.compareTo(uBuffer) == 0
        vBuffer.position(vBufferPosition)
        uBuffer.limit(uBufferLimit)
        return overlap
    }

    private fun toBitmap(
        nv21Buffer: ByteBuffer,
        size: FrameMetadata
    ): Bitmap? {
        // Rewinds first so the copy covers the whole buffer up to its limit.
        nv21Buffer.rewind()
        val imageInBuffer = nv21Buffer.limit()
        val rawImage = ByteArray(imageInBuffer)
        nv21Buffer[rawImage, 0, rawImage.size]

        try {
            val u = YuvImage(
                rawImage,
                ImageFormat.NV21,
                size.width,
                size.height,
                null
            )
            val os = ByteArrayOutputStream()
            u.compressToJpeg(Rect(0, 0, size.width, size.height), 100, os)

            var bmp = BitmapFactory.decodeByteArray(os.toByteArray(), 0, os.size())
            os.close()

            bmp = rotateAndMirror(bmp, size.rotation, false, false)
            return bmp
        } catch (e: Exception) {
            Log.e("VisionProcessorBase", "Error: " + e.message)
        }
        return null
    }

    private fun copyPlane(
        plane: Image.Plane,
        width: Int,
        height: Int,
        yuv: ByteArray,
        offset: Int,
        channelStride: Int
    ) {
        val buffer = plane.buffer
        buffer.rewind()
        // The row count is the ceiling of limit/rowStride, so an unpadded last row still counts.
        // For example, rowStride 320, limit 76799 and height 480 give 240 rows, scaleFactor 2 and
        // 320 columns.
        val numRow: Int = (buffer.limit() + plane.rowStride - 1) / plane.rowStride
        // An empty buffer would otherwise make the division below divide by zero.
        if (numRow == 0) {
            return
        }
        val scaleFactor = height / numRow
        val numCol: Int = width / scaleFactor
        // Copy the plane row by row, writing every channelStride-th output byte.

        var outputPos = offset
        var rowStart = 0
        for (row in 0 until numRow) {
            var inputPos: Int = rowStart
            for (col in 0 until numCol) {
                yuv[outputPos] = buffer.get(inputPos)
                outputPos += channelStride
                inputPos += plane.pixelStride
            }
            rowStart += plane.rowStride
        }
    }

    private fun packYuv(
        planes: Array<Image.Plane>,
        width: Int,
        height: Int
    ): ByteBuffer {
        val semiPlanar = isSemiPlanar(planes, width, height)
        val numPixels = width * height
        // Y bytes plus interleaved V/U at quarter resolution: 640x480 gives 307200 + 153600 =
        // 460800 bytes.
        val totalSize = numPixels + numPixels / 4 * 2
        val yuv = ByteArray(totalSize)
        if (semiPlanar) {
            val yPlane = planes[0].buffer
            val uvPlane = planes[1].buffer
            val vPlane = planes[2].buffer

            // Copy the Y plane into the output buffer.
            yPlane[yuv, 0, numPixels]

            // Copy the first element and the remaining (U,V) data from the other two planes.
            vPlane[yuv, numPixels, 1]
            // After the single V byte, the U buffer's bytes continue the V/U interleave, so one
            // bulk read completes the NV21 chroma block.
            uvPlane[yuv, numPixels + 1, 2 * numPixels / 4 - 1]
        } else {
            // Planar case: U goes to odd offsets and V to even offsets after the Y block, which
            // gives NV21's V-first interleave.
            copyPlane(planes[0], width, height, yuv, 0, 1)
            copyPlane(planes[1], width, height, yuv, numPixels + 1, 2)
            copyPlane(planes[2], width, height, yuv, numPixels, 2)
        }
        return ByteBuffer.wrap(yuv)
    }


    fun convert(image: androidx.camera.core.ImageProxy): Bitmap? {
        val size = FrameMetadata(
            image.getWidth(),
            image.getHeight(),
            image.imageInfo.rotationDegrees
        )
        // The !! throws if the proxy wraps no media Image.
        val planes = image.image!!.planes
        val nv21Buffer = packYuv(
            planes,
            image.getWidth(),
            image.getHeight()
        )
        return toBitmap(nv21Buffer, size)
    }

    fun rotateAndMirror(
        sourceBitmap: Bitmap,
        rotationDegrees: Int,
        mirrorX: Boolean,
        mirrorY: Boolean
    ): Bitmap {
        val matrix = Matrix()

        matrix.postRotate(rotationDegrees.toFloat())

        matrix.postScale(
            (if (mirrorX) -1 else 1).toFloat(),
            (if (mirrorY) -1 else 1).toFloat()
        )

        val rotatedBitmap = Bitmap.createBitmap(
            sourceBitmap, 0, 0,
            sourceBitmap.width, sourceBitmap.height, matrix, true
        )

        // createBitmap can return the source itself, and recycling is skipped in that case.
        // Otherwise the caller must not use sourceBitmap afterwards.
        if (rotatedBitmap != sourceBitmap) {
            sourceBitmap.recycle()
        }

        return rotatedBitmap
    }
}
