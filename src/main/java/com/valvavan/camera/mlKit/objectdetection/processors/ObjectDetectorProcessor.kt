/*
 * Runs ML Kit object detection on camera frames and turns each result into listener events and
 * overlay drawings. detectInImage passes the image to the detector, and onDetectionSuccess looks
 * only at the first detected object. It checks whether that object's box overlaps a square centred
 * on the overlay and then reports DETECTING, DETECTED or a tracked object with progress.
 * trackingHelper and idleDrawer keep state from one frame to the next, and stop clears the overlay
 * and closes the detector.
 */
package com.valvavan.camera.mlKit.objectdetection.processors

import android.content.Context
import android.graphics.RectF
import android.util.Log

import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.Task
import com.valvavan.camera.camerax.listener.CameraValvavanException
import com.valvavan.camera.mlKit.camera.GraphicOverlay
import com.valvavan.camera.mlKit.constants.WorkflowState

import java.io.IOException

import unnamed.AbstractObjectProcessor
import unnamed.CameraCallback
import unnamed.CameraPreferences
import com.google.mlkit.vision.objects.DetectedObject
import unnamed.HighlightOverlay
import unnamed.IdleDrawer
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.ObjectDetection
import unnamed.ObjectDetectionListener
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import unnamed.ObjectFilters
import unnamed.PulseOverlayDrawer
import unnamed.ResourceDimens
import unnamed.ScannedObject
import unnamed.TargetOverlay
import unnamed.TrackingHelper
import unnamed.orFalse
import unnamed.orZero

