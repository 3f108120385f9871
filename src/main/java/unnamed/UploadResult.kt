package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The chat attachments upload reply: one entry per stored file.
 */
class UploadResult(@SerializedName("files") val files: List<UploadedFile>) {
    class UploadedFile(@SerializedName("url") val url: String)
}
