package unnamed

import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay
import java.nio.ByteBuffer

/**
 * Receives each frame's bytes with its metadata and an overlay; stop ends processing.
 */
interface FrameProcessor {

    /**
     * Processes a frame.
     */
    fun processFrame(
        frame: ByteBuffer,
        pictureTakenModel: FrameMetadata,
        graphicOverlay: GraphicOverlay
    )

    /**
     * Stops the frame processor.
     */
    fun stop()
}
