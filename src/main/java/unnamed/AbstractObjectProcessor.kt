/*
 * Runs object detection on camera frames and draws the results. processImage wraps each CameraX
 * ImageProxy in an InputImage and hands it to the subclass's detectInImage. It attaches success
 * and failure listeners to the returned Task. Both listeners clear and redraw the GraphicOverlay
 * and then call onDetectionSuccess or onDetectionFailure. The proxy is closed only after the Task
 * completes. Once stop has run, the executor is shut down and every later frame is closed without
 * detection.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.valvavan.camera.mlKit.camera.GraphicOverlay
import com.valvavan.camera.mlKit.objectdetection.processors.FrameProcessor

abstract class AbstractObjectProcessor<T : Any>(context: Context) : FrameProcessor {

    private val TAG = AbstractObjectProcessor::class.java.name

    init {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /**
     * Both listeners in attachListeners are dispatched through this executor, which wraps the
     * main-thread executor; stop shuts it down.
     */
    private val executor: ShutdownExecutor = ShutdownExecutor(TaskExecutors.MAIN_THREAD)
    private var stopped: Boolean = false

    private fun runDetection(input: InputImage, imageProxy: ImageProxy, graphicOverlay: GraphicOverlay): Task<T> {
        return attachListeners(
            detectInImage(input),
            imageProxy,
            graphicOverlay)
    }

    private fun attachListeners(task: Task<T>, imageProxy: ImageProxy, graphicOverlay: GraphicOverlay): Task<T> {
        // The overlay is cleared before the subclass draws, so graphics from the previous frame do
        // not remain. postInvalidate then requests a redraw with the new contents.
        return task.addOnSuccessListener(executor) { results ->
            graphicOverlay.clear()
            onDetectionSuccess(results, graphicOverlay, imageProxy)
            graphicOverlay.postInvalidate()
        }.addOnFailureListener(executor) { e ->
            graphicOverlay.clear()
            graphicOverlay.postInvalidate()
            val error = "Failed to process. Error: ${e.localizedMessage}"
            Toast.makeText(
                graphicOverlay.getContext(),
                ("\n          $error" +
                        "\n          Cause: ${e.cause}" +
                        "\n                        ").trimIndent(),
                Toast.LENGTH_SHORT
            )
                .show()
            Log.d(TAG, error)
            e.printStackTrace()
            onDetectionFailure(e)
        }
    }

    @OptIn(ExperimentalGetImage::class)
    override fun processImage(
        image: ImageProxy,
        graphicOverlay: GraphicOverlay
    ) {
        // A stopped processor must still close the frame, because CameraX does not deliver further
        // frames until each proxy is closed.
        if (stopped) { image.close(); return }

        val mediaImage = image.image
        // The proxy must carry a media image, because a null one throws here. The rotation is
        // passed through so detection sees the frame upright.
        val inputImage = InputImage.fromMediaImage(mediaImage!!, image.imageInfo.rotationDegrees)

        runDetection(inputImage, image, graphicOverlay)
            .addOnCompleteListener {
                // The complete listener fires on both success and failure, so the frame is
                // released exactly once whatever the outcome.
                image.close()
            }
    }

    override fun stop() {
        // The executor is shut down before the flag is set; frames arriving afterwards are closed
        // at the top of processImage.
        executor.shutdown()
        stopped = true
    }

    protected abstract fun detectInImage(image: InputImage) : Task<T>

    protected abstract fun onDetectionSuccess(
        results: T,
        graphicOverlay: GraphicOverlay,
        imageProxy: ImageProxy
    )

    protected abstract fun onDetectionFailure(e: Exception)
}
