package unnamed

/**
 * format falls back to "b64" when only the video is given.
 */
data class VideoBody(@zp9("video") var mediaResource: String,
                     @zp9("format") val format : String="b64")
