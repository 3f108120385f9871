package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Runs a detector on the NV21 preview frames of the camera source. A frame that arrives while the
 * previous one is still being detected is dropped; results are delivered on the main thread.
 */
abstract class VisionProcessorBase<T> : FrameProcessor {

    private val executor = ShutdownExecutor(TaskExecutors.MAIN_THREAD)

    @Volatile
    private var busy = false

    @Volatile
    private var stopped = false

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(inputInfo: BitmapProvider, results: T, graphicOverlay: GraphicOverlay)

    protected abstract fun onFailure(e: Exception)

    override fun processFrame(frame: ByteBuffer, pictureTakenModel: FrameMetadata, graphicOverlay: GraphicOverlay) {
        if (stopped || busy) return
        busy = true
        // The camera reuses the buffer once this returns, so the frame is copied first.
        frame.rewind()
        val bytes = ByteArray(frame.remaining()).also { frame.get(it) }
        val image = InputImage.fromByteArray(
            bytes, pictureTakenModel.width, pictureTakenModel.height, pictureTakenModel.rotation, InputImage.IMAGE_FORMAT_NV21
        )
        val provider = object : BitmapProvider {
            override val bitmap: Bitmap by lazy { toBitmap(bytes, pictureTakenModel) }
        }
        detectInImage(image)
            .addOnSuccessListener(executor) { results -> onSuccess(provider, results, graphicOverlay) }
            .addOnFailureListener(executor) { e -> onFailure(e) }
            .addOnCompleteListener(executor) { busy = false }
    }

    override fun stop() {
        stopped = true
        executor.shutdown()
    }

    private fun toBitmap(nv21: ByteArray, metadata: FrameMetadata): Bitmap {
        val out = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, metadata.width, metadata.height, null)
            .compressToJpeg(Rect(0, 0, metadata.width, metadata.height), 90, out)
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
