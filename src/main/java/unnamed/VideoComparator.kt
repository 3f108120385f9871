package unnamed

import java.io.File

/**
 * Chooses between a recorded video and its reduced copy.
 */
object VideoComparator {
    /**
     * True when the reduced file exists, is not empty and is smaller than the original, so it is
     * the one worth sending.
     */
    fun compare(originalVideo: String, reducedVideo: String): Boolean {
        val reduced = File(reducedVideo)
        return reduced.isFile && reduced.length() > 0 && reduced.length() < File(originalVideo).length()
    }
}
