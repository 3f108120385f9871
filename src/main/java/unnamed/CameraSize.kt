package unnamed

/** A camera preview or picture size in pixels. */
typealias CameraSize = android.util.Size