class ObjectDetectorProcessor(
    private val overlay: GraphicOverlay?,
    private val listener: ObjectDetectionListener?,
    private val context: Context,
    options: ObjectDetectorOptions,
    private val modelName: String?,
    private val cameraCallback: CameraCallback
) : AbstractObjectProcessor<List<DetectedObject>>(context) {

    private val tag = ObjectDetectorProcessor::class.java.name

    /**
     * Read from preferences once, on first use; a later change to that preference does not reach
     * this instance.
     */
    private val classificationEnabled by lazy {
        CameraPreferences.isOdecEnabled(context)
    }

    /**
     * Kept across frames: confirmed with the object's tracking id while it sits in the square,
     * reset otherwise, and passed to both highlight and target overlays.
     */
    private var trackingHelper: TrackingHelper? = TrackingHelper(overlay)

    /**
     * One drawer shared by every PulseOverlayDrawer; started when no object is in the square,
     * cancelled when one is.
     */
    private val idleDrawer = IdleDrawer(overlay)

    /**
     * Built once from the given options and closed in stop.
     */
    private val detector: ObjectDetector = ObjectDetection.getClient(options)

    /**
     * Half the side of the centred target square, in overlay pixels.
     */
    private val shapeRadius = context.resources.getDimensionPixelOffset(ResourceDimens.detectionShapeRadius)
    override fun detectInImage(image: InputImage): Task<List<DetectedObject>> {
        return detector.process(image)
    }

    override fun onDetectionFailure(exception: Exception) {
        // Failures go to cameraCallback as CameraValvavanException and are not rethrown.
        cameraCallback.onCameraError(CameraValvavanException("Object detection failed!", exception))
        Log.e(tag, "Object detection failed!")

    }

    override fun onDetectionSuccess(
        results: List<DetectedObject>,
        graphicOverlay: GraphicOverlay,
        imageProxy: ImageProxy
    ) {
        // With this preference off, every frame only wipes the overlay and the listener hears
        // nothing.
        if (!CameraPreferences.isPkeasEnabled(context)) {
            graphicOverlay.clear()
            graphicOverlay.postInvalidate()
        } else {

            // Both branches hold the same objects in the same order; only the copy is a new list.
            val filteredObjects = if (isClassificationEnabled()) {
                ArrayList(results)
            } else {
                results
            }

            val hasObject = filteredObjects.isNotEmpty()
            // With a model name set, the first object must also pass the filter
            val hasRequiredObject =
                hasObject && (modelName == null || ObjectFilters.defaultFilter.matches(filteredObjects[0]))

            // No usable object: tracking starts over and the listener is told detection is still
            // running.
            if (!hasRequiredObject) {
                trackingHelper?.reset()
                listener?.onScannedObject(
                    ScannedObject(WorkflowState.DETECTING)
                )
            } else {
                val objFrame = results[0]
                // trackingHelper.confirm runs before progress is read for the listener; labels are
                // only logged.
                if (isObjectInShape(graphicOverlay, objFrame)) {
                    trackingHelper?.confirm(objFrame.trackingId)
                    listener?.onVisionObject(imageProxy, objFrame, trackingHelper?.progress().orZero())
                    objFrame.labels.forEach { label ->
                        Log.d(tag, "text: ${label.text} confidence: ${label.confidence}")
                    }
                } else {
                    // Found but outside the square: tracking is reset and DETECTED is reported.
                    trackingHelper?.reset()
                    listener?.onScannedObject(
                        ScannedObject(WorkflowState.DETECTED)
                    )
                }
            }

            // The overlay is rebuilt from scratch on every frame, so graphics added below last
            // only until the next result.
            graphicOverlay.clear()

            if (!hasRequiredObject) {
                graphicOverlay.add(PulseOverlayDrawer(graphicOverlay, idleDrawer))
                idleDrawer.start()
            } else {
                if (isObjectInShape(graphicOverlay, filteredObjects[0])) {
                    idleDrawer.cancel()
                    graphicOverlay.add(
                        HighlightOverlay(
                            graphicOverlay,
                            filteredObjects[0],
                            trackingHelper
                        )
                    )
                    // The target graphic stays only while tracking is not confirmed.
                    if (!trackingHelper?.isConfirmed().orFalse()) {
                        graphicOverlay.add(
                            TargetOverlay(graphicOverlay, trackingHelper)
                        )
                    }
                } else {
                    graphicOverlay.add(
                        HighlightOverlay(
                            graphicOverlay,
                            filteredObjects[0],
                            trackingHelper
                        )
                    )
                    graphicOverlay.add(PulseOverlayDrawer(graphicOverlay, idleDrawer))
                    idleDrawer.start()
                }
            }
        }
    }

    /**
     * Maps the detector's box into overlay coordinates with translateRect and tests it against the
     * centred square. Any overlap counts, not only full containment, but boxes that merely touch
     * an edge do not. Example: an overlay of 1000x2000 with shapeRadius 100 gives the square
     * (400,900)-(600,1100), and a mapped box (550,1050)-(800,1300) overlaps it, so the result is
     * true.
     */
    private fun isObjectInShape(
        overlay: GraphicOverlay,
        detectedObject: DetectedObject
    ): Boolean {
        val rect = detectedObject.boundingBox
        val mappedRect = overlay.translateRect(rect)
        val overlayCenterX = overlay.width / 2f
        val overlayCenterY = overlay.height / 2f
        val overlayRect = RectF(
            overlayCenterX - shapeRadius,
            overlayCenterY - shapeRadius,
            overlayCenterX + shapeRadius,
            overlayCenterY + shapeRadius
        )
        return overlayRect.intersect(mappedRect)
    }

    private fun isClassificationEnabled(): Boolean = classificationEnabled

    /**
     * The base class stops first; then the overlay is cleared and the detector closed, with an
     * IOException reported to cameraCallback and logged instead of rethrown.
     */
    override fun stop() {
        super.stop()
        try {
            overlay?.clear()
            detector.close()
        } catch (e: IOException) {
            cameraCallback.onCameraError(CameraValvavanException("Exception thrown while trying to close object detector!", e))
            Log.e(tag, "Exception thrown while trying to close object detector!")
        }
    }
}
